// Stand-in for Minecraft.
package net.minecraft.world.item;

/**
 * Not a PotionItem here, unlike the game.
 */
public class LingeringPotionItem extends Item {
    public LingeringPotionItem(Properties properties) {
        super(properties);
    }
}
