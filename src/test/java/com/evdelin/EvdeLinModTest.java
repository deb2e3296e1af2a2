package com.evdelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.evdelin.registry.ModCreativeModeTabs;
import com.evdelin.registry.ModIngredientTypes;
import com.evdelin.registry.ModItems;
import com.evdelin.registry.ModRecipeSerializers;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import org.junit.jupiter.api.Test;

class EvdeLinModTest {
    @Test
    void loadingRegistersTheCharmsTabSerializerAndIngredientType() {
        LoadedMod.load();
        String[] tiers = {"i", "ii", "iii"};
        int[] multipliers = {2, 4, 8};
        Rarity[] rarities = {Rarity.UNCOMMON, Rarity.RARE, Rarity.EPIC};
        for (int tier = 0; tier < tiers.length; tier++) {
            Item charm = BuiltInRegistries.ITEM.get("evdelin:charm_of_lasting_brews_" + tiers[tier]);
            assertEquals(multipliers[tier], ModItems.getMultiplier(new ItemStack(charm)));
            assertEquals(1, charm.getDefaultMaxStackSize());
            assertEquals(rarities[tier], charm.getRarity());
        }
        assertSame(ModCreativeModeTabs.CHARM_OF_LASTING_BREWS.get(), BuiltInRegistries.CREATIVE_MODE_TAB.get("evdelin:evdelin"));
        assertSame(ModRecipeSerializers.CHARM_OF_LASTING_BREWS_I.get(), BuiltInRegistries.RECIPE_SERIALIZER.get("evdelin:charm_of_lasting_brews_i"));
        assertSame(ModIngredientTypes.TIMED_DRINKABLE_POTION.get(), NeoForgeRegistries.INGREDIENT_TYPES.get("evdelin:timed_drinkable_potion"));
    }
}
