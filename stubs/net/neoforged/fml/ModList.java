// Stand-in for NeoForge.
package net.neoforged.fml;

import java.util.Set;

public final class ModList {
    /**
     * The game fills this from the loaded mods; here it is empty until of is called.
     */
    private static ModList instance = new ModList(Set.of());

    private final Set<String> modIds;

    private ModList(Set<String> modIds) {
        this.modIds = modIds;
    }

    public static ModList of(String... modIds) {
        instance = new ModList(Set.of(modIds));
        return instance;
    }

    public static ModList get() {
        return instance;
    }

    public boolean isLoaded(String modId) {
        return modIds.contains(modId);
    }
}
