package com.evdelin;

import example.EvdeLinExample;

import net.neoforged.fml.ModList;

/** Loads the mod once a run, as the loader does, since its listeners stay on the static game bus. */
final class LoadedMod {
    static {
        // Loaded with Curios so its setup registers the curios; tests that read Curios slots load it back.
        EvdeLinExample.load(true);
        withoutCurios();
    }

    private LoadedMod() {
    }

    static void load() {
    }

    static void withoutCurios() {
        ModList.of("minecraft", "neoforge", EvdeLinMod.MODID);
    }
}
