/*
 * Checks how a carried charm changes the effect lines built by EvdeLinExample.tooltip. A sibling
 * appended to a duration line shows the extra time in a colour set by the tier. The extra is the
 * shown duration times the multiplier minus one, so it follows the item's own duration factor.
 * Instant and infinite effects get no suffix, and a null player or one without a charm leaves the
 * lines unchanged.
 */
package com.evdelin;

import static com.evdelin.registry.ModItems.CHARM_OF_LASTING_BREWS_I;
import static com.evdelin.registry.ModItems.CHARM_OF_LASTING_BREWS_II;
import static com.evdelin.registry.ModItems.CHARM_OF_LASTING_BREWS_III;
import static example.EvdeLinExample.stack;
import static example.EvdeLinExample.tooltip;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.component.SuspiciousStewEffects;
import org.junit.jupiter.api.Test;

class PotionTooltipHandlerTest {
    @Test
    void aPotionsDurationLineGetsTheExtraTimeInTheTierColour() {
        // Swiftness shows 3:00, so ×2 adds 3:00, ×4 adds 9:00 and ×8 adds 21:00.
        assertSuffix(LoadedMod.player(CHARM_OF_LASTING_BREWS_I), " (+3:00)", 0xFF5555);
        assertSuffix(LoadedMod.player(CHARM_OF_LASTING_BREWS_II), " (+9:00)", 0x55FFFF);
        assertSuffix(LoadedMod.player(CHARM_OF_LASTING_BREWS_III), " (+21:00)", 0x50C878);
    }

    @Test
    void arrowsLingeringPotionsOminousBottlesAndStewsShowTheirOwnTime() {
        Player player = LoadedMod.player(CHARM_OF_LASTING_BREWS_I);
        ItemStack stew = new ItemStack(Items.SUSPICIOUS_STEW);
        stew.set(DataComponents.SUSPICIOUS_STEW_EFFECTS, new SuspiciousStewEffects(List.of(new SuspiciousStewEffects.Entry(MobEffects.REGENERATION, 160))));
        assertEquals(List.of("potion.withDuration(Speed, 1:00) (+1:00)", "potion.withDuration(Speed, 2:00) (+2:00)",
                        "potion.withDuration(Bad Omen, 1:40:00) (+1:40:00)", "potion.withDuration(Regeneration, 0:08) (+0:08)"),
                List.of(PotionContents.createItemStack(Items.TIPPED_ARROW, Potions.LONG_SWIFTNESS),
                        PotionContents.createItemStack(Items.LINGERING_POTION, Potions.LONG_SWIFTNESS), stack("ominous_bottle"), stew)
                        .stream().map(item -> tooltip(player, item).get(0).getString()).toList());
    }

    @Test
    void shortAndInfiniteEffectsDoNotShiftTheSuffixes() {
        Player player = LoadedMod.player(CHARM_OF_LASTING_BREWS_I);
        List<Component> lines = tooltip(player, LoadedMod.healingAndSwiftness());
        // Instant Health ends within a second, so it shows a bare name, and the suffix still lands
        // on the speed line.
        assertEquals("Instant Health", lines.get(0).getString());
        assertEquals("potion.withDuration(Speed, 3:00) (+3:00)", lines.get(1).getString());
        // An infinite effect has a duration line but no extra time.
        lines = tooltip(player, PotionContents.createItemStack(Items.POTION, Holder.direct(new Potion(
                new MobEffectInstance(MobEffects.LUCK, -1), new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 3600)))));
        // Luck at -1 shows the infinite key and gets no extra time.
        assertEquals(List.of("potion.withDuration(Luck, effect.duration.infinite)", "potion.withDuration(Speed, 3:00) (+3:00)"),
                lines.stream().map(Component::getString).toList());
    }

    @Test
    void noPlayerOrNoCharmLeavesTheTooltipAsItIs() {
        // A null player reaches the tooltip event as null.
        for (Player player : new Player[] {null, LoadedMod.player()}) {
            Component line = tooltip(player, stack("swiftness")).get(0);
            assertEquals("potion.withDuration(Speed, 3:00)", line.getString());
            assertEquals(List.of(), line.getSiblings());
        }
    }

    private static void assertSuffix(Player player, String suffix, int colour) {
        // The first sibling of the first line is the suffix the charm adds.
        Component added = tooltip(player, stack("swiftness")).get(0).getSiblings().get(0);
        assertEquals(suffix, added.getString());
        assertEquals(colour, added.getColor());
    }
}
