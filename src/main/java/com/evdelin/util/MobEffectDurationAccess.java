/*
 * Scales a potion effect's remaining duration by writing straight into the instance's private
 * duration field through reflection. That field is resolved once, at class initialization, by
 * building a Luck effect with duration 1234 and amplifier 42 and taking a declared int field that
 * reads 1234. The amplifier value differs from 1234, so it cannot match. If no field matches,
 * class initialization fails with IllegalStateException.
 */
package com.evdelin.util;

import java.lang.reflect.Field;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public final class MobEffectDurationAccess {
    private static final int DURATION_PROBE_VALUE = 1234;
    private static final int AMPLIFIER_PROBE_VALUE = 42;
    private static final Field DURATION_FIELD = resolveDurationField();

    private MobEffectDurationAccess() {
    }

    public static void multiplyDuration(MobEffectInstance effectInstance, int multiplier) {
        // Multipliers of 1 or less, infinite effects and durations already at zero are left
        // unchanged.
        if (multiplier <= 1 || effectInstance.isInfiniteDuration() || effectInstance.getDuration() <= 0) {
            return;
        }

        // The product is computed in long and then clamped. For example, 2,000,000,000 ticks × 2 =
        // 4,000,000,000 becomes Integer.MAX_VALUE instead of wrapping to a negative number.
        long scaledDuration = (long) effectInstance.getDuration() * multiplier;
        int clampedDuration = (int) Math.min(Integer.MAX_VALUE, scaledDuration);

        try {
            DURATION_FIELD.setInt(effectInstance, clampedDuration);
        } catch (IllegalAccessException exception) {
            throw new IllegalStateException("Failed to update potion duration.", exception);
        }
    }

    private static Field resolveDurationField() {
        try {
            // Find the duration field by building an instance with a known duration and matching its value.
            MobEffectInstance probe = new MobEffectInstance(MobEffects.LUCK, DURATION_PROBE_VALUE, AMPLIFIER_PROBE_VALUE);
            for (Field field : MobEffectInstance.class.getDeclaredFields()) {
                if (field.getType() == int.class) {
                    field.setAccessible(true);
                    if (field.getInt(probe) == DURATION_PROBE_VALUE) {
                        return field;
                    }
                }
            }
        } catch (ReflectiveOperationException exception) {
            throw new IllegalStateException("Failed to resolve the potion duration field.", exception);
        }

        throw new IllegalStateException("Could not locate the potion duration field.");
    }
}
