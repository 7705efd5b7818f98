package net.norvofen.bettercampfires.conditions;

import com.google.gson.JsonObject;

import net.norvofen.bettercampfires.config.BetterCampfiresConfig;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.crafting.conditions.IConditionSerializer;

/**
 * Recipe condition for the optional stick-to-torch recipe.
 */
public final class StickToTorchRecipeEnabledCondition implements ICondition {
    /**
     * Namespace and path form the condition type that recipe JSON refers to. The namespace must
     * stay equal to MODID.
     */
    public static final ResourceLocation ID = new ResourceLocation("better_campfires", "stick_to_torch_recipe_enabled");
    /**
     * One shared instance is enough because the condition has no parameters. read always returns
     * it.
     */
    public static final StickToTorchRecipeEnabledCondition INSTANCE = new StickToTorchRecipeEnabledCondition();
    public static final Serializer SERIALIZER = new Serializer();

    private StickToTorchRecipeEnabledCondition() {}

    /**
     * @return resource location of this condition type.
     */
    @Override
    public ResourceLocation getID() {
        return ID;
    }

    /**
     * @return whether the stick-to-torch recipe is enabled in the config.
     */
    @Override
    public boolean test(IContext context) {
        // Evaluated when recipes load. A config change takes effect only on the next recipe
        // reload.
        return BetterCampfiresConfig.ENABLE_STICK_TO_TORCH_RECIPE.get();
    }

    /**
     * Registered through CraftingHelper.register in the mod constructor. getID must return ID so
     * the JSON type resolves to this serializer.
     */
    public static final class Serializer implements IConditionSerializer<StickToTorchRecipeEnabledCondition> {
        /**
         * Writes no additional JSON payload because this condition has no parameters.
         */
        @Override
        public void write(JsonObject json, StickToTorchRecipeEnabledCondition value) {
        }

        /**
         * @return singleton instance for this parameterless condition.
         */
        @Override
        public StickToTorchRecipeEnabledCondition read(JsonObject json) {
            return INSTANCE;
        }

        /**
         * @return resource location used to resolve this serializer.
         */
        @Override
        public ResourceLocation getID() {
            return ID;
        }
    }
}
