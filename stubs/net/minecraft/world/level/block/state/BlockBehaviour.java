// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import java.util.List;

import net.minecraft.core.*;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    public boolean m_7420_(BlockState s, BlockGetter g, BlockPos p) { return false; }
    public int m_7753_(BlockState s, BlockGetter g, BlockPos p) { return 15; }
    public VoxelShape m_5909_(BlockState s, BlockGetter g, BlockPos p, CollisionContext c) { return m_5940_(s, g, p, c); }
    public VoxelShape m_5940_(BlockState s, BlockGetter g, BlockPos p, CollisionContext c) { return new VoxelShape(0, 0, 0, 1, 1, 1); }
    /**
     * Ignores the placing context and only tests tag membership, while Minecraft checks the
     * state's replaceable flag and the held item.
     */
    public boolean canBeReplaced(BlockState s, BlockPlaceContext c) { return s.m_204336_(BlockTags.REPLACEABLE); }
    public FluidState m_5888_(BlockState s) { return Fluids.f_76191_.m_76068_(false); }
    public BlockState m_7417_(BlockState s, Direction d, BlockState n, LevelAccessor l, BlockPos p, BlockPos np) { return s; }
    public void m_6807_(BlockState s, Level l, BlockPos p, BlockState old, boolean moving) {}
    public BlockState m_6843_(BlockState s, Rotation r) { return s; }
    public BlockState m_6943_(BlockState s, Mirror m) { return s; }
    public List<ItemStack> m_49635_(BlockState s, LootParams.Builder b) { return List.of(); }
    public InteractionResult m_6227_(BlockState s, Level l, BlockPos p, Player pl, InteractionHand h, BlockHitResult hit) { return InteractionResult.PASS; }

    public interface StatePredicate {
        boolean test(BlockState s, BlockGetter g, BlockPos p);
    }

    /**
     * Each setter returns this without storing its argument, so these settings have no effect,
     * unlike Minecraft's Properties, which records them.
     */
    public static class Properties {
        public static Properties m_284310_() { return new Properties(); }
        public Properties m_278183_() { return this; }
        public Properties m_280658_(NoteBlockInstrument instrument) { return this; }
        public Properties m_60918_(SoundType sound) { return this; }
        public Properties m_60913_(float destroyTime, float resistance) { return this; }
        public Properties m_60955_() { return this; }
        public Properties m_278166_(PushReaction reaction) { return this; }
        public Properties m_60924_(StatePredicate predicate) { return this; }
    }
}
