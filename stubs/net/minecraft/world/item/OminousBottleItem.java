// Stand-in for Minecraft.
package net.minecraft.world.item;

public class OminousBottleItem extends Item {
    public OminousBottleItem(Properties properties) {
        super(properties);
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.DRINK;
    }
}
