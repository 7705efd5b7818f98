/*
 * Listens for right-clicks on blocks. When a player whose m_21205_ and m_21206_ stacks both hold
 * Items.f_42484_ clicks a Blocks.f_50683_ or Blocks.f_50684_, and that block's f_61443_ property
 * is false or absent, the handler tries to set CampfireBlock.f_51227_ to true. The event handler
 * passes the clicked coordinates to lightUpCampfire. Where m_5776_ is false, lightUpCampfire
 * spawns particles, calls m_41524_ for the item and then makes random rolls that pick one of three
 * results.
 */
package net.norvofen.bettercampfires.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CampfireFlintClickProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Returns early unless the event's hand equals the entity's m_7655_() value, so a click
		// raised once for each hand is handled only once.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		lightUpCampfire(event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(),
				event.getPos().m_123343_(), event.getEntity());
	}

	private static void lightUpCampfire(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity instanceof Player player) {
			// When m_41519_ reports true for the item, the method stops with no effect. The server
			// branch below passes 15 to m_41524_ for this same item on every attempt, and this
			// check reads what that call sets.
			if (player.m_36335_().m_41519_(Items.f_42484_)) {
				return;
			}

			BlockPos pos = BlockPos.m_274561_(x, y, z);
			BlockState state = world.m_8055_(pos);

			if (player.m_21205_().m_41720_() == Items.f_42484_
					&& player.m_21206_().m_41720_() == Items.f_42484_) {
				// The block must be one of the two listed blocks, and its f_61443_ property must
				// be missing or false. A block with that property set to true is left alone.
				if ((state.m_60734_() == Blocks.f_50683_ || state.m_60734_() == Blocks.f_50684_)
						&& (!state.m_61138_(BlockStateProperties.f_61443_)
								|| !state.m_61143_(BlockStateProperties.f_61443_))) {
					// Every change to the world happens only when m_5776_() is false. The m_21011_
					// call after this block still runs on both sides.
					if (!world.m_5776_()) {
						if (world instanceof ServerLevel serverWorld) {
							// Adding 0.5 moves the particle origin from the block's corner to its
							// middle: x = 10 gives 10.5.
							double px = x + 0.5;
							double py = y + 0.5;
							double pz = z + 0.5;

							// Each block type has its own particle set. The first block gets 5, 3
							// and 7 particles, the other gets 3, 2 and 8, and all calls use the
							// same trailing arguments.
							if (state.m_60734_() == Blocks.f_50683_) {
								serverWorld.m_8767_(ParticleTypes.f_123762_, px, py, pz, 5, 0.3, 0.1,
										0.3, 0.02);
								serverWorld.m_8767_(ParticleTypes.f_123756_, px, py, pz, 3, 0.3, 0.1,
										0.3, 0.02);
								serverWorld.m_8767_(ParticleTypes.f_123783_, px, py, pz, 7, 0.3, 0.1, 0.3,
										0.02);
							} else {
								serverWorld.m_8767_(ParticleTypes.f_123746_, px, py, pz, 3, 0.3, 0.1, 0.3,
										0.02);
								serverWorld.m_8767_(ParticleTypes.f_123790_, px, py, pz, 2, 0.3, 0.1, 0.3, 0.02);
								serverWorld.m_8767_(ParticleTypes.f_123745_, px, py, pz, 8, 0.3, 0.1, 0.3, 0.02);
							}
						}

						player.m_36335_().m_41524_(Items.f_42484_, 15);

						// A roll of 0 from m_188503_(9) takes the first branch. Any other value
						// leads to a second roll, m_188503_(3): 0 sets the property, and any other
						// value only plays a sound.
						int random = player.m_217043_().m_188503_(9);
						if (random == 0) {
							// Only a ServerPlayer whose f_8941_ game type is not CREATIVE has
							// m_41774_(1) applied to its m_21205_ stack. Other players keep the
							// stack unchanged.
							if (player instanceof ServerPlayer serverPlayer
									&& serverPlayer.f_8941_.m_9290_() != GameType.CREATIVE) {
								player.m_21205_().m_41774_(1);
							}
							world.m_5594_(null, pos, SoundEvents.f_144233_, SoundSource.BLOCKS, 1.0F, 2.0F);
						} else {
							if (player.m_217043_().m_188503_(3) == 0) {
								// The property is written only if the block really is a
								// CampfireBlock and f_51227_ is still false. A repeat success on a
								// block already set therefore changes nothing and plays no sound.
								if (state.m_60734_() instanceof CampfireBlock
										&& !state.m_61143_(CampfireBlock.f_51227_)) {
									world.m_7731_(pos, state.m_61124_(CampfireBlock.f_51227_, true), 3);
									world.m_5594_(null, pos, SoundEvents.f_11874_, SoundSource.BLOCKS, 1.0F, 1.0F);
								}
							} else {
								world.m_5594_(null, pos, SoundEvents.f_144236_, SoundSource.BLOCKS, 1.0F, 2.0F);
							}
						}
					}

					// Runs whenever the block checks pass, including when the chosen outcome
					// changed nothing.
					player.m_21011_(InteractionHand.MAIN_HAND, true);
				}
			}
		}
	}
}
