package com.evdelin;

import example.EvdeLinExample;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.Level;

/** Loads the mod once a run, as the loader does, since its listeners stay on the static game bus. */
final class LoadedMod {
    static {
        // Loaded with Curios so that setup registers the curios; the Curios test loads it back.
        EvdeLinExample.load(true);
        // After loading, the list drops Curios, so tests run without it unless they list it.
        EvdeLinExample.listMods(false);
    }

    private LoadedMod() {
    }

    /** A server-side player carrying the charms, read once the mod is loaded. */
    @SafeVarargs
    static Player player(Supplier<? extends Item>... charms) {
        // A fresh server-side player each call, so effects never carry between tests.
        Player player = new Player(new Level(false));
        for (Supplier<? extends Item> charm : charms) {
            player.getInventory().add(new ItemStack(charm.get()));
        }
        return player;
    }

    /** A potion mixing an instant and a timed effect, as no vanilla potion does. */
    static ItemStack healingAndSwiftness() {
        // Heal with duration 1 is instant; speed lasts 3600 ticks, 3:00.
        return PotionContents.createItemStack(Items.POTION, Holder.direct(new Potion(
                new MobEffectInstance(MobEffects.HEAL, 1), new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 3600))));
    }
}
