/*
 * Runs the mod outside the game. load builds the vanilla registries and the mod list, then
 * constructs the mod and client classes on a fresh mod bus, posts a RegisterEvent for each of four
 * registries and finally common setup. main then reads commands line by line and runs them against
 * one shared player. drink and tooltip post NeoForge's game-bus events in the order the game uses,
 * so listeners on NeoForge.EVENT_BUS can change effect durations and tooltip lines. effects
 * gathers an item's effects for both of them, stack turns a word into an item, and the tests call
 * these static methods directly.
 */
package example;

import com.evdelin.EvdeLinClient;
import com.evdelin.EvdeLinMod;
import com.evdelin.registry.ModCreativeModeTabs;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffectUtil;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.component.SuspiciousStewEffects;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;
import top.theillusivec4.curios.api.CuriosApi;

/** Plays NeoForge's loader and the game for the mod, and no more, then runs typed commands for one player. */
public final class EvdeLinExample {
    /**
     * Shared by every command, so items and effects from earlier commands stay on it; its level is
     * built with false, the flag the tests set to true to get a client.
     */
    private static final Player PLAYER = new Player(new Level(false));

    public static void main(String[] args) throws IOException {
        // An argument equal to "curios" adds Curios to the mod list, which the equip command
        // needs.
        load(List.of(args).contains("curios"));
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Stops at end of input, when readLine gives null.
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            // An empty line splits to one empty word, which reaches run as the command "" and is
            // reported as unknown.
            String[] words = line.trim().split("\\s+");
            try {
                // A missing argument, as in "give" alone, throws ArrayIndexOutOfBoundsException
                // from args[0]. That exception and IllegalArgumentException are reported and the
                // loop goes on; any other exception ends main.
                run(words[0], Arrays.copyOfRange(words, 1, words.length));
            } catch (IllegalArgumentException | IndexOutOfBoundsException exception) {
                System.out.println("can't do \"" + line + "\": " + exception.getMessage());
            }
        }
    }

    /** As the loader does: the mod list, the mod classes, then the registry and setup events on the mod bus. */
    public static void load(boolean curios) {
        // Vanilla items and potions must be registered before lookups such as stack("swiftness")
        // can find them.
        BuiltInRegistries.bootStrap();
        // The mod list must exist before the mod classes are constructed or any event is posted.
        listMods(curios);
        IEventBus modBus = BusBuilder.builder().build();
        // Constructed on modBus before the events below, so anything the mod subscribes there
        // receives them.
        new EvdeLinMod(modBus, new ModContainer());
        new EvdeLinClient();
        // One RegisterEvent is posted per registry, in this order, and then the evdelin: ids that
        // registry holds are printed.
        for (Registry<?> registry : List.of(BuiltInRegistries.ITEM, NeoForgeRegistries.INGREDIENT_TYPES,
                BuiltInRegistries.CREATIVE_MODE_TAB, BuiltInRegistries.RECIPE_SERIALIZER)) {
            modBus.post(new RegisterEvent(registry));
            System.out.println(registry.key().location() + ": " + registry.keySet().stream().filter(id -> id.startsWith("evdelin:")).toList());
        }
        // Setup comes after all registration. post hands back the event, and the work that
        // listeners queued on it runs right away.
        modBus.post(new FMLCommonSetupEvent()).runEnqueuedWork();
        System.out.println("loaded" + (curios ? " with Curios" : ""));
    }

    /** The loader's list of the mods it found, with Curios or without. */
    public static void listMods(boolean curios) {
        ModList.of(curios ? new String[] {"minecraft", "neoforge", EvdeLinMod.MODID, "curios"} : new String[] {"minecraft", "neoforge", EvdeLinMod.MODID});
    }

    private static void run(String command, String[] args) throws IOException {
        switch (command) {
            case "give" -> System.out.println(PLAYER.getInventory().add(stack(args[0])) ? "given" : "inventory full");
            // The && stops before CuriosApi when Curios is not in the mod list, so in that case
            // this always prints refused.
            case "equip" -> System.out.println(ModList.get().isLoaded("curios")
                    && CuriosApi.getCuriosInventory(PLAYER).orElseThrow().equip(stack(args[0])) ? "equipped" : "refused");
            case "drink" -> {
                // Effects from earlier drinks are still on PLAYER and are printed too. At factor 1
                // and 20 ticks a second, 3600 ticks show as 3:00.
                drink(PLAYER, stack(args[0]));
                PLAYER.getActiveEffects().forEach(effect -> System.out.println(effect.getEffect().value().getDisplayName().getString() + " "
                        + effect.getDuration() + " ticks, " + MobEffectUtil.formatDuration(effect, 1.0F, 20.0F).getString()));
            }
            case "tooltip" -> {
                ItemStack stack = new ItemStack(find(BuiltInRegistries.ITEM, args[0]));
                // A second word fills the item with that potion, as in "tooltip tipped_arrow
                // long_swiftness".
                for (Component line : tooltip(PLAYER, args.length > 1 ? fill(stack, find(BuiltInRegistries.POTION, args[1])) : stack)) {
                    System.out.println(line.getString() + line.getSiblings().stream().filter(part -> part.getColor() != null)
                            .map(part -> String.format("   [%s in #%06X]", part.getString(), part.getColor())).collect(Collectors.joining()));
                }
            }
            case "craft" -> {
                // Nine cell words, row by row, with "-" for an empty cell.
                if (args.length != 9) {
                    throw new IllegalArgumentException("the grid takes 9 cells");
                }
                ItemStack result = craft(Arrays.stream(args).map(EvdeLinExample::stack).toList());
                // A grid the recipe does not match gives an empty stack.
                System.out.println(result.isEmpty() ? "no recipe matches" : "crafted " + BuiltInRegistries.ITEM.getKey(result.getItem()));
            }
            case "tab" -> {
                CreativeModeTab tab = ModCreativeModeTabs.CHARM_OF_LASTING_BREWS.get();
                System.out.println(tab.getDisplayName().getString() + ", icon " + BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem()) + ": "
                        + tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem())).toList());
            }
            default -> throw new IllegalArgumentException("unknown command");
        }
    }

    /** As the game drinks: start, a tick per remaining use tick down to 1, the timed effects, then finish. */
    public static void drink(LivingEntity entity, ItemStack stack) {
        // The use lasts 32 ticks here: one Start event, then 32 Tick events with 32 down to 1
        // remaining.
        NeoForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Start(entity, stack, 32));
        for (int remaining = 32; remaining >= 1; remaining--) {
            NeoForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Tick(entity, stack, remaining));
        }
        // Instant effects such as Instant Health are skipped. Timed effects are added after the
        // tick with 1 remaining and before Finish, which is when the duration tests expect a
        // drink's effects to be scaled.
        effects(stack).stream().filter(effect -> !effect.getEffect().value().isInstantenous()).forEach(entity::addEffect);
        NeoForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(entity, stack, 0));
    }

    /** The game's effect lines, with a duration for each effect not ending within a second, passed through the tooltip event. */
    public static List<Component> tooltip(Player player, ItemStack stack) {
        // Tipped arrows show an eighth of each duration and lingering potions a quarter. For
        // example, long swiftness's 9600 ticks read 1:00 on an arrow and 2:00 on a lingering
        // potion.
        float durationFactor = stack.is(Items.TIPPED_ARROW) ? 0.125F : stack.is(Items.LINGERING_POTION) ? 0.25F : 1.0F;
        List<Component> lines = new ArrayList<>();
        for (MobEffectInstance effect : effects(stack)) {
            Component name = effect.getEffect().value().getDisplayName();
            // An effect ending within 20 ticks (one second) shows only its name, such as Instant
            // Health at 1 tick; an infinite effect still gets a duration line.
            lines.add(effect.endsWithin(20) ? name
                    : Component.translatable("potion.withDuration", name, MobEffectUtil.formatDuration(effect, durationFactor, 20.0F)));
        }
        // Listeners edit this same list in place, and that list is then returned; the supplier
        // gives 20 ticks a second.
        NeoForge.EVENT_BUS.post(new ItemTooltipEvent(stack, player, lines, () -> 20.0F));
        return lines;
    }

    /** Decodes the shipped Mk I recipe through the serializer registered for its type, then crafts the 3x3 grid. */
    @SuppressWarnings("unchecked")
    public static ItemStack craft(List<ItemStack> grid) throws IOException {
        Map<String, Object> data;
        // Read afresh from the classpath on every call.
        try (Reader reader = new InputStreamReader(EvdeLinExample.class.getResourceAsStream("/data/evdelin/recipe/charm_of_lasting_brews_i.json"),
                StandardCharsets.UTF_8)) {
            // Gson yields plain Java values (nested maps, lists, strings, and Double for numbers),
            // which is the map form the codec's decode takes.
            data = new Gson().fromJson(reader, Map.class);
        }
        // The file's "type" picks the serializer; EvdeLinModTest checks that it equals the
        // registered serializer's key. The serializer's codec decodes the whole map, and the cast
        // expects a crafting recipe.
        CraftingRecipe recipe = (CraftingRecipe) find(BuiltInRegistries.RECIPE_SERIALIZER, (String) data.get("type")).codec().decode(data);
        // Cells run row by row, so index 4 is the centre.
        CraftingInput input = CraftingInput.of(3, 3, grid);
        // assemble gets null in place of a registry lookup provider.
        return recipe.matches(input, PLAYER.level()) ? recipe.assemble(input, null) : ItemStack.EMPTY;
    }

    /** "-" is nothing, an item id its item, and any other name, with or without "potion:", a potion of that kind. */
    public static ItemStack stack(String id) {
        // "-" is checked first, then the item registry, then potions, so a word naming both an
        // item and a potion gives the item. "potion:" is removed wherever it appears, and an
        // unknown word throws from find.
        return id.equals("-") ? ItemStack.EMPTY : BuiltInRegistries.ITEM.get(id) != null ? new ItemStack(BuiltInRegistries.ITEM.get(id))
                : fill(new ItemStack(Items.POTION), find(BuiltInRegistries.POTION, id.replace("potion:", "")));
    }

    private static ItemStack fill(ItemStack stack, Potion potion) {
        if (stack.is(Items.SUSPICIOUS_STEW)) {
            // Stew entries keep only each effect and its duration, so amplifiers are dropped.
            stack.set(DataComponents.SUSPICIOUS_STEW_EFFECTS, new SuspiciousStewEffects(potion.getEffects().stream()
                    .map(effect -> new SuspiciousStewEffects.Entry(effect.getEffect(), effect.getDuration())).toList()));
        } else {
            // Other items get potion contents that hold the potion directly rather than through
            // its registry entry.
            stack.set(DataComponents.POTION_CONTENTS, new PotionContents(Holder.direct(potion)));
        }
        return stack;
    }

    private static List<MobEffectInstance> effects(ItemStack stack) {
        List<MobEffectInstance> effects = new ArrayList<>();
        // Effects are collected in this order: potion contents, then stew effects, then the
        // ominous bottle's Bad Omen. Tooltip lines follow the same order.
        PotionContents contents = stack.get(DataComponents.POTION_CONTENTS);
        if (contents != null) {
            contents.forEachEffect(effects::add);
        }
        stack.getOrDefault(DataComponents.SUSPICIOUS_STEW_EFFECTS, SuspiciousStewEffects.EMPTY).effects()
                .forEach(entry -> effects.add(entry.createEffectInstance()));
        if (stack.is(Items.OMINOUS_BOTTLE)) {
            // 120000 ticks is 1:40:00. The amplifier defaults to 0, and the flags mean not
            // ambient, no particles, and the icon shown.
            effects.add(new MobEffectInstance(MobEffects.BAD_OMEN, 120_000, stack.getOrDefault(DataComponents.OMINOUS_BOTTLE_AMPLIFIER, 0), false, false, true));
        }
        return effects;
    }

    private static <T> T find(Registry<T> registry, String id) {
        T value = registry.get(id);
        // main reports this exception as "<id> is not known" and reads the next line.
        if (value == null) {
            throw new IllegalArgumentException(id + " is not known");
        }
        return value;
    }
}
