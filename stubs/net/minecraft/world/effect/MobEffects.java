// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

/**
 * Direct holders here; the game's effects are registry references.
 */
public final class MobEffects {
    public static final Holder<MobEffect> MOVEMENT_SPEED = Holder.direct(new MobEffect("Speed", false));
    public static final Holder<MobEffect> MOVEMENT_SLOWDOWN = Holder.direct(new MobEffect("Slowness", false));
    public static final Holder<MobEffect> DAMAGE_RESISTANCE = Holder.direct(new MobEffect("Resistance", false));
    public static final Holder<MobEffect> REGENERATION = Holder.direct(new MobEffect("Regeneration", false));
    public static final Holder<MobEffect> HEAL = Holder.direct(new MobEffect("Instant Health", true));
    public static final Holder<MobEffect> LUCK = Holder.direct(new MobEffect("Luck", false));
    public static final Holder<MobEffect> BAD_OMEN = Holder.direct(new MobEffect("Bad Omen", false));
}
