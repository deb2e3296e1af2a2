// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final List<ItemStack> items = new ArrayList<>(Collections.nCopies(41, ItemStack.EMPTY));

    public int getContainerSize() {
        return items.size();
    }

    public ItemStack getItem(int slot) {
        return items.get(slot);
    }

    /**
     * Fills the first empty slot without merging into matching stacks as the game does.
     */
    public boolean add(ItemStack stack) {
        int slot = items.indexOf(ItemStack.EMPTY);
        return slot >= 0 && items.set(slot, stack) != null;
    }
}
