// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;

/**
 * Every item here stacks to 64; in the game potions, splash and lingering potions, suspicious stew
 * and the milk bucket stack to 1.
 */
public final class Items {
    public static final Item GOLD_INGOT = register("gold_ingot", new Item(new Item.Properties()));
    public static final Item CLOCK = register("clock", new Item(new Item.Properties()));
    public static final Item REDSTONE_BLOCK = register("redstone_block", new Item(new Item.Properties()));
    public static final Item POTION = register("potion", new PotionItem(new Item.Properties()));
    public static final Item SPLASH_POTION = register("splash_potion", new SplashPotionItem(new Item.Properties()));
    public static final Item LINGERING_POTION = register("lingering_potion", new LingeringPotionItem(new Item.Properties()));
    public static final Item TIPPED_ARROW = register("tipped_arrow", new TippedArrowItem(new Item.Properties()));
    public static final Item OMINOUS_BOTTLE = register("ominous_bottle", new OminousBottleItem(new Item.Properties()));
    public static final Item SUSPICIOUS_STEW = register("suspicious_stew", new SuspiciousStewItem(new Item.Properties()));
    public static final Item MILK_BUCKET = register("milk_bucket", new Item(new Item.Properties()) {
        @Override
        public UseAnim getUseAnimation(ItemStack stack) {
            return UseAnim.DRINK;
        }
    });

    private static Item register(String name, Item item) {
        return BuiltInRegistries.ITEM.register("minecraft:" + name, item);
    }
}
