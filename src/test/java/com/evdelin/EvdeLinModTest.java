/*
 * Checks what loading puts in place: the three charm tiers with their multiplier, stack size and
 * rarity, the creative tab and its contents, and the serializer and ingredient type under their
 * evdelin ids. It also checks that the bundled resources (lang file, item models, textures,
 * mods.toml and recipe JSON) agree with the ids the code registers. Each test first calls
 * LoadedMod.player(), which forces LoadedMod's one-time static load before any registry is read.
 */
package com.evdelin;

import static com.evdelin.registry.ModItems.CHARM_OF_LASTING_BREWS_I;
import static com.evdelin.registry.ModItems.CHARM_OF_LASTING_BREWS_II;
import static com.evdelin.registry.ModItems.CHARM_OF_LASTING_BREWS_III;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evdelin.registry.ModCreativeModeTabs;
import com.evdelin.registry.ModIngredientTypes;
import com.evdelin.registry.ModItems;
import com.evdelin.registry.ModRecipeSerializers;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import org.junit.jupiter.api.Test;

class EvdeLinModTest {
    @Test
    void loadingRegistersTheCharmsTabSerializerAndIngredientType() {
        // Called only to trigger the load; the player is not used.
        LoadedMod.player();
        int[] multipliers = {2, 4, 8};
        Rarity[] rarities = {Rarity.UNCOMMON, Rarity.RARE, Rarity.EPIC};
        String[] ids = {"charm_of_lasting_brews_i", "charm_of_lasting_brews_ii", "charm_of_lasting_brews_iii"};
        for (int tier = 0; tier < 3; tier++) {
            Item charm = BuiltInRegistries.ITEM.get("evdelin:" + ids[tier]);
            assertEquals(multipliers[tier], ModItems.getMultiplier(new ItemStack(charm)));
            assertEquals(1, charm.getDefaultMaxStackSize());
            assertEquals(rarities[tier], charm.getRarity());
        }
        // assertSame checks that each deferred holder gives the very object stored in the
        // registry.
        assertSame(ModCreativeModeTabs.CHARM_OF_LASTING_BREWS.get(), BuiltInRegistries.CREATIVE_MODE_TAB.get("evdelin:evdelin"));
        assertSame(ModRecipeSerializers.CHARM_OF_LASTING_BREWS_I.get(), BuiltInRegistries.RECIPE_SERIALIZER.get("evdelin:charm_of_lasting_brews_i"));
        assertSame(ModIngredientTypes.TIMED_DRINKABLE_POTION.get(), NeoForgeRegistries.INGREDIENT_TYPES.get("evdelin:timed_drinkable_potion"));
    }

    @Test
    void theCreativeTabShowsTheThreeCharmsUnderMkIII() {
        LoadedMod.player();
        CreativeModeTab tab = ModCreativeModeTabs.CHARM_OF_LASTING_BREWS.get();
        // The expected value shows that the tab's name string in this setup is its translation
        // key.
        assertEquals("itemGroup.evdelin", tab.getDisplayName().getString());
        assertSame(CHARM_OF_LASTING_BREWS_III.get(), tab.getIconItem().getItem());
        // The charms must appear in tier order, and Mk III is the icon.
        assertEquals(List.of(CHARM_OF_LASTING_BREWS_I.get(), CHARM_OF_LASTING_BREWS_II.get(), CHARM_OF_LASTING_BREWS_III.get()),
                tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void theResourcesNameAndDrawWhatTheCodeRegisters() throws IOException {
        LoadedMod.player();
        String names = text("/assets/evdelin/lang/en_us.json");
        for (String id : BuiltInRegistries.ITEM.keySet()) {
            String path = id.substring(id.indexOf(':') + 1);
            // For example, evdelin:charm_of_lasting_brews_ii needs the lang key
            // "item.evdelin.charm_of_lasting_brews_ii", a model naming
            // "evdelin:item/charm_of_lasting_brews_ii", and a png of that name.
            if (id.startsWith(EvdeLinMod.MODID + ":")) {
                // The closing quote is included so that a key which is only the start of a longer
                // key does not count.
                assertTrue(names.contains("\"item.evdelin." + path + "\""), id);
                assertTrue(text("/assets/evdelin/models/item/" + path + ".json").contains("\"evdelin:item/" + path + "\""), id);
                assertNotNull(getClass().getResource("/assets/evdelin/textures/item/" + path + ".png"), id);
            }
        }
        // The cast expects the tab name to be a translatable component.
        assertTrue(names.contains("\"" + ((TranslatableContents) ModCreativeModeTabs.CHARM_OF_LASTING_BREWS.get().getDisplayName().getContents()).getKey() + "\""));
        // The first line starting with modId must match this text exactly, spacing included.
        assertEquals("modId = \"" + EvdeLinMod.MODID + "\"", text("/META-INF/neoforge.mods.toml").lines().filter(line -> line.startsWith("modId")).findFirst().orElseThrow());
        // The recipe's "type" field, written with one space after the colon, must equal the
        // serializer's registry key.
        assertTrue(text("/data/evdelin/recipe/charm_of_lasting_brews_i.json")
                .contains("\"type\": \"" + BuiltInRegistries.RECIPE_SERIALIZER.getKey(ModRecipeSerializers.CHARM_OF_LASTING_BREWS_I.get()) + "\""));
    }

    private String text(String resource) throws IOException {
        try (InputStream in = getClass().getResourceAsStream(resource)) {
            // A missing resource fails here, with its path as the message, before any read.
            assertNotNull(in, resource);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
