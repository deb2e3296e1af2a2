// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.RecipeSerializer;

public final class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>(new ResourceKey<>("minecraft:item"));
    public static final Registry<Potion> POTION = new Registry<>(new ResourceKey<>("minecraft:potion"));
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(new ResourceKey<>("minecraft:creative_mode_tab"));
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = new Registry<>(new ResourceKey<>("minecraft:recipe_serializer"));

    /** Vanilla items and potions register as their classes load, so the host loads them first. */
    public static void bootStrap() {
        // Only forces class loading; the game's bootStrap also validates and freezes the
        // registries.
        Items.POTION.getClass();
        Potions.SWIFTNESS.value();
    }
}
