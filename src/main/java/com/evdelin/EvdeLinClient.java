package com.evdelin;

import com.evdelin.client.PotionTooltipHandler;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

/**
 * Client-only entry point for the Charm of Lasting Brews mod.
 *
 * <p>This class handles all client-side functionality including tooltip
 * modifications to display extended potion durations. It is loaded only
 * on physical clients and is never instantiated on dedicated servers.</p>
 */
@Mod(value = EvdeLinMod.MODID, dist = Dist.CLIENT)
public final class EvdeLinClient {

    /**
     * Constructs the client-side mod instance and registers event listeners.
     *
     * <p>Registers the {@link PotionTooltipHandler} to modify potion tooltips
     * when the player has a Charm of Lasting Brews.</p>
     */
    public EvdeLinClient() {
        // Tooltips are built only on the client, so the listener lives here rather than in the
        // common entry point. Registering it there would reference client-only tooltip classes on
        // a dedicated server.
        NeoForge.EVENT_BUS.addListener(PotionTooltipHandler::onItemTooltip);
    }
}
