/*
 * Registers the three charm tiers, each unstackable, with multipliers 2, 4 and 8 and rising
 * rarity. getMultiplier reads the value from any stack.
 */
package com.evdelin.registry;

import com.evdelin.item.LastingBrewsCharmItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
	public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("evdelin");

	public static final DeferredItem<LastingBrewsCharmItem> CHARM_OF_LASTING_BREWS_I = ITEMS.register("charm_of_lasting_brews_i",
			() -> new LastingBrewsCharmItem(2, new Item.Properties().stacksTo(1).rarity(Rarity.UNCOMMON)));

	public static final DeferredItem<LastingBrewsCharmItem> CHARM_OF_LASTING_BREWS_II = ITEMS.register("charm_of_lasting_brews_ii",
			() -> new LastingBrewsCharmItem(4, new Item.Properties().stacksTo(1).rarity(Rarity.RARE)));

	public static final DeferredItem<LastingBrewsCharmItem> CHARM_OF_LASTING_BREWS_III = ITEMS.register("charm_of_lasting_brews_iii",
			() -> new LastingBrewsCharmItem(8, new Item.Properties().stacksTo(1).rarity(Rarity.EPIC)));

	private ModItems() {
	}

	public static void register(IEventBus modEventBus) {
		ITEMS.register(modEventBus);
	}

	public static int getMultiplier(ItemStack stack) {
		// Any stack that is not a charm gives 1, the neutral value that leaves durations
		// unchanged.
		return stack.getItem() instanceof LastingBrewsCharmItem charmItem ? charmItem.getMultiplier() : 1;
	}
}
