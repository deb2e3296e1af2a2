/*
 * Crafts one tier-I charm in a fixed 3x3 layout: gold, clock, gold on top, redstone block, potion,
 * redstone block in the middle, and one redstone block at bottom centre. The pattern is handed to
 * the parent class, while matches checks each slot by index itself.
 */
package com.evdelin.recipe;

import com.evdelin.crafting.TimedDrinkablePotionIngredient;
import com.evdelin.registry.ModItems;
import com.evdelin.registry.ModRecipeSerializers;

import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.item.crafting.ShapedRecipePattern;
import net.minecraft.world.level.Level;

public final class EvdeLinIRecipe extends ShapedRecipe {
	private static final ShapedRecipePattern PATTERN = ShapedRecipePattern.of(
			Map.of(
					'G', Ingredient.of(Items.GOLD_INGOT),
					'C', Ingredient.of(Items.CLOCK),
					'P', TimedDrinkablePotionIngredient.INSTANCE.toVanilla(),
					'R', Ingredient.of(Items.REDSTONE_BLOCK)
			),
			"GCG",
			"RPR",
			" R "
	);

	public EvdeLinIRecipe(CraftingBookCategory category) {
		super("", category, PATTERN, new ItemStack(ModItems.CHARM_OF_LASTING_BREWS_I.get()));
	}

	@Override
	public boolean matches(CraftingInput input, Level level) {
		// Slots are indexed row by row, 0 to 8; seven filled slots, with 6 and 8 empty, allow only
		// this exact unmirrored layout.
		return input.width() == 3
				&& input.height() == 3
				&& input.ingredientCount() == 7
				&& isItem(input, 0, Items.GOLD_INGOT)
				&& isItem(input, 1, Items.CLOCK)
				&& isItem(input, 2, Items.GOLD_INGOT)
				&& isItem(input, 3, Items.REDSTONE_BLOCK)
				&& TimedDrinkablePotionIngredient.INSTANCE.test(input.getItem(4))
				&& isItem(input, 5, Items.REDSTONE_BLOCK)
				&& input.getItem(6).isEmpty()
				&& isItem(input, 7, Items.REDSTONE_BLOCK)
				&& input.getItem(8).isEmpty();
	}

	@Override
	public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
		// The result never depends on the inputs: always one new tier-I charm.
		return new ItemStack(ModItems.CHARM_OF_LASTING_BREWS_I.get());
	}

	@Override
	public RecipeSerializer<?> getSerializer() {
		return ModRecipeSerializers.CHARM_OF_LASTING_BREWS_I.get();
	}

	private static boolean isItem(CraftingInput input, int index, Item item) {
		return input.getItem(index).is(item);
	}
}
