// Stand-in for Minecraft.
package net.minecraft.core.component;

import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.component.SuspiciousStewEffects;

/**
 * Bare, unregistered keys, without the codecs the game's types carry.
 */
public final class DataComponents {
    public static final DataComponentType<PotionContents> POTION_CONTENTS = new DataComponentType<>();
    public static final DataComponentType<SuspiciousStewEffects> SUSPICIOUS_STEW_EFFECTS = new DataComponentType<>();
    public static final DataComponentType<Integer> OMINOUS_BOTTLE_AMPLIFIER = new DataComponentType<>();
}
