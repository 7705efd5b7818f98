/*
 * Defines an item that works as furnace fuel and hands any use on a block to the campfire-stick
 * procedure.
 */
package net.norvofen.bettercampfires.item;

import net.norvofen.bettercampfires.procedures.CampfireStickRightClickedOnBlockProcedure;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.RecipeType;

import org.jetbrains.annotations.Nullable;

public class FirewoodItem extends Item {
	public FirewoodItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The procedure's boolean alone decides the result: true gives SUCCESS, false gives FAIL.
		boolean success = CampfireStickRightClickedOnBlockProcedure.execute(context);
		return success ? InteractionResult.SUCCESS : InteractionResult.FAIL;
	}

	@Override
	public int getBurnTime(ItemStack itemStack, @Nullable RecipeType<?> recipeType) {
		// Returns the same 220-tick burn time for every stack and recipe type, including a null
		// one.
		return 220;
	}
}
