package com.evdelin.compat;

import com.evdelin.registry.ModItems;
import com.evdelin.util.CharmLocator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Compatibility layer for the Curios mod.
 *
 * <p>When Curios is installed, charms can be equipped in Curios slots.</p>
 *
 * <p>Only one charm total is allowed when using Curios compatibility.</p>
 *
 * @see CharmLocator
 */
public final class CuriosCompat {

    /** Mod identifier for Curios. */
    public static final String MOD_ID = "curios";

    /** Curio item instance enforcing single-charm rule. */
    private static final ICurioItem SINGLE_CHARM_CURIO = new ICurioItem() {
        @Override
        public boolean canEquip(SlotContext slotContext, ItemStack stack) {
            // Equipping is refused while any charm is already in a Curios slot, so at most one
            // charm is held in Curios slots. This check does not cover charms carried elsewhere.
            return CuriosApi.getCuriosInventory(slotContext.entity())
                    .map(handler -> handler.findCurios(CharmLocator::isCharm).isEmpty())
                    .orElse(true);
        }
    };

    private CuriosCompat() {
    }

    /**
     * Registers all charm items with Curios.
     *
     * <p>Should be called during mod setup when Curios is loaded.</p>
     */
    public static void registerCurioItems() {
        // All three tiers share one ICurioItem instance, so the single-charm rule counts every
        // tier together.
        CuriosApi.registerCurio(ModItems.CHARM_OF_LASTING_BREWS_I.get(), SINGLE_CHARM_CURIO);
        CuriosApi.registerCurio(ModItems.CHARM_OF_LASTING_BREWS_II.get(), SINGLE_CHARM_CURIO);
        CuriosApi.registerCurio(ModItems.CHARM_OF_LASTING_BREWS_III.get(), SINGLE_CHARM_CURIO);
    }

    /**
     * Finds the highest multiplier from any charm in Curios slots.
     *
     * @param livingEntity the entity whose Curios slots to check
     * @return the highest multiplier found, or {@code 1} if no charm
     */
    public static int findHighestMultiplier(final LivingEntity livingEntity) {
        // Returns 1 whether the entity has no Curios inventory or no charm, so callers can treat 1
        // as "no extension".
        return CuriosApi.getCuriosInventory(livingEntity)
                .map(handler -> handler.findCurios(CharmLocator::isCharm).stream()
                        .mapToInt(slotResult -> CharmLocator.getMultiplier(slotResult.stack()))
                        .max()
                        .orElse(1))
                .orElse(1);
    }

}
