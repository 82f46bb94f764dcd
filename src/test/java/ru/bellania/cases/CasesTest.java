/*
 * JUnit tests that drive the mod through TestGame and Example, starting the game and clearing the
 * player's inventory before each test. They check the settings and registrations, the loading of
 * every action from a cases file and the skipping of a bad entry, writing the default file and
 * failing on a broken one. They also cover the reload and nbt commands with tab completion and the
 * login sync that rebuilds the client's registry. run executes a command as the player and returns
 * the last chat line.
 */
package ru.bellania.cases;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import org.junit.Before;
import org.junit.Test;

import example.Example;
import ru.bellania.cases.item.ItemCase;
import ru.bellania.cases.slot.Case;
import ru.bellania.cases.slot.SingleCaseSlot;
import ru.bellania.cases.slot.property.Rarity;
import ru.bellania.cases.utils.CaseProperties;
import ru.bellania.cases.utils.CommandCases;

public class CasesTest {
    /**
     * Config directory from TestGame.start, used to find cases.cfg and cases.json.
     */
    private File config;

    @Before
    public void setUp() throws Exception {
        config = TestGame.start();
        TestGame.clearInventory();
    }

    /**
     * Assumes the command wrote at least one chat line; the cast fails if that last line is not a
     * translation.
     */
    private TextComponentTranslation run(String command) {
        Example.server.func_71187_D().func_71556_a(Example.player, command);
        List<ITextComponent> chat = Example.player.chat;
        return (TextComponentTranslation) chat.get(chat.size() - 1);
    }

    @Test
    public void startReadsTheSettingsAndRegistersTheMod() throws Exception {
        // The test game runs the client side, so the proxy is a ClientProxy.
        assertTrue(Cases.proxy instanceof ClientProxy);
        // 600 rather than the 1200 default shows that a stored value wins over the default.
        assertEquals(600, Cases.regularCasesTimeout);
        assertTrue(Cases.regularPlayerCases);
        String saved = new String(Files.readAllBytes(new File(config, "cases.cfg").toPath()), StandardCharsets.UTF_8);
        // The saved file must hold the stored timeout and the float chance with its 0.05 default.
        assertTrue(saved, saved.contains("I:regularCasesTimeout=600") && saved.contains("S:mobDropChance=0.05"));
        // The item must be registered under the name cases:case.
        assertEquals(Cases.ITEM_CASE, Item.field_150901_e.func_82594_a(new ResourceLocation("cases:case")));
        assertNotNull(CaseProperties.getFor(Example.player));
    }

    @Test
    public void casesFileLoadsEveryActionAndSkipsABrokenEntry() throws Exception {
        // Single quotes are accepted by Gson's lenient parsing; the third entry names no action
        // and must be skipped while the rest load, and "more" extracts "base" before its two
        // excludes.
        TestGame.load("{'base': {'name': {'en_us': 'Base'}, 'color': 255, 'contents': ["
            + "{'action': 'oredict', 'type': 'ingots', 'rarity': 2},"
            + "{'action': 'single', 'type': 'minecraft:apple', 'amount': '2-3'},"
            + "{'action': 'no such action'},"
            + "{'action': 'extended', 'type': 'minecraft:potion', 'rarity': 1},"
            + "{'action': 'collect', 'type': 'swords'}]},"
            + "'more': {'name': {'ru_ru': 'More'}, 'contents': [{'action': 'extract', 'case': 'base'}, {'action': 'exclude', 'type': 'minecraft:apple'},"
            + "{'action': 'exclude', 'type': 'minecraft:potion', 'rarity': 1}]}}");
        Case base = Cases.findCase("base");
        assertEquals("Base", base.getName("en_us").func_150260_c());
        // A language missing from "name" falls back to the key item.case.<name>.name.
        assertEquals("item.case.more.name", Cases.findCase("more").getName("de_de").func_150260_c());
        assertEquals(255, base.color);
        List<String> items = new ArrayList<>();
        List<Rarity> rarities = new ArrayList<>();
        for (SingleCaseSlot slot : base.slots.unwind()) {
            items.add(slot.getItem().func_77973_b().getRegistryName().func_110623_a());
            rarities.add(slot.getRarity());
        }
        // The oredict "ingots" entry adds iron_ingot and "swords" adds three swords; the order is
        // the sorted one checked below.
        assertEquals(Arrays.asList("apple", "wooden_sword", "potion", "iron_ingot", "iron_sword", "diamond_sword"), items);
        // The first slot is the apple, whose "2-3" amount gives a maximum of 3.
        assertEquals(3.0F, base.slots.unwind().iterator().next().getAmount().getMax(), 0);
        List<Rarity> sorted = new ArrayList<>(rarities);
        Collections.sort(sorted);
        // The rarities must already be ascending, which slots.sort() in loadCases ensures.
        assertEquals(sorted, rarities);
        // "more" copied what it extracted: its excludes leave "base" as it was.
        assertEquals(4, Cases.findCase("more").slots.unwind().size());
    }

    @Test
    public void casesFileIsWrittenWhenMissingAndBrokenOneGivesNothing() throws Exception {
        File file = new File(config, "cases.json");
        file.delete();
        // With the file deleted, the bundled default is copied and holds the cases common and
        // rare; the callback fails the test on any error.
        assertEquals(Arrays.asList("common", "rare"), new ArrayList<>(Cases.readCasesConfig(exc -> {
            throw new AssertionError(exc);
        }).keySet()));
        assertTrue(file.exists());
        // A truncated object makes the parse throw: the result is empty and the callback runs
        // exactly once.
        TestGame.writeCases("{'broken'");
        List<Exception> errors = new ArrayList<>();
        assertTrue(Cases.readCasesConfig(errors::add).isEmpty());
        assertEquals(1, errors.size());
    }

    @Test
    public void reloadReadsTheFileAgain() throws Exception {
        // Starts from an empty registry so only the new file's cases can appear.
        TestGame.load("{}");
        TestGame.writeCases("{'x': {'contents': []}}");
        assertEquals("commands.cases.reload_success", run("cases reload").func_150268_i());
        assertEquals(Collections.singleton("x"), Cases.REGISTRY.keySet());
        TestGame.writeCases("[");
        assertEquals("commands.cases.reload_success", run("cases reload").func_150268_i());
        assertEquals("commands.cases.reload_failed", ((TextComponentTranslation) Example.player.chat.get(1)).func_150268_i());
        // Empty because loadCases received the empty map that the failed read returns.
        assertTrue(Cases.REGISTRY.isEmpty());
    }

    @Test
    public void nbtShowsTheHeldTag() throws Exception {
        TestGame.load("{'x': {'contents': []}}");
        Example.player.field_71071_by.func_70299_a(0, ItemCase.of(Cases.findCase("x")));
        TextComponentTranslation reply = run("cases nbt");
        assertEquals("commands.cases.nbt", reply.func_150268_i());
        // The held case's tag is shown as JSON.
        assertArrayEquals(new Object[] {"{\"caseName\":\"x\"}"}, reply.func_150271_j());
        Example.player.field_71071_by.func_70299_a(0, new ItemStack(TestGame.item("apple")));
        assertEquals("commands.cases.nbt_empty", run("cases nbt").func_150268_i());
        // A missing or unknown subcommand gets the usage line in red.
        for (String usage : new String[] {"cases", "cases open"}) {
            TextComponentTranslation error = run(usage);
            assertEquals("commands.cases.usage", error.func_150268_i());
            assertEquals(TextFormatting.RED, error.func_150256_b().func_150215_a());
        }
        CommandCases command = new CommandCases();
        // Empty arguments or an empty first word offer both subcommands, "n" narrows them by
        // prefix, and a second word gets nothing.
        assertEquals(Arrays.asList("reload", "nbt"), command.func_184883_a(Example.server, Example.player, new String[0], null));
        assertEquals(Arrays.asList("reload", "nbt"), command.func_184883_a(Example.server, Example.player, new String[] {""}, null));
        assertEquals(Collections.singletonList("nbt"), command.func_184883_a(Example.server, Example.player, new String[] {"n"}, null));
        assertEquals(Collections.emptyList(), command.func_184883_a(Example.server, Example.player, new String[] {"nbt", ""}, null));
    }

    @Test
    public void loginSyncGivesTheClientTheServersCases() throws Exception {
        // The apple carries an nbt tag and the potion comes from "extended", so the sync must
        // carry item tags.
        TestGame.load("{'x': {'name': {'en_us': 'X'}, 'color': 7, 'contents': ["
            + "{'action': 'single', 'type': 'minecraft:apple', 'nbt': {'a': 1}}, {'action': 'extended', 'type': 'minecraft:potion'}]}}");
        // The copy is taken before the event because the sync replaces the contents of the same
        // static REGISTRY in this process.
        Map<String, Case> server = new LinkedHashMap<>(Cases.REGISTRY);
        // The assertions below expect the synced cases in place once post returns.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(Example.player));
        Case sent = server.get("x");
        Case received = Cases.findCase("x");
        assertEquals(server.keySet(), Cases.REGISTRY.keySet());
        // A different object shows the case was rebuilt from the message rather than shared.
        assertNotSame(sent, received);
        assertEquals(sent.localizedName, received.localizedName);
        assertEquals(sent.color, received.color);
        List<SingleCaseSlot> a = new ArrayList<>(sent.slots.unwind());
        List<SingleCaseSlot> b = new ArrayList<>(received.slots.unwind());
        assertEquals(a.size(), b.size());
        for (int i = 0; i < a.size(); i++) {
            // Items are compared together with their tags, slot by slot in the same order.
            assertTrue(ItemStack.areItemStacksEqualUsingNBTShareTag(a.get(i).getItem(), b.get(i).getItem()));
            assertEquals(a.get(i).getRarity(), b.get(i).getRarity());
        }
    }
}
