/*
 * Drives the firewood mod through Host and checks what players see: registration, placing,
 * stacking into campfires, soul sand, drops, burn time, flint lighting and the config-gated
 * recipe. JUnit makes a new instance per test, so each test gets a fresh ServerLevel and
 * ServerPlayer. world() then puts stone at (0,0,0) and (1,0,0), turns the player east and gives
 * four firewood. Loading happens once for the class, and every click goes through Host.rightClick
 * on the top face, so the block-before-item order and the sneaking rule apply. The flint tests
 * swap the player's random source for a lambda to fix each roll.
 */
package net.norvofen.bettercampfires;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.*;

import host.Host;
import net.norvofen.bettercampfires.block.FirewoodBlock;
import net.norvofen.bettercampfires.config.BetterCampfiresConfig;
import net.norvofen.bettercampfires.init.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

class BetterCampfiresTest {
    /**
     * ABOVE rests on FLOOR and NEXT on (1,0,0), so clicking the top of either stone targets them.
     */
    static final BlockPos FLOOR = new BlockPos(0, 0, 0), ABOVE = new BlockPos(0, 1, 0), NEXT = new BlockPos(1, 1, 0);
    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer(level);
    Item firewood;
    Block firewoodBlock;

    @BeforeAll
    static void load() throws Exception {
        // Before Host.load the firewood item lookup throws, which shows that registration comes
        // from loading.
        assertThrows(NullPointerException.class, BetterCampfiresModItems.FIREWOOD::get);
        Host.load();
    }

    @BeforeEach
    void world() {
        // Looked up per test, after loading has filled the registry objects.
        firewood = BetterCampfiresModItems.FIREWOOD.get();
        firewoodBlock = BetterCampfiresModBlocks.FIREWOOD_BLOCK.get();
        level.m_46597_(FLOOR, Blocks.f_50069_.m_49966_());
        level.m_46597_(new BlockPos(1, 0, 0), Blocks.f_50069_.m_49966_());
        player.direction = Direction.EAST;
        hold(firewood, 4);
    }

    void hold(Item item, int count) {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, count));
    }

    InteractionResult click(BlockPos pos) {
        return Host.rightClick(player, pos, Direction.UP);
    }

    BlockState at(BlockPos pos) {
        return level.m_8055_(pos);
    }

    boolean lit() {
        return at(ABOVE).m_61143_(BlockStateProperties.f_61443_);
    }

    /**
     * Sets an unlit campfire at ABOVE, two flint in each hand, and fixed rolls: rollOf9 answers
     * any request with bound 9 and rollOf3 every other bound. From the tests, (1,0) lights the
     * campfire, (0,0) spends a flint and lights nothing, and (1,1) leaves it unlit but starts the
     * cooldown.
     */
    void holdFlints(int rollOf9, int rollOf3) {
        level.m_46597_(ABOVE, Blocks.f_50683_.m_49966_().m_61124_(BlockStateProperties.f_61443_, false));
        hold(Items.f_42484_, 2);
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42484_, 2));
        player.random = bound -> bound == 9 ? rollOf9 : rollOf3;
    }

    @Test
    void registrationMakesFirewoodAndPutsItOnlyInTheIngredientsTab() {
        assertInstanceOf(FirewoodBlock.class, firewoodBlock);
        assertEquals(List.of(firewood), Host.TABS.get(CreativeModeTabs.f_256968_));
        assertEquals(List.of(), Host.TABS.get(CreativeModeTabs.BUILDING_BLOCKS));
    }

    @Test
    void placingOnStoneFacesThePlayerAndUsesOneItemUnlessCreative() {
        // The first click spends one of the four firewood.
        assertEquals(InteractionResult.SUCCESS, click(FLOOR));
        assertEquals(Direction.EAST, at(ABOVE).m_61143_(FirewoodBlock.FACING));
        assertEquals(3, player.m_21205_().getCount());
        // In creative the second placement leaves the count at 3.
        player.f_8941_.gameModeForPlayer = GameType.CREATIVE;
        click(new BlockPos(1, 0, 0));
        assertSame(firewoodBlock, at(NEXT).m_60734_());
        assertEquals(3, player.m_21205_().getCount());
    }

    @Test
    void placingReplacesThinSnowAndWaterButNotATakenSpot() {
        // Thin snow at ABOVE is replaced in place; the deeper snow at NEXT stays, and firewood
        // goes on top of it at (1,2,0).
        level.m_46597_(ABOVE, Blocks.f_50125_.m_49966_());
        level.m_46597_(NEXT, Blocks.f_50125_.m_49966_().m_61124_(BlockStateProperties.f_61417_, 2));
        click(ABOVE);
        click(NEXT);
        assertSame(firewoodBlock, at(ABOVE).m_60734_());
        assertSame(firewoodBlock, at(new BlockPos(1, 2, 0)).m_60734_());
        // The target NEXT is taken by the deeper snow, so the click fails and spends nothing: four
        // minus the two placements leaves two.
        assertEquals(InteractionResult.FAIL, click(new BlockPos(1, 0, 0)));
        assertEquals(2, player.m_21205_().getCount());
        level.m_46597_(new BlockPos(0, 2, 0), Blocks.f_49990_.m_49966_());
        // Sneaking with firewood skips the firewood block, so the item places new firewood on the
        // water above instead of stacking. ABOVE stays at stage 0 and the new block is
        // waterlogged.
        player.shiftKeyDown = true;
        click(ABOVE);
        assertEquals(0, at(ABOVE).m_61143_(FirewoodBlock.STAGE));
        assertTrue(at(new BlockPos(0, 2, 0)).m_61143_(FirewoodBlock.WATERLOGGED));
    }

    @Test
    void stackingGoesThroughTwoStagesToAnUnlitCampfireFacingTheSameWay() {
        // Water at ABOVE makes the placed firewood waterlogged, and the final campfire keeps that.
        level.m_46597_(ABOVE, Blocks.f_49990_.m_49966_());
        click(FLOOR);
        // Turning north shows that stacking keeps the first facing.
        player.direction = Direction.NORTH;
        click(ABOVE);
        assertEquals(1, at(ABOVE).m_61143_(FirewoodBlock.STAGE));
        click(ABOVE);
        assertEquals(2, at(ABOVE).m_61143_(FirewoodBlock.STAGE));
        // The third stack turns stage 2 into an unlit campfire.
        click(ABOVE);
        assertSame(Blocks.f_50683_, at(ABOVE).m_60734_());
        assertFalse(lit());
        assertEquals(Direction.EAST, at(ABOVE).m_61143_(FirewoodBlock.FACING));
        assertTrue(at(ABOVE).m_61143_(FirewoodBlock.WATERLOGGED));
    }

    @Test
    void soulSandIsUsedOnceAndMakesASoulCampfire() {
        level.m_46597_(ABOVE, firewoodBlock.m_49966_());
        hold(Items.f_42049_, 2);
        // One soul sand marks the firewood; a second click passes and spends nothing, leaving one.
        click(ABOVE);
        assertTrue(at(ABOVE).m_61143_(FirewoodBlock.SOUL_CAMPFIRE));
        assertEquals(InteractionResult.PASS, click(ABOVE));
        assertEquals(1, player.m_21205_().getCount());
        hold(firewood, 3);
        // Three firewood then take the stack to a soul campfire.
        for (int i = 0; i < 3; i++)
            click(ABOVE);
        assertSame(Blocks.f_50684_, at(ABOVE).m_60734_());
        // A count of 0 makes an empty stack, so the click has no item to use and passes.
        hold(Items.f_41852_, 0);
        level.m_46597_(ABOVE, firewoodBlock.m_49966_());
        assertEquals(InteractionResult.PASS, click(ABOVE), "an empty hand");
    }

    @Test
    void firewoodBlockDropsPicksRotatesAndMirrors() {
        // Stage 2 soul firewood drops three firewood and one soul sand. Rotating east clockwise
        // gives south, and a front-back mirror gives west.
        BlockState state = firewoodBlock.m_49966_().m_61124_(FirewoodBlock.STAGE, 2).m_61124_(FirewoodBlock.SOUL_CAMPFIRE, true)
                .m_61124_(FirewoodBlock.FACING, Direction.EAST);
        level.m_46597_(ABOVE, state);
        List<ItemStack> drops = Host.breakBlock(level, ABOVE);
        assertEquals(List.of(firewood, Items.f_42049_), drops.stream().map(ItemStack::m_41720_).toList());
        assertEquals(List.of(3, 1), drops.stream().map(ItemStack::getCount).toList());
        assertSame(firewood, firewoodBlock.getCloneItemStack(state, null, level, ABOVE, player).m_41720_());
        assertEquals(Direction.SOUTH, firewoodBlock.m_6843_(state, Rotation.CLOCKWISE_90).m_61143_(FirewoodBlock.FACING));
        assertEquals(Direction.WEST, firewoodBlock.m_6943_(state, Mirror.FRONT_BACK).m_61143_(FirewoodBlock.FACING));
    }

    @Test
    void firewoodBurnsFor220Ticks() {
        assertEquals(220, firewood.getBurnTime(new ItemStack(firewood), null));
    }

    @Test
    void twoFlintsLightAnUnlitCampfireWithA15TickCooldown() {
        // Rolls (1,0) light the campfire and start a 15-tick flint cooldown. It is still on after
        // 14 ticks and gone on the 15th, since each tick counts down by one.
        holdFlints(1, 0);
        click(ABOVE);
        assertTrue(lit());
        for (int tick = 0; tick < 14; tick++)
            player.m_36335_().tick();
        assertTrue(player.m_36335_().m_41519_(Items.f_42484_));
        player.m_36335_().tick();
        assertFalse(player.m_36335_().m_41519_(Items.f_42484_));
    }

    @Test
    void aFlintRollOfZeroUsesAFlintAndLightsNothing() {
        holdFlints(0, 0);
        click(ABOVE);
        assertFalse(lit());
        // Two flint minus the one used leaves one.
        assertEquals(1, player.m_21205_().getCount());
    }

    @Test
    void flintsDoNothingOnCooldownInOneHandOrOnALitCampfire() {
        holdFlints(1, 1);
        click(ABOVE);
        // The roll would light now, but the cooldown from the first click stops it.
        player.random = bound -> bound == 9 ? 1 : 0;
        click(ABOVE);
        assertFalse(lit(), "on cooldown");
        for (int tick = 0; tick < 15; tick++)
            player.m_36335_().tick();
        // With flint in the main hand only, nothing lights.
        player.m_21008_(InteractionHand.OFF_HAND, ItemStack.EMPTY);
        click(ABOVE);
        assertFalse(lit(), "flint in one hand");
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42484_, 2));
        // A campfire in its default state, which the last assert treats as lit; clicking it starts
        // no cooldown.
        level.m_46597_(ABOVE, Blocks.f_50683_.m_49966_());
        click(ABOVE);
        assertFalse(player.m_36335_().m_41519_(Items.f_42484_), "a lit campfire");
    }

    @Test
    void stickToTorchRecipeLoadsOnlyWhileEnabled() throws Exception {
        assertEquals(List.of("minecraft:stick -> minecraft:torch"), Host.recipes());
        // The config value is shared static state, so the finally block restores it for later
        // tests.
        BetterCampfiresConfig.ENABLE_STICK_TO_TORCH_RECIPE.set(false);
        try {
            assertEquals(List.of(), Host.recipes());
        } finally {
            BetterCampfiresConfig.ENABLE_STICK_TO_TORCH_RECIPE.set(true);
        }
    }
}
