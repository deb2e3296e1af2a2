// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.network.chat.Component;

public final class MobEffectUtil {
    /** m:ss, or h:mm:ss past an hour, of the duration scaled by the item's factor; infinite has its own name. */
    public static Component formatDuration(MobEffectInstance effect, float durationFactor, float ticksPerSecond) {
        if (effect.isInfiniteDuration()) {
            return Component.translatable("effect.duration.infinite");
        }
        int seconds = (int) Math.floor(Math.floor(effect.getDuration() * durationFactor) / ticksPerSecond);
        int hours = seconds / 3600;
        return Component.literal(hours > 0
                ? String.format("%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
                : String.format("%d:%02d", seconds / 60, seconds % 60));
    }
}
