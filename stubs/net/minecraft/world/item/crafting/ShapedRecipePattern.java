// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/** The ingredients row by row; a symbol missing from the key fails as in the game. */
public record ShapedRecipePattern(List<Ingredient> ingredients) {
    public static ShapedRecipePattern of(Map<Character, Ingredient> key, String... rows) {
        return new ShapedRecipePattern(String.join("", rows).chars()
                .mapToObj(symbol -> symbol == ' ' ? Ingredient.EMPTY : Objects.requireNonNull(key.get((char) symbol), "symbol not in the key"))
                .toList());
    }
}
