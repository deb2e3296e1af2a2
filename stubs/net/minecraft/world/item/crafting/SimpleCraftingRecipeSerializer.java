// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.MapCodec;

import java.util.Locale;

/** Reads only the recipe's category, defaulting to misc, and hands it to the recipe's constructor. */
public class SimpleCraftingRecipeSerializer<T extends CraftingRecipe> implements RecipeSerializer<T> {
    private final MapCodec<T> codec;

    public SimpleCraftingRecipeSerializer(Factory<T> factory) {
        this.codec = fields -> factory.create(CraftingBookCategory.valueOf(
                String.valueOf(fields.getOrDefault("category", "misc")).toUpperCase(Locale.ROOT)));
    }

    @Override
    public MapCodec<T> codec() {
        return codec;
    }

    @FunctionalInterface
    public interface Factory<T extends CraftingRecipe> {
        T create(CraftingBookCategory category);
    }
}
