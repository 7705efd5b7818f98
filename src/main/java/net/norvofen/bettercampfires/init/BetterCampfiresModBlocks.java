/*
 * Declares a deferred block register in the better_campfires namespace with one entry,
 * firewood_block, which the FirewoodBlock constructor builds.
 */
package net.norvofen.bettercampfires.init;

import net.norvofen.bettercampfires.block.FirewoodBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BetterCampfiresModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"better_campfires");
	/**
	 * The block is built only when the register runs, so get() cannot be used before block
	 * registration has taken place.
	 */
	public static final RegistryObject<Block> FIREWOOD_BLOCK = REGISTRY.register("firewood_block", FirewoodBlock::new);
}
