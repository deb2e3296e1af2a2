package com.evdelin.item;

import net.minecraft.world.item.Item;

/**
 * A Charm of Lasting Brews: while carried, the potions its holder drinks last longer.
 *
 * @see com.evdelin.util.CharmLocator
 */
public final class LastingBrewsCharmItem extends Item {

    /** How many times longer a drink's timed effects last; the tiers use 2, 4 and 8. */
    private final int multiplier;

    /**
     * The multiplier is stored as given, without a range check.
     */
    public LastingBrewsCharmItem(int multiplier, Properties properties) {
        super(properties);
        this.multiplier = multiplier;
    }

    public int getMultiplier() {
        return multiplier;
    }
}
