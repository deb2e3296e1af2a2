/*
 * Tests how drink durations are scaled, driven through the use-item events by EvdeLinExample.drink
 * or by events posted by hand. A charm multiplies the timed effects of a completed drink by its
 * tier, and the highest carried tier wins. Effects added before the last tick, drinks that are
 * stopped or swapped, clients, non-players and players without a charm all stay unscaled. One test
 * calls MobEffectDurationAccess directly for infinite and overflowing durations. Another turns
 * Curios on in the shared mod list and back off in a finally block.
 */
package com.evdelin;

import static com.evdelin.registry.ModItems.CHARM_OF_LASTING_BREWS_I;
import static com.evdelin.registry.ModItems.CHARM_OF_LASTING_BREWS_II;
import static com.evdelin.registry.ModItems.CHARM_OF_LASTING_BREWS_III;
import static example.EvdeLinExample.drink;
import static example.EvdeLinExample.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evdelin.util.MobEffectDurationAccess;
import example.EvdeLinExample;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.CuriosApi;

class PotionDurationHandlerTest {
    @Test
    void drinksFinishedWithMkIICarriedLastFourTimesAsLong() {
        Player player = LoadedMod.player(CHARM_OF_LASTING_BREWS_II);
        drink(player, stack("swiftness"));
        drink(player, stack("ominous_bottle"));
        // Swiftness lasts 3600 ticks, so ×4 gives 14400; the bottle's 120000 ticks of Bad Omen
        // give 480000.
        assertEquals(3600 * 4, speed(player));
        assertEquals(120_000 * 4, player.getEffect(MobEffects.BAD_OMEN).getDuration());
    }

    @Test
    void theHighestCarriedCharmWinsAndNoCharmOrAClientChangesNothing() {
        // The charms are added out of order, and the highest, Mk III, still gives ×8: 28800.
        Player all = LoadedMod.player(CHARM_OF_LASTING_BREWS_I, CHARM_OF_LASTING_BREWS_III, CHARM_OF_LASTING_BREWS_II);
        drink(all, stack("swiftness"));
        assertEquals(3600 * 8, speed(all));

        Player client = new Player(new Level(true));
        client.getInventory().add(new ItemStack(CHARM_OF_LASTING_BREWS_III.get()));
        // A player with no charm, a bare LivingEntity, and a client holding Mk III each keep 3600.
        for (LivingEntity entity : List.of(LoadedMod.player(), new LivingEntity(new Level(false)), client)) {
            drink(entity, stack("swiftness"));
            assertEquals(3600, speed(entity));
        }
    }

    @Test
    void onlyTheDrinksOwnEffectsAddedAsItCompletesAreScaled() {
        Player player = LoadedMod.player(CHARM_OF_LASTING_BREWS_II);
        ItemStack potion = stack("swiftness");
        post(new LivingEntityUseItemEvent.Start(player, potion, 32), new LivingEntityUseItemEvent.Tick(player, potion, 2));
        // Added after only the tick with 2 remaining, so Mk II leaves it at 100.
        player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 100));
        assertEquals(100, speed(player));
        // After the tick with 1 remaining, only the drink's own effect is scaled: Luck stays at
        // 100, while speed added now reads 400.
        post(new LivingEntityUseItemEvent.Tick(player, potion, 1));
        player.addEffect(new MobEffectInstance(MobEffects.LUCK, 100));
        player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 100));
        assertEquals(100, player.getEffect(MobEffects.LUCK).getDuration());
        assertEquals(400, speed(player));
    }

    @Test
    void aDrinkStoppedOrSwappedMidwayIsNotScaled() {
        ItemStack potion = stack("swiftness");
        Player stopped = LoadedMod.player(CHARM_OF_LASTING_BREWS_II);
        Player swapped = LoadedMod.player(CHARM_OF_LASTING_BREWS_II);
        // One use stops at 10 remaining; the other ticks with a different stack midway. In both
        // cases, speed added after a later tick with 1 remaining stays at 100.
        post(new LivingEntityUseItemEvent.Start(stopped, potion, 32), new LivingEntityUseItemEvent.Stop(stopped, potion, 10),
                new LivingEntityUseItemEvent.Start(swapped, potion, 32), new LivingEntityUseItemEvent.Tick(swapped, stack("long_swiftness"), 10));
        for (Player player : List.of(stopped, swapped)) {
            post(new LivingEntityUseItemEvent.Tick(player, potion, 1));
            player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 100));
            assertEquals(100, speed(player));
        }
    }

    @Test
    void infiniteEffectsStayAndHugeDurationsClampAtTheLargestInt() {
        MobEffectInstance infinite = new MobEffectInstance(MobEffects.LUCK, -1);
        MobEffectInstance huge = new MobEffectInstance(MobEffects.LUCK, 2_000_000_000);
        // -1 means infinite and stays -1 even at ×8.
        MobEffectDurationAccess.multiplyDuration(infinite, 8);
        // 2,000,000,000 ×2 exceeds the int range, so it is clamped to 2147483647.
        MobEffectDurationAccess.multiplyDuration(huge, 2);
        assertEquals(-1, infinite.getDuration());
        assertEquals(Integer.MAX_VALUE, huge.getDuration());
    }

    @Test
    void withCuriosOnlyTheOneCharmWornInASlotCounts() {
        Player wearer = LoadedMod.player(CHARM_OF_LASTING_BREWS_III);
        Player carrier = LoadedMod.player(CHARM_OF_LASTING_BREWS_III);
        // Curios is switched on after both players exist. Each carries Mk III in the inventory,
        // but only a charm worn in a slot counts.
        EvdeLinExample.listMods(true);
        try {
            assertTrue(CuriosApi.getCuriosInventory(wearer).orElseThrow().equip(new ItemStack(CHARM_OF_LASTING_BREWS_I.get())));
            // The slot already holds Mk I, so a second charm is refused.
            assertFalse(CuriosApi.getCuriosInventory(wearer).orElseThrow().equip(new ItemStack(CHARM_OF_LASTING_BREWS_II.get())));
            drink(wearer, stack("swiftness"));
            drink(carrier, stack("swiftness"));
        } finally {
            // Restored even if an assertion fails, so later tests run without Curios.
            EvdeLinExample.listMods(false);
        }
        assertEquals(3600 * 2, speed(wearer));
        assertEquals(3600, speed(carrier));
    }

    private static void post(Event... events) {
        for (Event event : events) {
            // Posted straight to the game bus, as drink does, so a test can choose exactly which
            // events happen.
            NeoForge.EVENT_BUS.post(event);
        }
    }

    private static int speed(LivingEntity entity) {
        return entity.getEffect(MobEffects.MOVEMENT_SPEED).getDuration();
    }
}
