// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

/**
 * No tooltip flags here, unlike NeoForge's event, which also passes the tooltip flag.
 */
public class ItemTooltipEvent extends Event {
    private final ItemStack itemStack;
    private final Player entity;
    private final List<Component> toolTip;
    private final Item.TooltipContext context;

    public ItemTooltipEvent(ItemStack itemStack, Player entity, List<Component> toolTip, Item.TooltipContext context) {
        this.itemStack = itemStack;
        this.entity = entity;
        this.toolTip = toolTip;
        this.context = context;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public Player getEntity() {
        return entity;
    }

    public List<Component> getToolTip() {
        return toolTip;
    }

    public Item.TooltipContext getContext() {
        return context;
    }
}
