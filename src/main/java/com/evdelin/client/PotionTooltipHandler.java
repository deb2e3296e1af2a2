package com.evdelin.client;

import com.evdelin.util.CharmLocator;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffectUtil;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.LingeringPotionItem;
import net.minecraft.world.item.OminousBottleItem;
import net.minecraft.world.item.PotionItem;
import net.minecraft.world.item.SplashPotionItem;
import net.minecraft.world.item.SuspiciousStewItem;
import net.minecraft.world.item.TippedArrowItem;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.component.SuspiciousStewEffects;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

/**
 * Client-side tooltip handler that displays extended potion durations.
 *
 * <p>When a player has a Charm of Lasting Brews and hovers over a potion item,
 * this handler appends the extra duration granted by the charm to the tooltip. For example,
 * a {@code Swiftness (2:00)} tooltip with a 2x charm shows
 * {@code Swiftness (2:00) (+2:00)}.</p>
 *
 * <h2>Supported Item Types</h2>
 * <ul>
 *   <li>{@code potion} - Drinkable potions</li>
 *   <li>{@code splash_potion} - Throwable splash potions</li>
 *   <li>{@code lingering_potion} - Area-of-effect lingering potions</li>
 *   <li>{@code tipped_arrow} - Potion-tipped arrows</li>
 *   <li>{@code ominous_bottle} - Ominous bottle (Bad Omen effect)</li>
 *   <li>{@code suspicious_stew} - Suspicious stew variants</li>
 * </ul>
 *
 * <h2>Tooltip Colors</h2>
 * <ul>
 *   <li>Red ({@code #FF5555}) - Mk I (2x)</li>
 *   <li>Cyan ({@code #55FFFF}) - Mk II (4x)</li>
 *   <li>Green ({@code #50C878}) - Mk III (8x)</li>
 * </ul>
 *
 * @see CharmLocator
 */
public final class PotionTooltipHandler {

    /** Translation key used by the potion duration renderer ({@code "%s (%s)"}). */
    private static final String POTION_WITH_DURATION_KEY = "potion.withDuration";

    /** Red color for Mk I (2x) tooltip additions. */
    private static final int CHARM_ONE_COLOR = 0xFF5555;

    /** Cyan color for Mk II (4x) tooltip additions. */
    private static final int CHARM_TWO_COLOR = 0x55FFFF;

    /** Green color for Mk III (8x) tooltip additions. */
    private static final int CHARM_THREE_COLOR = 0x50C878;

    private PotionTooltipHandler() {}

    /**
     * Appends extended duration information to potion tooltips on the client.
     *
     * <p>For each potion effect on the item, calculates the extra duration
     * granted by the player's highest-tier Charm. The extra duration is shown
     * as {@code (+X:XX)} appended to each effect row.</p>
     *
     * @param event the item tooltip event fired during tooltip generation
     * @see CharmLocator#getHighestMultiplier
     */
    public static void onItemTooltip(ItemTooltipEvent event) {
        Player player = event.getEntity();
        // Tooltips can be built without a player, for example during search tree population, so no
        // charm lookup is possible then.
        if (player == null) {
            return;
        }

        int multiplier = CharmLocator.getHighestMultiplier(player);
        // A multiplier of 1 means no charm, and the extra duration would be zero.
        if (multiplier <= 1) {
            return;
        }

        List<String> extraDurations = buildExtraDurations(
                event.getItemStack(),
                event.getContext().tickRate(),
                multiplier);
        if (extraDurations.isEmpty()) {
            return;
        }

        int color = getTooltipColor(multiplier);
        int durationIndex = 0;
        // Extra durations are paired with "potion.withDuration" lines in order. This assumes the
        // tooltip lists effects in the same order getTooltipEffects returns them and skips
        // the same ones. A mismatch shifts every suffix onto the wrong row.
        for (int lineIndex = 0; lineIndex < event.getToolTip().size() && durationIndex < extraDurations.size(); lineIndex++) {
            Component line = event.getToolTip().get(lineIndex);
            if (line.getContents() instanceof TranslatableContents contents
                    && POTION_WITH_DURATION_KEY.equals(contents.getKey())) {
                // An empty entry stands for an infinite effect, which keeps its row but gains nothing.
                if (!extraDurations.get(durationIndex).isEmpty()) {
                    // The line is copied, not appended to in place, because the original component may
                    // be shared with other tooltip builds.
                    MutableComponent updatedLine = line.copy()
                            .append(Component.literal(" (+" + extraDurations.get(durationIndex) + ")")
                            .withColor(color));
                    event.getToolTip().set(lineIndex, updatedLine);
                }
                durationIndex++;
            }
        }
    }

    /**
     * Builds a list of formatted extra duration strings for each tooltip effect.
     *
     * @param stack the potion item stack
     * @param ticksPerSecond ticks per second for duration formatting
     * @param multiplier the Charm's duration multiplier
     * @return list of formatted duration strings (e.g., {@code "2:00"})
     */
    private static List<String> buildExtraDurations(ItemStack stack, float ticksPerSecond, int multiplier) {
        List<String> extraDurations = new ArrayList<>();
        for (MobEffectInstance effectInstance : getTooltipEffects(stack)) {
            // This skip mirrors effects whose vanilla tooltip shows no duration, so no
            // "withDuration" line exists for them. Keeping the list aligned depends on it.
            if (effectInstance.endsWithin(20)) {
                continue;
            }
            // An infinite effect does have a duration line, but the charm adds nothing to it.
            if (effectInstance.isInfiniteDuration()) {
                extraDurations.add("");
                continue;
            }

            // The extra time is duration × (multiplier − 1). For example, 3600 ticks with an 8x
            // charm gives 25200 extra. A long is used so large durations cannot overflow before
            // clamping.
            long extraDuration = (long) effectInstance.getDuration() * (multiplier - 1);
            int clampedDuration = (int) Math.min(Integer.MAX_VALUE, extraDuration);
            // The copy only carries the scaled duration into formatDuration. The amplifier and
            // flags are kept so it matches the displayed effect.
            MobEffectInstance displayEffect = new MobEffectInstance(
                    effectInstance.getEffect(),
                    clampedDuration,
                    effectInstance.getAmplifier(),
                    effectInstance.isAmbient(),
                    effectInstance.isVisible(),
                    effectInstance.showIcon());
            // The item's duration factor is passed so arrows and lingering potions show their
            // reduced real time, matching the vanilla duration beside it.
            extraDurations.add(MobEffectUtil.formatDuration(displayEffect, getDurationFactor(stack), ticksPerSecond).getString());
        }
        return extraDurations;
    }

    /**
     * Extracts the potion effects to display in the tooltip.
     *
     * <p>Handles various item types:</p>
     * <ul>
     *   <li>Standard potions - from {@link PotionContents} component</li>
     *   <li>Suspicious stew - from {@link SuspiciousStewEffects} component</li>
     *   <li>Ominous bottle - returns synthetic Bad Omen effect with the bottle's amplifier</li>
     * </ul>
     *
     * @param stack the potion item stack
     * @return list of potion effect instances to display
     */
    private static List<MobEffectInstance> getTooltipEffects(ItemStack stack) {
        PotionContents potionContents = stack.get(DataComponents.POTION_CONTENTS);
        // Potion contents take precedence. A stack with contents but no effects falls through to
        // the item-type checks.
        if (potionContents != null && potionContents.hasEffects()) {
            List<MobEffectInstance> effects = new ArrayList<>();
            potionContents.forEachEffect(effects::add);
            return effects;
        }

        if (stack.getItem() instanceof SuspiciousStewItem) {
            SuspiciousStewEffects stewEffects = stack.getOrDefault(
                    DataComponents.SUSPICIOUS_STEW_EFFECTS,
                    SuspiciousStewEffects.EMPTY);
            List<MobEffectInstance> effects = new ArrayList<>(stewEffects.effects().size());
            for (SuspiciousStewEffects.Entry entry : stewEffects.effects()) {
                effects.add(entry.createEffectInstance());
            }
            return effects;
        }

        if (stack.getItem() instanceof OminousBottleItem) {
            int amplifier = stack.getOrDefault(DataComponents.OMINOUS_BOTTLE_AMPLIFIER, 0);
            // 120_000 ticks mirrors the Bad Omen duration the bottle grants, so its tooltip line
            // gets a suffix too.
            return List.of(new MobEffectInstance(MobEffects.BAD_OMEN, 120_000, amplifier, false, false, true));
        }

        return List.of();
    }

    /**
     * Returns the duration factor for display formatting based on item type.
     *
     * <p>Different potion item types have different duration multipliers:</p>
     * <ul>
     *   <li>Tipped arrows: 0.125x</li>
     *   <li>Lingering potions: 0.25x</li>
     *   <li>Other items: 1.0x</li>
     * </ul>
     *
     * @param stack the potion item stack
     * @return duration factor for display formatting
     */
    private static float getDurationFactor(ItemStack stack) {
        Item item = stack.getItem();
        if (item instanceof TippedArrowItem) {
            // Arrows apply an eighth of the potion duration and lingering clouds a quarter. With
            // these factors the suffix scales the same way the base duration does.
            return 0.125F;
        }
        if (item instanceof LingeringPotionItem) {
            return 0.25F;
        }
        if (item instanceof PotionItem || item instanceof SplashPotionItem || item instanceof OminousBottleItem || item instanceof SuspiciousStewItem) {
            return 1.0F;
        }
        return 1.0F;
    }

    /**
     * Returns the tooltip color for the given multiplier.
     *
     * @param multiplier the charm multiplier
     * @return RGB color value (e.g., {@code 0xFF5555})
     */
    private static int getTooltipColor(int multiplier) {
        return switch (multiplier) {
            case 4 -> CHARM_TWO_COLOR;
            case 8 -> CHARM_THREE_COLOR;
            default -> CHARM_ONE_COLOR;
        };
    }
}
