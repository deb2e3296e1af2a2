// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    /** 36 main slots, 4 armour slots and the offhand, as in the game. */
    private final List<ItemStack> items = new ArrayList<>(Collections.nCopies(41, ItemStack.EMPTY));

    public int getContainerSize() {
        return items.size();
    }

    public ItemStack getItem(int slot) {
        return items.get(slot);
    }

    public boolean add(ItemStack stack) {
        int slot = items.indexOf(ItemStack.EMPTY);
        if (slot < 0) {
            return false;
        }
        items.set(slot, stack);
        return true;
    }
}
