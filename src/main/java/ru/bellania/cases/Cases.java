/*
 * Mod entry point that turns a JSON cases file into a registry of cases. preInit reads the general
 * settings and registers the case item, the player capability, the event handler and four network
 * messages, then hands off to the proxy. postInit reads cases.json and builds REGISTRY from it.
 * Each "contents" entry is dispatched by its "action" string to an EntryAction in ACTIONS, which
 * fills the case's CaseSlots, and "collect" dispatches again by "type" to one of the COLLECTORS.
 * REGISTRY is shared static state that findCase reads and syncConfig sends whole to a client.
 */
package ru.bellania.cases;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.util.JsonUtils;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import ru.bellania.cases.item.ItemCase;
import ru.bellania.cases.network.message.MessageConfigSync;
import ru.bellania.cases.network.message.MessageOpenCase;
import ru.bellania.cases.network.message.MessageSpinEnd;
import ru.bellania.cases.network.message.MessageSpinResult;
import ru.bellania.cases.slot.Case;
import ru.bellania.cases.slot.CaseSlots;
import ru.bellania.cases.slot.action.ActionAddExtended;
import ru.bellania.cases.slot.action.ActionAddSingle;
import ru.bellania.cases.slot.action.ActionExclude;
import ru.bellania.cases.slot.action.ActionExtract;
import ru.bellania.cases.slot.action.ActionOreDict;
import ru.bellania.cases.slot.action.EntryAction;
import ru.bellania.cases.slot.action.collector.Collector;
import ru.bellania.cases.slot.action.collector.CollectorArmors;
import ru.bellania.cases.slot.action.collector.CollectorAxes;
import ru.bellania.cases.slot.action.collector.CollectorEnchantBooks;
import ru.bellania.cases.slot.action.collector.CollectorFoods;
import ru.bellania.cases.slot.action.collector.CollectorHoes;
import ru.bellania.cases.slot.action.collector.CollectorPickaxes;
import ru.bellania.cases.slot.action.collector.CollectorPotions;
import ru.bellania.cases.slot.action.collector.CollectorSpades;
import ru.bellania.cases.slot.action.collector.CollectorSwords;
import ru.bellania.cases.utils.CaseProperties;
import ru.bellania.cases.utils.CommandCases;

/**
 * The modid must equal MODID, which also names the network channel and the domain of the case
 * item's registry name.
 */
@Mod(modid = Cases.MODID, name = "Cases", version = "1.0")
public class Cases {
    public static final String MODID = "cases";
    public static final Logger LOGGER = LogManager.getLogger("Cases");

    /**
     * Forge fills this field per side; the test game expects a ClientProxy here.
     */
    @SidedProxy(clientSide = "ru.bellania.cases.ClientProxy", serverSide = "ru.bellania.cases.CommonProxy")
    public static CommonProxy proxy;

    /**
     * One channel for all four messages; the ids assigned in preInit must agree on client and
     * server.
     */
    public static final SimpleNetworkWrapper NETWORK = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
    /**
     * A single item instance serves every case; which case a stack stands for comes only from its
     * tag (see ItemCase.of).
     */
    public static final Item ITEM_CASE = new ItemCase();

    /**
     * Loaded cases by name, in the order of the cases file.
     */
    public static final Map<String, Case> REGISTRY = new LinkedHashMap<>();

    /**
     * These settings are read in preInit, which also sets their defaults and allowed ranges.
     */
    public static boolean regularPlayerCases;
    public static int regularCasesTimeout;
    public static int maxCaseTypesAtOnce;
    public static int maxCasesAtOnce;
    public static boolean mobsDropCases;
    public static float mobDropChance;

    /**
     * Order matters: "collect" uses the first collector whose names contain the entry's type.
     */
    private static final List<Collector> COLLECTORS = Arrays.asList(new CollectorArmors(), new CollectorAxes(),
        new CollectorEnchantBooks(), new CollectorFoods(), new CollectorHoes(), new CollectorPickaxes(),
        new CollectorPotions(), new CollectorSpades(), new CollectorSwords());
    /**
     * Filled once in the static block; loadCases looks each entry's "action" string up here.
     */
    private static final Map<String, EntryAction> ACTIONS = new HashMap<>();
    /**
     * Set in preInit and needed by readCasesConfig, so the cases file can only be read after
     * preInit.
     */
    private static File configDir;

    static {
        ACTIONS.put("single", new ActionAddSingle());
        ACTIONS.put("extended", new ActionAddExtended());
        ACTIONS.put("oredict", new ActionOreDict());
        ACTIONS.put("extract", new ActionExtract());
        ACTIONS.put("exclude", new ActionExclude());
        // "collect" hands the entry to the collector that knows its "type".
        ACTIONS.put("collect", (entry, slots) -> {
            // Any exception thrown here or by a collector reaches the catch in loadCases, which
            // skips only this entry.
            String type = JsonUtils.func_151200_h(entry, "type");
            for (Collector collector : COLLECTORS) {
                if (collector.getNames().contains(type)) {
                    collector.process(type, entry, slots);
                    return;
                }
            }
            // An unknown type fails like an unknown action, so loadCases logs it and goes on with
            // the next entry.
            throw new JsonSyntaxException("No such collector: " + type);
        });
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Kept for readCasesConfig, which runs later than this method.
        configDir = event.getModConfigurationDirectory();
        Configuration config = new Configuration(event.getSuggestedConfigurationFile());
        String general = Configuration.CATEGORY_GENERAL;
        regularPlayerCases = config.getBoolean("regularPlayerCases", general, true, "Give players cases while they play");
        regularCasesTimeout = config.getInt("regularCasesTimeout", general, 1200, 0, Integer.MAX_VALUE, "Player ticks between two batches of cases");
        maxCaseTypesAtOnce = config.getInt("maxCaseTypesAtOnce", general, 2, 1, 64, "Most rounds of cases in one batch");
        maxCasesAtOnce = config.getInt("maxCasesAtOnce", general, 3, 1, 64, "Bound of the cases given in one round");
        mobsDropCases = config.getBoolean("mobsDropCases", general, true, "Hostile mobs drop cases");
        mobDropChance = config.getFloat("mobDropChance", general, 0.05F, 0, 1, "Chance that a hostile mob drops a case");
        // Writes the file back only when reading it changed something, for example when a missing
        // key was added with its default.
        if (config.hasChanged()) {
            config.save();
        }

        ForgeRegistries.ITEMS.register(ITEM_CASE);
        // CaseProperties holds a player's pending prize and its slot between MessageOpenCase and
        // MessageSpinEnd.
        CapabilityManager.INSTANCE.register(CaseProperties.class, new CaseProperties.Storage(), CaseProperties::new);
        MinecraftForge.EVENT_BUS.register(new Events());
        // The Side says where each handler runs: config sync and spin results go to the client,
        // open and spin-end requests go to the server.
        NETWORK.registerMessage(MessageConfigSync.Handler.class, MessageConfigSync.class, 0, Side.CLIENT);
        NETWORK.registerMessage(MessageSpinResult.Handler.class, MessageSpinResult.class, 1, Side.CLIENT);
        NETWORK.registerMessage(MessageOpenCase.Handler.class, MessageOpenCase.class, 2, Side.SERVER);
        NETWORK.registerMessage(MessageSpinEnd.Handler.class, MessageSpinEnd.class, 3, Side.SERVER);
        proxy.preInit();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit();
        // Every mod's items and ore names are known by now.
        loadCases(readCasesConfig(exc -> LOGGER.error("Failed to read the cases file", exc)));
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        event.registerServerCommand(new CommandCases());
    }

    /**
     * Gives null for an unknown name; ItemCase.getCase and the message handlers pass that null on
     * or return early on it.
     */
    public static Case findCase(String caseName) {
        return REGISTRY.get(caseName);
    }

    public static void syncConfig(EntityPlayer player) {
        // Sends every loaded case at once; the cast requires a server-side player.
        NETWORK.sendTo(new MessageConfigSync(REGISTRY), (EntityPlayerMP) player);
    }

    /**
     * Reads config/cases.json, written from the default in the jar when missing. A read or parse
     * error goes to the callback and gives an empty map.
     */
    public static Map<String, JsonObject> readCasesConfig(Consumer<Exception> callback) {
        // Linked so the cases keep the file's order, which REGISTRY and then the creative tab list
        // follow.
        Map<String, JsonObject> cases = new LinkedHashMap<>();
        File file = new File(configDir, "cases.json");
        try {
            if (!file.exists()) {
                // The bundled default is copied only when no file exists, so an existing file is
                // never overwritten.
                try (InputStream in = Cases.class.getResourceAsStream("/assets/cases/cases.json")) {
                    Files.copy(in, file.toPath());
                }
            }
            try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                // The top level must be an object and every value an object; anything else throws
                // a RuntimeException that lands in the catch below.
                for (Map.Entry<String, JsonElement> e : new JsonParser().parse(reader).getAsJsonObject().entrySet()) {
                    cases.put(e.getKey(), e.getValue().getAsJsonObject());
                }
            }
        } catch (IOException | RuntimeException exc) {
            callback.accept(exc);
            // Cases put before a failure are dropped as well, so a partly valid file yields
            // nothing rather than a prefix of its cases.
            cases.clear();
        }
        return cases;
    }

    /**
     * Replaces REGISTRY. Each case is registered before the next is read, so "extract" sees the
     * cases above it; an entry that throws is logged and skipped.
     */
    public static void loadCases(Map<String, JsonObject> cases) {
        // Cleared first, so an empty map, such as the one a read failure returns, leaves no cases
        // loaded at all.
        REGISTRY.clear();
        // Every action and collector is prepared once per load, before any case is read.
        ACTIONS.values().forEach(EntryAction::prepare);
        COLLECTORS.forEach(Collector::prepare);
        for (Map.Entry<String, JsonObject> e : cases.entrySet()) {
            String caseName = e.getKey();
            JsonObject json = e.getValue();
            Map<String, String> localizedName = new HashMap<>();
            // Without a "name" object the fallback is an empty object, so localizedName stays
            // empty; each value is read as a string.
            for (Map.Entry<String, JsonElement> name : JsonUtils.func_151218_a(json, "name", new JsonObject()).entrySet()) {
                localizedName.put(name.getKey(), name.getValue().getAsString());
            }
            CaseSlots slots = new CaseSlots();
            // Only the entries are guarded: a problem with "contents" itself escapes loadCases and
            // leaves only the cases registered so far.
            for (JsonElement content : JsonUtils.func_151214_t(json, "contents")) {
                try {
                    JsonObject entry = content.getAsJsonObject();
                    String action = JsonUtils.func_151200_h(entry, "action");
                    // Without this check get would return null and the call would fail with a
                    // NullPointerException; the explicit message makes the log name the bad
                    // action.
                    if (!ACTIONS.containsKey(action)) {
                        throw new JsonSyntaxException("No such action: " + action);
                    }
                    ACTIONS.get(action).process(entry, slots);
                } catch (RuntimeException exc) {
                    LOGGER.error("Skipped an entry of case " + caseName + ": " + content, exc);
                }
            }
            // Sorted once all entries are in; the test expects the unwound slots in ascending
            // rarity.
            slots.sort();
            // Registered at once so a later case's "extract" can find it; 0xFFFFFF is the fallback
            // when "color" is absent.
            REGISTRY.put(caseName, new Case(caseName, localizedName, JsonUtils.func_151208_a(json, "color", 0xFFFFFF), slots));
        }
    }
}
