/*
 * Registers the serializer for the tier-I charm recipe. A simple crafting serializer builds the
 * recipe from its crafting book category alone, so the recipe data carries no pattern or result.
 */
package com.evdelin.registry;

import com.evdelin.recipe.EvdeLinIRecipe;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModRecipeSerializers {
	public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(BuiltInRegistries.RECIPE_SERIALIZER, "evdelin");

	public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<EvdeLinIRecipe>> CHARM_OF_LASTING_BREWS_I = RECIPE_SERIALIZERS.register(
			"charm_of_lasting_brews_i",
			() -> new SimpleCraftingRecipeSerializer<>(EvdeLinIRecipe::new)
	);

	private ModRecipeSerializers() {
	}

	public static void register(IEventBus modEventBus) {
		RECIPE_SERIALIZERS.register(modEventBus);
	}
}
