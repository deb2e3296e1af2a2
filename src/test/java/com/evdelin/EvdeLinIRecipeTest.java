package com.evdelin;

import static example.EvdeLinExample.craft;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.evdelin.registry.ModItems;
import example.EvdeLinExample;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class EvdeLinIRecipeTest {
    /**
     * Row by row: gold, clock, gold; then redstone block, swiftness, redstone block; then empty,
     * redstone block, empty.
     */
    private static final String LAYOUT = "gold_ingot clock gold_ingot redstone_block swiftness redstone_block - redstone_block -";

    @Test
    void theLayoutWithATimedPotionInTheCentreGivesOneMkI() throws IOException {
        LoadedMod.player();
        // The mixed potion shows that an instant effect alongside a timed one does not prevent a
        // match.
        for (ItemStack centre : List.of(EvdeLinExample.stack("swiftness"), LoadedMod.healingAndSwiftness())) {
            assertEquals(ModItems.CHARM_OF_LASTING_BREWS_I.get(), craft(grid(LAYOUT, centre)).getItem());
        }
    }

    @Test
    void otherLayoutsExtraItemsAndCentresDoNotMatch() throws IOException {
        LoadedMod.player();
        List<List<ItemStack>> grids = new ArrayList<>(List.of(
                grid("- redstone_block - redstone_block swiftness redstone_block gold_ingot clock gold_ingot", null),
                grid(LAYOUT.replaceFirst("-$", "clock"), null)));
        // Healing is instant only, milk_bucket is not a potion, and "-" leaves the centre empty.
        for (String centre : List.of("healing", "milk_bucket", "-")) {
            grids.add(grid(LAYOUT, EvdeLinExample.stack(centre)));
        }
        for (List<ItemStack> grid : grids) {
            assertEquals(ItemStack.EMPTY, craft(grid));
        }
    }

    private static List<ItemStack> grid(String cells, ItemStack centre) {
        List<ItemStack> grid = new ArrayList<>(List.of(cells.split(" ")).stream().map(EvdeLinExample::stack).toList());
        if (centre != null) {
            // Index 4 is the centre of the row-major 3x3 grid.
            grid.set(4, centre);
        }
        return grid;
    }
}
