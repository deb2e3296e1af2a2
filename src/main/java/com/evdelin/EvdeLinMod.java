package com.evdelin;

import com.evdelin.compat.CuriosCompat;
import com.evdelin.event.PotionDurationHandler;
import com.evdelin.registry.ModCreativeModeTabs;
import com.evdelin.registry.ModIngredientTypes;
import com.evdelin.registry.ModItems;
import com.evdelin.registry.ModRecipeSerializers;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;

/**
 * Main mod class for the Charm of Lasting Brews mod.
 *
 * <p>This mod adds three tiers of Charms that extend potion effect
 * durations for players who have one.</p>
 *
 * @see PotionDurationHandler
 */
@Mod(EvdeLinMod.MODID)
public final class EvdeLinMod {

    /** The mod identifier used for registry names and resource locations. */
    public static final String MODID = "evdelin";

    /**
     * Constructs the mod instance and registers all mod content with NeoForge.
     *
     * <p>Registers items, ingredient types, creative tabs, and recipe serializers
     * during mod loading, and sets up common setup and event listeners.</p>
     *
     * @param modEventBus the mod event bus for lifecycle events
     * @param modContainer the mod container for this mod
     */
    public EvdeLinMod(IEventBus modEventBus, ModContainer modContainer) {
        // Each register call attaches its deferred registry to the mod bus. It has to happen in
        // this constructor, before the registry events fire, or the entries are never created.
        ModItems.register(modEventBus);
        ModIngredientTypes.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
        ModRecipeSerializers.register(modEventBus);

        // Curios registration waits for common setup, because by then the charm items behind
        // ModItems suppliers have been registered and can be resolved.
        modEventBus.addListener(this::commonSetup);

        // Duration handling runs on the game bus, not the mod bus, because potion use and effect
        // events are gameplay events fired per entity.
        NeoForge.EVENT_BUS.addListener(PotionDurationHandler::onPotionUseStart);
        NeoForge.EVENT_BUS.addListener(PotionDurationHandler::onPotionUseTick);
        NeoForge.EVENT_BUS.addListener(PotionDurationHandler::onPotionUseStop);
        NeoForge.EVENT_BUS.addListener(PotionDurationHandler::onPotionUseFinish);
        NeoForge.EVENT_BUS.addListener(PotionDurationHandler::onPotionEffectAdded);
    }

    /**
     * Performs common setup tasks during mod initialization.
     *
     * <p>If the Curios mod is loaded, registers all three charm items as
     * Curios so they can be equipped in curio slots.</p>
     *
     * @param event the common setup event
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        // Curios is optional, so CuriosCompat is only touched when it is loaded. Without this
        // guard its Curios API imports would fail to resolve.
        if (ModList.get().isLoaded("curios")) {
            // enqueueWork runs the registration on the main thread after parallel setup, so the
            // Curios registry is not mutated concurrently.
            event.enqueueWork(CuriosCompat::registerCurioItems);
        }
    }

}
