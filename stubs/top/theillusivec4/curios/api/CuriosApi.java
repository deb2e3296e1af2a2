// Stand-in for the Curios API.
package top.theillusivec4.curios.api;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public final class CuriosApi {
    private static final Map<Item, ICurioItem> CURIOS = new HashMap<>();
    private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();

    public static void registerCurio(Item item, ICurioItem curio) {
        CURIOS.put(item, curio);
    }

    public static ICurioItem getCurio(Item item) {
        return CURIOS.get(item);
    }

    public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        // Only players get one here; Curios gives one to any entity that data packs assign slots.
        return entity instanceof Player ? Optional.of(INVENTORIES.computeIfAbsent(entity, ICuriosItemHandler::new)) : Optional.empty();
    }
}
