// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

public class LivingEntity {
    private final Level level;
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();

    public LivingEntity(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    /** As in the game, listeners see the instance before it is stored, so their changes stay. */
    public boolean addEffect(MobEffectInstance effect) {
        NeoForge.EVENT_BUS.post(new MobEffectEvent.Added(this, effect));
        // Replaces any stored instance outright and always reports success; the game merges a
        // repeated effect into the stored one and can refuse it.
        activeEffects.put(effect.getEffect(), effect);
        return true;
    }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return activeEffects.get(effect);
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return activeEffects.values();
    }
}
