/*
 * Declares a deferred item register in the better_campfires namespace with one entry, firewood,
 * which the FirewoodItem constructor builds.
 */
package net.norvofen.bettercampfires.init;

import net.norvofen.bettercampfires.item.FirewoodItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BetterCampfiresModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"better_campfires");
	/**
	 * The item exists only after the register has run, so get() has nothing to return before then.
	 */
	public static final RegistryObject<Item> FIREWOOD = REGISTRY.register("firewood", FirewoodItem::new);
}
