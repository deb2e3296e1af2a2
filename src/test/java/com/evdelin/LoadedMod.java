package com.evdelin;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

/** Loads the mod once a run, as the loader does, since its listeners stay on the static game bus. */
final class LoadedMod {
    static {
        BuiltInRegistries.bootStrap();
        ModList.of("minecraft", "neoforge", EvdeLinMod.MODID);
        IEventBus modBus = BusBuilder.builder().build();
        new EvdeLinMod(modBus, new ModContainer());
        new EvdeLinClient();
        for (Registry<?> registry : List.of(BuiltInRegistries.ITEM, NeoForgeRegistries.INGREDIENT_TYPES,
                BuiltInRegistries.CREATIVE_MODE_TAB, BuiltInRegistries.RECIPE_SERIALIZER)) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new FMLCommonSetupEvent()).runEnqueuedWork();
    }

    private LoadedMod() {
    }

    static void load() {
    }
}
