package net.norvofen.bettercampfires.block;

import java.util.ArrayList;
import java.util.List;

import net.norvofen.bettercampfires.init.BetterCampfiresModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.DirectionalPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

/**
 * Stackable firewood: each use with firewood raises STAGE, and at STAGE 2 or more the next use
 * replaces it with a campfire block. Using the Blocks.f_50135_ item once sets SOUL_CAMPFIRE, which
 * picks the soul variant and adds a drop.
 */
public class FirewoodBlock extends Block {
	// Direction the firewood faces when placed on the ground.
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	// Marks firewood submerged in water.
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
	// Fuel stage (0..3); also sets the drop count.
	public static final IntegerProperty STAGE = IntegerProperty.m_61631_("stage", 0, 3);
	// True once soul sand has been added; the result then becomes a soul campfire.
	public static final BooleanProperty SOUL_CAMPFIRE = BooleanProperty.m_61465_("soul_campfire");

	public FirewoodBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_278183_().m_280658_(NoteBlockInstrument.BASS).m_60918_(SoundType.f_56736_).m_60913_(1f, 10f).m_60955_().m_278166_(PushReaction.DESTROY).m_60924_((bs, br, bp) -> false));
		// Default state that m_5573_ builds on, so a newly placed block always starts at STAGE 0
		// with SOUL_CAMPFIRE false.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false).m_61124_(SOUL_CAMPFIRE, false).m_61124_(STAGE, 0));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// Let sky light pass through.
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Does not block any light.
		return 0;
	}

	@Override
	public @NotNull VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Empty visual shape.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Low box, 7 pixels high.
		return m_49796_(0, 0, 0, 16, 7, 16);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Every property read or set through m_61143_/m_61124_ must be listed here. Setting an
		// unlisted property throws at runtime.
		builder.m_61104_(FACING, STAGE, WATERLOGGED, SOUL_CAMPFIRE);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		FluidState fluidstate = context.m_43725_().m_6425_(context.m_8083_());
		// WATERLOGGED is true only when the fluid already at pos is Fluids.f_76193_ at placement
		// time.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_()).m_61124_(WATERLOGGED, fluidstate
				.m_76152_() == Fluids.f_76193_);
	}

	// Returns the correct fluid state for world updates, respecting waterlogged blocks.
	@Override
	public FluidState m_5888_(BlockState state) {
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	// Schedules a water tick on neighbor updates while waterlogged.
	@Override
	public BlockState m_7417_(BlockState state, Direction dir, BlockState neighborState, LevelAccessor world, BlockPos pos, BlockPos neighborPos) {
		if (state.m_61143_(WATERLOGGED))
			world.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
		return super.m_7417_(state, dir, neighborState, world, pos, neighborPos);
	}

	// Ensures newly placed waterlogged states also submit a water tick.
	@Override
	public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean isMoving) {
		super.m_6807_(state, world, pos, oldState, isMoving);
		if (state.m_61143_(WATERLOGGED))
			world.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		// Pick-block always gives a single firewood, whatever STAGE or SOUL_CAMPFIRE is.
		return new ItemStack(BetterCampfiresModItems.FIREWOOD.get());
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		List<ItemStack> drops = new ArrayList<>();
		// Drop amount scales with the stage: stage 0 => 1 firewood, stage 3 => 4 firewood.
		drops.add(new ItemStack(BetterCampfiresModItems.FIREWOOD.get(), state.m_61143_(STAGE) + 1));
		// A soul-fueled block also returns one Items.f_42049_, on top of the STAGE + 1 firewood.
		if (state.m_61143_(SOUL_CAMPFIRE))
			drops.add(new ItemStack(Items.f_42049_, 1));		
		return drops;
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// An empty hand passes at once, so nothing below runs against an empty stack.
		if (entity.m_21120_(hand).m_41619_())
			return InteractionResult.PASS;

		ItemStack itemStack = entity.m_21120_(hand);
		// Only a ServerPlayer can be checked, so this is false on the client. Consumption below
		// runs only server-side, so that does not matter.
		boolean isInCreativeMode = entity instanceof ServerPlayer player && (player.f_8941_.m_9290_() == GameType.CREATIVE);
		boolean isSoulCampfire = blockstate.m_61143_(SOUL_CAMPFIRE);

		if(BetterCampfiresModItems.FIREWOOD.get() == itemStack.m_41720_()) {
			// Server-side: consume one firewood (unless in creative) and play a sound.
			if (!world.m_5776_()) {
				if (!isInCreativeMode) {
					itemStack.m_41774_(1);
				}

				world.m_5594_(null, pos, SoundEvents.f_12635_, SoundSource.BLOCKS, 1.0F, 1.0F);
			}

			// From stage 2 on, adding firewood turns it into an unlit campfire.
			if (blockstate.m_61143_(STAGE) >= 2) {
				// Choice depends only on SOUL_CAMPFIRE, not on STAGE.
				Block resultBlock = isSoulCampfire ? Blocks.f_50684_ : Blocks.f_50683_;
				// Placement context aimed down at pos itself, so resultBlock's own m_5573_ computes
				// the state a placement at pos would get.
				BlockPlaceContext blockPlaceContext = new DirectionalPlaceContext(world, pos, Direction.DOWN, 
					new ItemStack(resultBlock.m_5456_()), Direction.UP);

				// If this is null, the firewood is still consumed and the block stays as it is.
				BlockState resultBlockState = resultBlock.m_5573_(blockPlaceContext);

				// Keep firewood orientation when converting.
				if (resultBlockState != null) {
					// Setting FACING on the campfire state works only because FACING is the shared
					// HorizontalDirectionalBlock.f_54117_ instance. A separate property would
					// throw here.
					world.m_46597_(pos, resultBlockState.m_61124_(CampfireBlock.f_51227_, false).m_61124_(FACING, blockstate.m_61143_(FACING)));
				}
			}
			else {
				// Otherwise advance to the next stage.
				int fuelStage = blockstate.m_61143_(STAGE) + 1;
				// Reached only with STAGE 0 or 1, so fuelStage is 1 or 2 and stays within 0..3.
				if (STAGE.m_6908_().contains(fuelStage)) {
					// Flag 3 triggers neighbour updates and sends the change to clients.
					world.m_7731_(pos, blockstate.m_61124_(STAGE, fuelStage), 3);
				}
			}
			// SUCCESS on both sides, so the client also treats the click as handled. Stack changes
			// happen only on the server.
			return InteractionResult.SUCCESS;
		} 
		else if (!isSoulCampfire && Blocks.f_50135_.m_5456_() == itemStack.m_41720_()) {
			// Server-side: consume one soul sand (unless in creative), play a sound and show particles.
			if (!world.m_5776_()) {
				if (!isInCreativeMode) {
					itemStack.m_41774_(1);
				}

				world.m_5594_(null, pos, SoundEvents.f_12396_, SoundSource.BLOCKS, 1.0F, 1.0F);

				// Particles are spawned through ServerLevel so that clients receive them. The +0.5
				// offsets centre the burst on the block.
				if (world instanceof ServerLevel serverWorld) {
					serverWorld.m_8767_(ParticleTypes.f_123746_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 3, 0.3, 0.1, 0.3, 0.02);
				}
			}

			// Mark firewood as soul-fueled so drops and final conversion reflect this state.
			world.m_7731_(pos, blockstate.m_61124_(SOUL_CAMPFIRE, true), 3);
			// Once SOUL_CAMPFIRE is set, this branch no longer matches, so a second use neither
			// consumes the item nor changes the state.
			return InteractionResult.SUCCESS;
		}

		// Any other held item passes, so its own use can still run.
		return InteractionResult.PASS;
	}
}
