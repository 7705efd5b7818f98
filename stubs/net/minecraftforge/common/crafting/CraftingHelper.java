// Stand-in for Forge's CraftingHelper.
package net.minecraftforge.common.crafting;

import java.util.*;

import com.google.gson.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.*;

public class CraftingHelper {
    private static final Map<ResourceLocation, IConditionSerializer<?>> CONDITIONS = new HashMap<>();
    /**
     * A repeated ID overwrites the earlier serializer, while Forge throws.
     */
    public static void register(IConditionSerializer<?> serializer) { CONDITIONS.put(serializer.getID(), serializer); }
    public static boolean processConditions(JsonObject json, String memberName, ICondition.IContext context) {
        if (!json.has(memberName))
            return true;
        for (JsonElement element : json.getAsJsonArray(memberName)) {
            String type = element.getAsJsonObject().get("type").getAsString();
            IConditionSerializer<?> serializer = CONDITIONS.get(new ResourceLocation(type));
            if (serializer == null)
                throw new JsonSyntaxException("Unknown condition type: " + type);
            if (!serializer.read(element.getAsJsonObject()).test(context))
                return false;
        }
        return true;
    }
}
