package com.evdelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evdelin.registry.ModCreativeModeTabs;
import com.evdelin.registry.ModRecipeSerializers;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.contents.TranslatableContents;
import org.junit.jupiter.api.Test;

class ResourcesTest {
    @Test
    void everyResourceTheGameReadsShipsAndNamesWhatTheCodeRegisters() throws IOException {
        LoadedMod.load();
        Map<?, ?> names = json("/assets/evdelin/lang/en_us.json");
        for (String id : BuiltInRegistries.ITEM.keySet()) {
            if (id.startsWith(EvdeLinMod.MODID + ":")) {
                String path = id.substring(id.indexOf(':') + 1);
                assertTrue(names.containsKey("item.evdelin." + path), id);
                assertEquals("evdelin:item/" + path, ((Map<?, ?>) json("/assets/evdelin/models/item/" + path + ".json").get("textures")).get("layer0"));
                assertNotNull(getClass().getResource("/assets/evdelin/textures/item/" + path + ".png"), id);
            }
        }
        TranslatableContents title = (TranslatableContents) ModCreativeModeTabs.CHARM_OF_LASTING_BREWS.get().title().getContents();
        assertTrue(names.containsKey(title.getKey()));

        Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text("/META-INF/neoforge.mods.toml"));
        assertTrue(modId.find());
        assertEquals(EvdeLinMod.MODID, modId.group(1));

        String recipeType = (String) json("/data/evdelin/recipe/charm_of_lasting_brews_i.json").get("type");
        assertSame(ModRecipeSerializers.CHARM_OF_LASTING_BREWS_I.get(), BuiltInRegistries.RECIPE_SERIALIZER.get(recipeType));
    }

    private Map<?, ?> json(String resource) throws IOException {
        return new Gson().fromJson(text(resource), Map.class);
    }

    private String text(String resource) throws IOException {
        try (InputStream in = getClass().getResourceAsStream(resource)) {
            assertNotNull(in, resource);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
