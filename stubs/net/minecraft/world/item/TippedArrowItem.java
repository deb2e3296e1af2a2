// Stand-in for Minecraft.
package net.minecraft.world.item;

/**
 * Extends Item, not ArrowItem as in the game.
 */
public class TippedArrowItem extends Item {
    public TippedArrowItem(Properties properties) {
        super(properties);
    }
}
