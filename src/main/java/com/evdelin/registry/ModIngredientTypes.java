/*
 * Registers the ingredient type for the timed drinkable potion ingredient, so its codec can be
 * found by the id evdelin:timed_drinkable_potion when recipes are read.
 */
package com.evdelin.registry;

import com.evdelin.crafting.TimedDrinkablePotionIngredient;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.crafting.IngredientType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class ModIngredientTypes {
	public static final DeferredRegister<IngredientType<?>> INGREDIENT_TYPES =
			DeferredRegister.create(NeoForgeRegistries.Keys.INGREDIENT_TYPES, "evdelin");

	public static final DeferredHolder<IngredientType<?>, IngredientType<TimedDrinkablePotionIngredient>> TIMED_DRINKABLE_POTION =
			INGREDIENT_TYPES.register("timed_drinkable_potion", () -> new IngredientType<>(TimedDrinkablePotionIngredient.CODEC));

	private ModIngredientTypes() {
	}

	public static void register(IEventBus modEventBus) {
		// Attaching to the mod bus is what actually registers the type.
		INGREDIENT_TYPES.register(modEventBus);
	}
}
