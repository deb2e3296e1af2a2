/*
 * Finds the largest charm multiplier an entity carries, where 1 means no charm. When Curios is
 * loaded, the search is handed to CuriosCompat. Otherwise every slot of a Player's inventory is
 * scanned, and non-players get 1.
 */
package com.evdelin.util;

import com.evdelin.compat.CuriosCompat;
import com.evdelin.registry.ModItems;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;

public final class CharmLocator {
    private static final String CURIOS_MOD_ID = "curios";

    private CharmLocator() {
    }

    public static int getHighestMultiplier(LivingEntity livingEntity) {
        if (ModList.get().isLoaded(CURIOS_MOD_ID)) {
            return CuriosCompat.findHighestMultiplier(livingEntity);
        }

        // Starting at 1 through Math.max keeps the result at least 1, even if every slot is empty
        // or a stack reports less.
        int highestMultiplier = 1;
        if (livingEntity instanceof Player player) {
            for (int slot = 0; slot < player.getInventory().getContainerSize(); slot++) {
                highestMultiplier = Math.max(highestMultiplier, getMultiplier(player.getInventory().getItem(slot)));
            }
        }
        return highestMultiplier;
    }

    public static boolean isCharm(ItemStack stack) {
        // A stack counts as a charm only when its multiplier exceeds 1.
        return getMultiplier(stack) > 1;
    }

    public static int getMultiplier(ItemStack stack) {
        return stack.isEmpty() ? 1 : ModItems.getMultiplier(stack);
    }
}
