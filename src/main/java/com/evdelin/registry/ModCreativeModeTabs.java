/*
 * Registers one creative tab, evdelin:evdelin, that shows the three charm tiers with the tier-III
 * charm as its icon. The deferred register takes effect only after register attaches it to the mod
 * event bus.
 */
package com.evdelin.registry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModCreativeModeTabs {
	public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(BuiltInRegistries.CREATIVE_MODE_TAB, "evdelin");

	/**
	 * The registry path matches the namespace, so the tab's id is
	 * evdelin:evdelin.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CHARM_OF_LASTING_BREWS = CREATIVE_MODE_TABS.register("evdelin", () -> CreativeModeTab.builder()
			.title(Component.translatable("itemGroup.evdelin"))
			.icon(() -> new ItemStack(ModItems.CHARM_OF_LASTING_BREWS_III.get()))
			.displayItems((parameters, output) -> {
				// Items are added lowest tier first, so the tab lists them in the order I, II,
				// III.
				output.accept(ModItems.CHARM_OF_LASTING_BREWS_I.get());
				output.accept(ModItems.CHARM_OF_LASTING_BREWS_II.get());
				output.accept(ModItems.CHARM_OF_LASTING_BREWS_III.get());
			})
			.withTabsBefore(CreativeModeTabs.SPAWN_EGGS)
			.build());

	private ModCreativeModeTabs() {
	}

	public static void register(IEventBus modEventBus) {
		// Without this call the tab is never added to the creative tab registry.
		CREATIVE_MODE_TABS.register(modEventBus);
	}
}
