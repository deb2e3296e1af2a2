// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

public final class NeoForge {
    /** The game bus, a real one from NeoForge's event bus library. */
    public static final IEventBus EVENT_BUS = BusBuilder.builder().build();
}
