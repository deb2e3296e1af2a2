// Stand-in for Minecraft.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

/**
 * Direct holders here; the game returns registry references.
 */
public final class Potions {
    public static final Holder<Potion> SWIFTNESS = register("swiftness", new Potion(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 3600)));
    public static final Holder<Potion> LONG_SWIFTNESS = register("long_swiftness", new Potion(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 9600)));
    public static final Holder<Potion> REGENERATION = register("regeneration", new Potion(new MobEffectInstance(MobEffects.REGENERATION, 900)));
    public static final Holder<Potion> HEALING = register("healing", new Potion(new MobEffectInstance(MobEffects.HEAL, 1)));
    public static final Holder<Potion> TURTLE_MASTER = register("turtle_master", new Potion(
            new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 400, 3), new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 400, 2)));

    private static Holder<Potion> register(String name, Potion potion) {
        return Holder.direct(BuiltInRegistries.POTION.register("minecraft:" + name, potion));
    }
}
