// Stand-in for the Curios API.
package top.theillusivec4.curios.api.type.capability;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotResult;

/** An entity's curio slots. Their number comes from data packs in the game; here only canEquip limits them. */
public final class ICuriosItemHandler {
    private final LivingEntity entity;
    private final List<ItemStack> slots = new ArrayList<>();

    public ICuriosItemHandler(LivingEntity entity) {
        this.entity = entity;
    }

    public List<SlotResult> findCurios(Predicate<ItemStack> filter) {
        List<SlotResult> results = new ArrayList<>();
        for (int index = 0; index < slots.size(); index++) {
            if (filter.test(slots.get(index))) {
                // Every slot reports "charm", whereas Curios names each slot type.
                results.add(new SlotResult(new SlotContext("charm", entity, index), slots.get(index)));
            }
        }
        return results;
    }

    /** What placing a stack in a curio slot comes to: true if it went in. */
    public boolean equip(ItemStack stack) {
        ICurioItem curio = CuriosApi.getCurio(stack.getItem());
        if (curio == null || !curio.canEquip(new SlotContext("charm", entity, slots.size()), stack)) {
            return false;
        }
        slots.add(stack);
        return true;
    }
}
