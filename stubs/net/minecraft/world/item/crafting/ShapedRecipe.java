// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

/** The mod replaces every check the game makes, so the stand-in keeps none of its own. */
public abstract class ShapedRecipe implements CraftingRecipe {
    protected ShapedRecipe(String group, CraftingBookCategory category, ShapedRecipePattern pattern, ItemStack result) {
    }
}
