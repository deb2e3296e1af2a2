/*
 * Lengthens, on the server only, the effects a drunk potion or ominous bottle grants while the
 * drinker's best charm multiplier is above 1. When a use starts, the handler stores a copy of the
 * stack and the effect types it grants, keyed by entity. Use ticks drop that record if the item in
 * use changes, and flag it once the use is about to complete. Stop and Finish events clear it. An
 * effect-added event is scaled only while the record is flagged and the effect type matches, so
 * the effect must arrive after the final tick and before the record is removed.
 */
package com.evdelin.event;

import com.evdelin.util.CharmLocator;
import com.evdelin.util.MobEffectDurationAccess;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.OminousBottleItem;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.alchemy.PotionContents;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

public final class PotionDurationHandler {
	/**
	 * Holds at most one pending use per entity, and weak keys let entries for discarded entities
	 * be collected; only the server-side handlers below read or change it.
	 */
	private static final Map<LivingEntity, PendingPotionUse> PENDING_POTION_USES = new WeakHashMap<>();

	private PotionDurationHandler() {
	}

	@SubscribeEvent
	public static void onPotionUseStart(LivingEntityUseItemEvent.Start event) {
		// Client-side uses are ignored because durations are adjusted on the server alone.
		if (event.getEntity().level().isClientSide) {
			return;
		}

		trackPotionUse(event.getEntity(), event.getItem());
	}

	@SubscribeEvent
	public static void onPotionUseTick(LivingEntityUseItemEvent.Tick event) {
		if (event.getEntity().level().isClientSide) {
			return;
		}

		PendingPotionUse pendingPotionUse = PENDING_POTION_USES.get(event.getEntity());
		if (pendingPotionUse == null) {
			return;
		}

		// Equality covers item and components but not count, so swapping to a different drink
		// mid-use discards the record instead of scaling the wrong effects.
		if (!pendingPotionUse.matches(event.getItem())) {
			PENDING_POTION_USES.remove(event.getEntity());
			return;
		}

		// Duration is the remaining use ticks; once it is 1 or less, completion is imminent, so
		// only effects added from then on are credited to the drink.
		if (event.getDuration() <= 1) {
			pendingPotionUse.markFinishing();
		}
	}

	@SubscribeEvent
	public static void onPotionUseStop(LivingEntityUseItemEvent.Stop event) {
		// An interrupted use must not leave a record behind, or a later unrelated effect could be
		// scaled.
		if (!event.getEntity().level().isClientSide) {
			PENDING_POTION_USES.remove(event.getEntity());
		}
	}

	@SubscribeEvent
	public static void onPotionUseFinish(LivingEntityUseItemEvent.Finish event) {
		if (!event.getEntity().level().isClientSide) {
			PENDING_POTION_USES.remove(event.getEntity());
		}
	}

	@SubscribeEvent
	public static void onPotionEffectAdded(MobEffectEvent.Added event) {
		if (event.getEntity().level().isClientSide) {
			return;
		}

		PendingPotionUse pendingPotionUse = PENDING_POTION_USES.get(event.getEntity());
		if (pendingPotionUse == null || !pendingPotionUse.isFinishing()) {
			return;
		}

		// A value of 1 or less would leave durations unchanged, so the event is left untouched.
		int multiplier = CharmLocator.getHighestMultiplier(event.getEntity());
		if (multiplier <= 1) {
			return;
		}

		MobEffectInstance effectInstance = event.getEffectInstance();
		// Effects from other sources, or ones the drink does not grant, keep their normal duration
		// even within the same tick.
		if (effectInstance == null || !pendingPotionUse.matchesEffect(effectInstance)) {
			return;
		}

		MobEffectDurationAccess.multiplyDuration(effectInstance, multiplier);
	}

	private static void trackPotionUse(LivingEntity livingEntity, ItemStack stack) {
		List<Holder<MobEffect>> trackedEffects = getTrackedEffects(stack);
		if (trackedEffects.isEmpty()) {
			// Clearing here stops a stale record from an earlier drink surviving into a non-drink
			// use.
			PENDING_POTION_USES.remove(livingEntity);
			return;
		}

		// The copy keeps an unchanged reference for the tick comparisons even if the live stack is
		// altered during use.
		PENDING_POTION_USES.put(livingEntity, new PendingPotionUse(stack.copy(), trackedEffects));
	}

	@SuppressWarnings("deprecation")
	private static List<Holder<MobEffect>> getTrackedEffects(ItemStack stack) {
		List<Holder<MobEffect>> trackedEffects = new ArrayList<>();
		// Empty stacks and items that are not drunk yield an empty list, which makes the caller
		// drop tracking.
		if (stack.isEmpty() || stack.getUseAnimation() != UseAnim.DRINK) {
			return trackedEffects;
		}

		PotionContents potionContents = stack.get(DataComponents.POTION_CONTENTS);
		if (potionContents != null && potionContents.hasEffects()) {
			// Only effect types are kept, so matching ignores amplifier and duration.
			potionContents.forEachEffect(effectInstance -> trackedEffects.add(effectInstance.getEffect()));
		}

		// Bad Omen is added by hand because an ominous bottle's effect is not listed in potion
		// contents.
		if (stack.getItem() instanceof OminousBottleItem) {
			trackedEffects.add(MobEffects.BAD_OMEN);
		}

		return trackedEffects;
	}

	private static final class PendingPotionUse {
		private final ItemStack stack;
		private final List<Holder<MobEffect>> trackedEffects;
		private boolean finishing;

		private PendingPotionUse(ItemStack stack, List<Holder<MobEffect>> trackedEffects) {
			this.stack = stack;
			// An immutable copy, so the caller's list cannot change what is matched later.
			this.trackedEffects = List.copyOf(trackedEffects);
		}

		private boolean matches(ItemStack otherStack) {
			return ItemStack.isSameItemSameComponents(stack, otherStack);
		}

		private boolean matchesEffect(MobEffectInstance effectInstance) {
			for (Holder<MobEffect> trackedEffect : trackedEffects) {
				if (effectInstance.is(trackedEffect)) {
					return true;
				}
			}

			return false;
		}

		private boolean isFinishing() {
			return finishing;
		}

		private void markFinishing() {
			finishing = true;
		}
	}
}
