// Stand-in for Minecraft.
package net.minecraft.world.item;

/**
 * Not a PotionItem here, unlike the game.
 */
public class SplashPotionItem extends Item {
    public SplashPotionItem(Properties properties) {
        super(properties);
    }
}
