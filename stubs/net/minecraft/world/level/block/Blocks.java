// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.*;

public class Blocks {
    /**
     * These blocks all use default Properties with no settings applied, while Minecraft gives each
     * block its own settings and registers it.
     */
    public static final Block f_50016_ = new Block(Properties.m_284310_()), f_50069_ = new Block(Properties.m_284310_()), f_50135_ = new Block(Properties.m_284310_());
    public static final Block f_50683_ = new CampfireBlock(Properties.m_284310_()), f_50684_ = new CampfireBlock(Properties.m_284310_());
    public static final Block f_49990_ = new Block(Properties.m_284310_()) {
        @Override public FluidState m_5888_(BlockState state) { return Fluids.f_76193_.m_76068_(false); }
    };
    public static final Block f_50125_ = new Block(Properties.m_284310_()) {
        @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(BlockStateProperties.f_61417_); }
        @Override public boolean canBeReplaced(BlockState s, BlockPlaceContext c) { return s.m_61143_(BlockStateProperties.f_61417_) == 1; }
    };
}
