package com.evdelin.crafting;

import com.evdelin.registry.ModIngredientTypes;
import com.mojang.serialization.MapCodec;

import java.util.stream.Stream;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.neoforged.neoforge.common.crafting.ICustomIngredient;
import net.neoforged.neoforge.common.crafting.IngredientType;

/**
 * A custom ingredient that matches any drinkable potion item with a non-instantaneous effect.
 *
 * <p>This ingredient matches items that are drunk when used and whose potion contents
 * have at least one effect with a timed duration.</p>
 *
 * <p>Recipe viewers are shown example potions to make the recipe context clear.</p>
 */
public final class TimedDrinkablePotionIngredient implements ICustomIngredient {

    /** Singleton instance since this ingredient has no configuration. */
    public static final TimedDrinkablePotionIngredient INSTANCE = new TimedDrinkablePotionIngredient();

    /** Codec for JSON serialization (no fields since this is a parameterless singleton). */
    public static final MapCodec<TimedDrinkablePotionIngredient> CODEC = MapCodec.unit(INSTANCE);

    private TimedDrinkablePotionIngredient() {
    }

    /**
     * Tests whether the given stack is a drinkable potion with at least one timed effect.
     *
     * <p>A "timed effect" is any effect that is not instantaneous (such as
     * Instant Health or Instant Damage).</p>
     *
     * @param stack the item stack to test
     * @return {@code true} if the stack is a timed drinkable potion
     */
    @Override
    public boolean test(final ItemStack stack) {
        // Use animation rather than item class decides drinkability, so any item that is drunk on
        // use and carries potion contents can qualify.
        if (stack.isEmpty() || stack.getUseAnimation() != UseAnim.DRINK) {
            return false;
        }

        // Stacks without a potion contents component, such as milk, are rejected even though they
        // use the drink animation.
        final PotionContents potionContents = stack.get(DataComponents.POTION_CONTENTS);
        if (potionContents == null) {
            return false;
        }

        // Check if any effect is not instantaneous
        for (final var effect : potionContents.getAllEffects()) {
            // A single timed effect is enough. A potion mixing instant and timed effects still
            // matches, while purely instant potions do not.
            if (!effect.getEffect().value().isInstantenous()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns example potions for recipe display.
     *
     * <p>Shows three potions: Swiftness, Long Swiftness, and Regeneration.</p>
     *
     * @return stream of example potion items
     */
    @Override
    public Stream<ItemStack> getItems() {
        // These stacks are only shown in recipe viewers. Matching always goes through test, so
        // other timed potions are accepted too.
        return Stream.of(
                PotionContents.createItemStack(Items.POTION, Potions.SWIFTNESS),
                PotionContents.createItemStack(Items.POTION, Potions.LONG_SWIFTNESS),
                PotionContents.createItemStack(Items.POTION, Potions.REGENERATION)
        );
    }

    /**
     * Marks this ingredient as not simple, since matching depends on the stack's potion contents.
     *
     * @return {@code false}
     */
    @Override
    public boolean isSimple() {
        // Not simple because matching reads components, so vanilla cannot match this ingredient by
        // item alone.
        return false;
    }

    /**
     * Returns the ingredient type for serialization.
     *
     * @return the timed drinkable potion ingredient type
     */
    @Override
    public IngredientType<?> getType() {
        return ModIngredientTypes.TIMED_DRINKABLE_POTION.get();
    }

    @Override
    public boolean equals(Object obj) {
        // Every instance is interchangeable because there is no configuration, so equality is by
        // type only. hashCode stays consistent with that.
        return obj instanceof TimedDrinkablePotionIngredient;
    }

    @Override
    public int hashCode() {
        return TimedDrinkablePotionIngredient.class.hashCode();
    }
}
