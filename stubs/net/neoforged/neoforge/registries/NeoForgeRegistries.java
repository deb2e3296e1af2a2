// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.neoforge.common.crafting.IngredientType;

public final class NeoForgeRegistries {
    public static final Registry<IngredientType<?>> INGREDIENT_TYPES = new Registry<>(Keys.INGREDIENT_TYPES);

    public static final class Keys {
        public static final ResourceKey<Registry<IngredientType<?>>> INGREDIENT_TYPES = new ResourceKey<>("neoforge:ingredient_type");
    }
}
