// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public record Ingredient(Predicate<ItemStack> predicate) {
    public static final Ingredient EMPTY = new Ingredient(ItemStack::isEmpty);

    public static Ingredient of(Item... items) {
        return new Ingredient(stack -> List.of(items).contains(stack.getItem()));
    }
}
