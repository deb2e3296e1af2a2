// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public record ShapedRecipePattern(int width, int height, List<Ingredient> ingredients) {
    public static ShapedRecipePattern of(Map<Character, Ingredient> key, String... rows) {
        List<Ingredient> ingredients = new ArrayList<>();
        for (String row : rows) {
            for (char symbol : row.toCharArray()) {
                Ingredient ingredient = symbol == ' ' ? Ingredient.EMPTY : key.get(symbol);
                if (ingredient == null) {
                    throw new IllegalArgumentException("Pattern references symbol '" + symbol + "' but it's not defined in the key");
                }
                ingredients.add(ingredient);
            }
        }
        return new ShapedRecipePattern(rows[0].length(), rows.length, ingredients);
    }
}
