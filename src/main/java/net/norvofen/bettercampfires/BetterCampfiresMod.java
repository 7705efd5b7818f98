/*
 * Sets up the mod when the loader constructs this @Mod class. It attaches the block, item and tab
 * registries to the mod event bus, registers the serializer for the stick-to-torch recipe
 * condition, and registers the common config spec.
 */
package net.norvofen.bettercampfires;

import net.norvofen.bettercampfires.conditions.StickToTorchRecipeEnabledCondition;
import net.norvofen.bettercampfires.config.BetterCampfiresConfig;
import net.norvofen.bettercampfires.init.BetterCampfiresModBlocks;
import net.norvofen.bettercampfires.init.BetterCampfiresModItems;
import net.norvofen.bettercampfires.init.BetterCampfiresModTabs;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("better_campfires")
public class BetterCampfiresMod {
    public static final Logger LOGGER = LogManager.getLogger(BetterCampfiresMod.class);
    public static final String MODID = "better_campfires";

    public BetterCampfiresMod() {
        // One mod event bus is fetched here and passed to each of the three registries below.
        final IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        BetterCampfiresModBlocks.REGISTRY.register(modEventBus);
        BetterCampfiresModItems.REGISTRY.register(modEventBus);
        BetterCampfiresModTabs.REGISTRY.register(modEventBus);

        // Register the recipe condition that toggles the stick-to-torch recipe.
        CraftingHelper.register(StickToTorchRecipeEnabledCondition.SERIALIZER);

        // Register the common mod config.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, BetterCampfiresConfig.SPEC);
    }
}
