// Stand-in for Minecraft.
package net.minecraft.network.chat;

public interface ComponentContents {
    /** The game resolves translations through its language files; here a key shows as itself. */
    String text();
}
