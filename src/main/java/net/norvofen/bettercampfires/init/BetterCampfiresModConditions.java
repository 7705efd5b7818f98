/*
 * Registers the stick-to-torch condition codec in NeoForge's condition serializer registry under
 * this mod's namespace, so data files can refer to that condition by its registered name.
 */
package net.norvofen.bettercampfires.init;

import com.mojang.serialization.MapCodec;

import net.norvofen.bettercampfires.BetterCampfiresMod;
import net.norvofen.bettercampfires.conditions.StickToTorchRecipeEnabledCondition;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class BetterCampfiresModConditions {
    public static final DeferredRegister<MapCodec<? extends ICondition>> REGISTRY = DeferredRegister.create(
        NeoForgeRegistries.CONDITION_SERIALIZERS, BetterCampfiresMod.MODID
    );

    static {
        // The entry is added when this class first loads, and the supplier hands back the existing
        // CODEC rather than building a new one.
        REGISTRY.register("stick_to_torch_recipe_enabled", () -> StickToTorchRecipeEnabledCondition.CODEC);
    }

    /**
     * The private constructor blocks instantiation, since the class only carries static state.
     */
    private BetterCampfiresModConditions() {
    }
}
