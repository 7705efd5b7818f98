/*
 * Places a firewood block when a held stack is used on a block, picking the target cell from the
 * clicked block and face. execute chooses the cell. tryPlaceFirewood then checks that cell and
 * gets the firewood block's placement state through a built BlockPlaceContext. It writes that
 * state, orients it to the player's m_6350_ direction and plays a sound where m_5776_ is false. It
 * also applies m_41774_(1) to the stack for non-creative server players. isReplaceableOrThinLayer
 * and orientBlock read block properties by name and are public for other callers.
 */
package net.norvofen.bettercampfires.procedures;

import net.norvofen.bettercampfires.block.FirewoodBlock;
import net.norvofen.bettercampfires.init.BetterCampfiresModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class CampfireStickRightClickedOnBlockProcedure {
	private static final TagKey<Block> REPLACEABLE_TAG = BlockTags
			.create(new ResourceLocation("minecraft:replaceable"));

	public static boolean execute(UseOnContext useContext) {
		Player player = useContext.m_43723_();
		if (player == null)
			return false;

		LevelAccessor world = useContext.m_43725_();

		BlockPos basePos = useContext.m_8083_();
		BlockState baseState = world.m_8055_(basePos);

		// Clicking an existing firewood block needs m_6144_() to be true, and then it always
		// targets the neighbouring cell on the clicked face. Otherwise the call returns false and
		// places nothing.
		if (baseState.m_60734_() instanceof FirewoodBlock) {
			if (!player.m_6144_())
				return false;

			BlockPos targetPos = basePos.m_121945_(useContext.m_43719_());
			return tryPlaceFirewood(world, targetPos, player, useContext.m_43724_(), useContext.m_43722_());
		}

		BlockPos targetPos;
		// A replaceable or single-layer block at the clicked spot is replaced in place. Any other
		// block makes the placement go into the neighbouring cell on the clicked face.
		if (isReplaceableOrThinLayer(world, basePos)) {
			targetPos = basePos;
		} else {
			targetPos = basePos.m_121945_(useContext.m_43719_());
		}

		return tryPlaceFirewood(world, targetPos, player, useContext.m_43724_(), useContext.m_43722_());
	}

	public static boolean tryPlaceFirewood(LevelAccessor world, BlockPos pos, Player player, InteractionHand hand,
			ItemStack stack) {
		if (!isReplaceableOrThinLayer(world, pos))
			return false;

		// The hit result is built at the target cell with face UP, so the player's real click
		// position and face are not passed on to the placement.
		BlockPlaceContext placeContext = new BlockPlaceContext(player, hand, stack,
				new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));

		BlockState newState = BetterCampfiresModBlocks.FIREWOOD_BLOCK.get().m_5573_(placeContext);
		// A null state from m_5573_ means the block refuses this placement. Nothing is written and
		// the stack is kept.
		if (newState == null)
			return false;

		world.m_7731_(pos, newState, 3);
		// Orienting is a second write to the same cell, made after the placement state is stored.
		orientBlock(world, pos, player.m_6350_());

		if (!world.m_5776_()) {
			world.m_5594_(null, pos, SoundEvents.f_12635_, SoundSource.BLOCKS, 1.0F, 1.0F);
		}

		if (player instanceof ServerPlayer sp && sp.f_8941_.m_9290_() != GameType.CREATIVE) {
			stack.m_41774_(1);
		}

		return true;
	}

	public static boolean isReplaceableOrThinLayer(LevelAccessor world, BlockPos pos) {

		BlockState state = world.m_8055_(pos);

		// An existing firewood block is never treated as replaceable, so a placement cannot
		// overwrite one.
		if (state.m_60734_() == BetterCampfiresModBlocks.FIREWOOD_BLOCK.get())
			return false;

		if (state.m_204336_(REPLACEABLE_TAG))
			return true;

		// A block with an integer property named layers qualifies when that value is at most 1:
		// one layer passes, two fail. Blocks that match neither test return false.
		var prop = state.m_60734_().m_49965_().m_61081_("layers");
		if (prop instanceof IntegerProperty intProp)
			return state.m_61143_(intProp) <= 1;

		return false;
	}

	public static void orientBlock(LevelAccessor world, BlockPos pos, Direction facing) {

		BlockState state = world.m_8055_(pos);
		var block = state.m_60734_();

		var facingProp = block.m_49965_().m_61081_("facing");
		// The facing property is set only if its m_6908_() values contain the player's direction.
		// Otherwise the code goes on to try an axis property.
		if (facingProp instanceof DirectionProperty dirProp)
			if (dirProp.m_6908_().contains(facing)) {
				world.m_7731_(pos, state.m_61124_(dirProp, facing), 3);
				return;
			}

		var axisProp = block.m_49965_().m_61081_("axis");
		// The direction's axis is checked against the property's values before the unchecked cast
		// is used for the write. If neither a facing nor an axis property applies, the block stays
		// as placed.
		if (axisProp instanceof EnumProperty<?> enumProp)
			if (enumProp.m_6908_().contains(facing.m_122434_()))
				world.m_7731_(pos, state.m_61124_((EnumProperty<Direction.Axis>) enumProp, facing.m_122434_()), 3);

	}
}
