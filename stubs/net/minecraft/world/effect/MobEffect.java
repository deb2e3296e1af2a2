// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.network.chat.Component;

public class MobEffect {
    private final String name;
    private final boolean instantenous;

    public MobEffect(String name, boolean instantenous) {
        this.name = name;
        this.instantenous = instantenous;
    }

    public boolean isInstantenous() {
        return instantenous;
    }

    /**
     * Literal name here; the game returns a translatable name.
     */
    public Component getDisplayName() {
        return Component.literal(name);
    }
}
