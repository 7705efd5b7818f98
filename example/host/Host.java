// Plays Forge's and the game's part on the stand-in in stubs/: loads the mod and hands it a player's clicks.
package host;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import com.google.gson.*;

import net.norvofen.bettercampfires.BetterCampfiresMod;
import net.norvofen.bettercampfires.block.FirewoodBlock;
import net.norvofen.bettercampfires.init.BetterCampfiresModItems;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Acts as both mod loader and game for the firewood mod: load() registers subscribers, fills
 * registries and collects creative-tab contents, and then rightClick() and breakBlock() change a
 * Level and recipes() reads the recipe JSON. Call load() first, since the tests show the firewood
 * item lookup throws until RegisterEvent has been posted.
 */
public class Host {
    /** What each vanilla creative tab got from the mod. */
    public static final Map<ResourceKey<CreativeModeTab>, List<Item>> TABS = new LinkedHashMap<>();
    /**
     * Set at the start of load(), before any work, so a load that throws part-way is not retried
     * by later calls.
     */
    private static boolean loaded;

    /** Loads the mod once per JVM, as Forge does. */
    @SuppressWarnings("unchecked")
    public static synchronized void load() throws Exception {
        if (loaded)
            return;
        loaded = true;
        // The mod id from the @Mod annotation becomes the active namespace before the mod is
        // constructed, so it is already set while the constructor runs.
        ModLoadingContext.get().activeNamespace = BetterCampfiresMod.class.getAnnotation(Mod.class).value();
        new BetterCampfiresMod();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // The code-source location is taken as a directory of compiled classes, and the mod's
        // package folder is walked inside it.
        Path classes = Path.of(BetterCampfiresMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(classes.resolve("net/norvofen/bettercampfires"))) {
            // Casting the stream's iterator method to Iterable allows a for-each loop, so checked
            // exceptions from Class.forName propagate instead of being trapped in a lambda.
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                // Turns a class-file path into a binary name:
                // net/norvofen/bettercampfires/block/FirewoodBlock.class becomes
                // net.norvofen.bettercampfires.block.FirewoodBlock, and nested classes keep their
                // $ form.
                String name = classes.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                // Loaded without initialisation, so scanning alone runs no static initialisers.
                Class<?> type = Class.forName(name, false, Host.class.getClassLoader());
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // Annotated classes go to the mod bus or the Forge bus as the annotation says;
                // registering a class subscribes its static handlers.
                if (subscriber != null)
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // Posted only after every subscriber is registered, so the mod's registration handlers
        // receive it.
        modBus.post(new RegisterEvent());
        // Every public field of CreativeModeTabs is taken as a tab key, and TABS keeps them in the
        // order getFields returns.
        for (Field tab : CreativeModeTabs.class.getFields()) {
            ResourceKey<CreativeModeTab> key = (ResourceKey<CreativeModeTab>) tab.get(null);
            TABS.put(key, new ArrayList<>());
            // The event gets the same list that TABS holds, so whatever the mod adds during the
            // event shows up in TABS.
            modBus.post(new BuildCreativeModeTabContentsEvent(key, TABS.get(key)));
        }
    }

    /** A right click as the game does it: each hand until one does not PASS. */
    public static InteractionResult rightClick(Player player, BlockPos pos, Direction face) {
        Level level = player.level();
        BlockHitResult hit = new BlockHitResult(Vec3.m_82512_(pos), face, pos, false);
        // Hands are tried in enum order: main hand, then off hand.
        for (InteractionHand hand : InteractionHand.values()) {
            // Posted once for each hand tried. Its outcome is not read, so a listener can change
            // the click only through what it alters on the player or level.
            MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, pos));
            InteractionResult result = InteractionResult.PASS;
            // The block is asked unless the player sneaks while holding something in either hand.
            // For example, sneaking with firewood skips the block and goes straight to the item,
            // which is how the tests place firewood on top of firewood.
            if (!player.m_6144_() || player.m_21205_().m_41619_() && player.m_21206_().m_41619_()) {
                BlockState state = level.m_8055_(pos);
                result = state.m_60734_().m_6227_(state, level, pos, player, hand, hit);
            }
            // The held item is tried only when the block passed and that hand is not empty.
            if (result == InteractionResult.PASS && !player.m_21120_(hand).m_41619_())
                result = player.m_21120_(hand).m_41720_().m_6225_(new UseOnContext(player, hand, hit));
            // The first hand whose result is not PASS ends the click, so the off hand is not tried
            // after the main hand acts.
            if (result != InteractionResult.PASS)
                return result;
        }
        return InteractionResult.PASS;
    }

    /** Breaks a block: its drops, then air in its place. */
    public static List<ItemStack> breakBlock(Level level, BlockPos pos) {
        // The state is read before air replaces it, so the drops come from the broken block; the
        // loot params are an empty builder.
        BlockState state = level.m_8055_(pos);
        level.m_46597_(pos, Blocks.f_50016_.m_49966_());
        return state.m_60734_().m_49635_(state, new LootParams.Builder());
    }

    /** The recipes that their conditions let load, as "ingredient -> result". */
    public static List<String> recipes() throws Exception {
        List<String> recipes = new ArrayList<>();
        // Lists every file in the recipes resource folder, in directory-listing order; each file
        // must parse as a JSON object.
        try (Stream<Path> files = Files.list(Path.of(Host.class.getResource("/data/better_campfires/recipes").toURI()))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                // Recipes whose conditions fail are skipped, and the tests show the stick-to-torch
                // recipe drops out when its config flag is off. Each kept recipe needs an
                // ingredient object with an item and a string result, giving for example
                // minecraft:stick -> minecraft:torch.
                if (CraftingHelper.processConditions(json, "conditions", ICondition.IContext.EMPTY))
                    recipes.add(json.getAsJsonObject("ingredient").get("item").getAsString() + " -> " + json.get("result").getAsString());
            }
        }
        return recipes;
    }

    /**
     * Runs a scripted session and prints each outcome: placing on four grounds, stacking to a
     * campfire, soul sand, breaking, lighting with two flints, and then tabs, burn time and
     * recipes.
     */
    public static void main(String[] args) throws Exception {
        load();
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        // Facing east, so placed firewood faces east; the tests show later stacking keeps that
        // facing.
        player.direction = Direction.EAST;
        Item firewood = BetterCampfiresModItems.FIREWOOD.get();
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(firewood, 16));
        // Indexes 0 to 3 are labelled in the output as stone, a snow layer of 1, a snow layer of 2
        // and water; the third state differs from the second only by f_61417_ set to 2.
        BlockState[] ground = {Blocks.f_50069_.m_49966_(), Blocks.f_50125_.m_49966_(), Blocks.f_50125_.m_49966_().m_61124_(BlockStateProperties.f_61417_, 2),
                Blocks.f_49990_.m_49966_()};
        for (int x = 0; x < 4; x++) {
            BlockPos pos = new BlockPos(x, 0, 0);
            level.m_46597_(pos, ground[x]);
            rightClick(player, pos, Direction.UP);
            // If the clicked block became firewood it was replaced in place, as the tests show for
            // thin snow and water; otherwise the firewood went on top.
            BlockPos placed = level.m_8055_(pos).m_60734_() instanceof FirewoodBlock ? pos : pos.m_121945_(Direction.UP);
            System.out.println("Firewood used on " + (x == 0 ? "stone" : x == 3 ? "water" : "a snow layer of " + x) + ", facing east: " + describe(level, placed) + "; firewood left " + player.m_21205_().getCount());
        }
        // The spots above the stone, in the first snow layer and above the deeper snow, which is
        // where the tests show placement lands on such ground.
        BlockPos fire = new BlockPos(0, 1, 0), soul = new BlockPos(1, 0, 0), broken = new BlockPos(2, 1, 0);
        // Facing north now; per the tests, three more firewood take the stack through stages 1 and
        // 2 to an unlit campfire that still faces east.
        player.direction = Direction.NORTH;
        for (int i = 0; i < 3; i++)
            System.out.println("Firewood used on it, facing north: " + rightClick(player, fire, Direction.UP) + ", " + describe(level, fire));
        // Two soul sand: per the tests, the first click marks the firewood for a soul campfire and
        // the second passes, leaving one.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42049_, 2));
        for (int i = 0; i < 2; i++)
            System.out.println("Soul sand used on firewood: " + rightClick(player, soul, Direction.UP) + ", " + describe(level, soul) + "; soul sand left " + player.m_21205_().getCount());
        // Per the tests, three more firewood turn the soul-marked stack into a soul campfire.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(firewood, 3));
        for (int i = 0; i < 3; i++)
            rightClick(player, soul, Direction.UP);
        System.out.println("Three firewood more: " + describe(level, soul));
        // Any drop that is not firewood is printed as soul sand.
        System.out.println("Breaking the " + describe(level, broken) + " drops " + breakBlock(level, broken).stream().map(stack -> stack.getCount() + " "
                + (stack.m_41720_() == firewood ? "firewood" : "soul sand")).toList());
        // Four flint in each hand. Clicks go on until the campfire is lit or the main-hand flint
        // runs out, and the player's random source is seeded with 0, so every run repeats the same
        // rolls.
        ItemStack main = new ItemStack(Items.f_42484_, 4), off = new ItemStack(Items.f_42484_, 4);
        player.m_21008_(InteractionHand.MAIN_HAND, main);
        player.m_21008_(InteractionHand.OFF_HAND, off);
        for (int click = 1; !level.m_8055_(fire).m_61143_(BlockStateProperties.f_61443_) && !main.m_41619_(); click++) {
            rightClick(player, fire, Direction.UP);
            System.out.println("Two flints, click " + click + ": " + describe(level, fire) + "; flint " + main.getCount() + " + " + off.getCount() + "; 15 ticks pass");
            // Fifteen ticks clear the 15-tick flint cooldown that a click can start, so the next
            // click is not blocked by it.
            for (int tick = 0; tick < 15; tick++)
                player.m_36335_().tick();
        }
        // The tests expect only the ingredients tab to list firewood.
        System.out.println("Creative tabs with firewood: " + TABS.entrySet().stream().filter(tab -> tab.getValue().contains(firewood)).map(tab -> tab.getKey().location()).toList());
        System.out.println("Firewood burns for " + firewood.getBurnTime(new ItemStack(firewood), null) + " ticks");
        System.out.println("Recipes loaded: " + recipes());
    }

    /**
     * Names a block by identity, falling back to "block", then appends its coordinates and
     * property values.
     */
    private static String describe(Level level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        Block block = state.m_60734_();
        String name = block == Blocks.f_50684_ ? "soul campfire" : block == Blocks.f_50683_ ? "campfire" : block instanceof FirewoodBlock ? "firewood" : "block";
        return name + " at " + pos.x() + " " + pos.y() + " " + pos.z() + " " + state.values();
    }
}
