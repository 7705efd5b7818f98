/*
 * Builds a Forge config spec with one boolean setting, enableStickToTorchRecipe, which defaults to
 * true.
 */
package net.norvofen.bettercampfires.config;

import net.minecraftforge.common.ForgeConfigSpec;

public final class BetterCampfiresConfig {

    private BetterCampfiresConfig() {
    }

    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.BooleanValue ENABLE_STICK_TO_TORCH_RECIPE;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        ENABLE_STICK_TO_TORCH_RECIPE = builder
                .comment("Whether sticks can be cooked on a campfire to make torches.")
                .define("enableStickToTorchRecipe", true);
        // build() runs after every define call, because a value defined after it would not be part
        // of SPEC.
        SPEC = builder.build();
    }

}
