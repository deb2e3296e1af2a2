// Stand-in for Minecraft.
package net.minecraft.world.item.alchemy;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Holds only a potion; the game's also carries custom effects and a colour, which its
 * getAllEffects appends.
 */
public record PotionContents(Holder<Potion> potion) {
    public static ItemStack createItemStack(Item item, Holder<Potion> potion) {
        ItemStack stack = new ItemStack(item);
        stack.set(DataComponents.POTION_CONTENTS, new PotionContents(potion));
        return stack;
    }

    public boolean hasEffects() {
        return !potion.value().getEffects().isEmpty();
    }

    /** Fresh instances, so whoever applies one cannot change the potion itself. */
    public List<MobEffectInstance> getAllEffects() {
        return potion.value().getEffects().stream().map(MobEffectInstance::new).toList();
    }

    public void forEachEffect(Consumer<MobEffectInstance> action) {
        getAllEffects().forEach(action);
    }
}
