// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;

/**
 * Keyed by plain strings where the game uses ResourceLocation, and never frozen after loading.
 */
public class Registry<T> {
    private final ResourceKey<Registry<T>> key;
    private final Map<String, T> entries = new LinkedHashMap<>();

    public Registry(ResourceKey<Registry<T>> key) {
        this.key = key;
    }

    public ResourceKey<Registry<T>> key() {
        return key;
    }

    public <V extends T> V register(String id, V value) {
        if (entries.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration " + id);
        }
        return value;
    }

    /** An id without a namespace is in minecraft's, as in the game. */
    public T get(String id) {
        return entries.get(id.contains(":") ? id : "minecraft:" + id);
    }

    public String getKey(T value) {
        return entries.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public Set<String> keySet() {
        return entries.keySet();
    }
}
