// Stand-in for Minecraft's CampfireBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.Fluids;

public class CampfireBlock extends Block {
    public static final BooleanProperty f_51227_ = BlockStateProperties.f_61443_;
    public CampfireBlock(Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(BlockStateProperties.f_61362_, false));
    }
    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_51227_, BlockStateProperties.f_61374_, BlockStateProperties.f_61362_); }
    /**
     * Unlike Minecraft, placement does not clear the lit flag in water or set a signal-fire state.
     */
    @Override public BlockState m_5573_(BlockPlaceContext context) {
        boolean water = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
        return m_49966_().m_61124_(BlockStateProperties.f_61362_, water).m_61124_(BlockStateProperties.f_61374_, context.m_8125_());
    }
}
