/*
 * Tests how the JSON of a case is read. Amount and Rarity are checked from single JSON values. The
 * collect, exclude and extract actions are checked through a case loaded by TestGame.load, by
 * looking at which items its unwound slots hold.
 */
package ru.bellania.cases.slot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

import org.junit.Test;

import ru.bellania.cases.Cases;
import ru.bellania.cases.TestGame;
import ru.bellania.cases.slot.property.Amount;
import ru.bellania.cases.slot.property.Rarity;

public class SlotRulesTest {
    private static List<Item> items(String caseName) {
        List<Item> items = new ArrayList<>();
        // unwind expands every slot into single slots, so the items of extended and collected
        // slots appear in the list too.
        for (SingleCaseSlot slot : Cases.findCase(caseName).slots.unwind()) {
            items.add(slot.getItem().func_77973_b());
        }
        return items;
    }

    @Test
    public void amountReadsANumberOrARange() {
        // A missing amount means exactly one.
        assertEquals(Amount.ONE, Amount.fromJson(null));
        // A number and a numeric string both give a fixed amount with a range of 0.
        for (JsonElement single : new JsonElement[] {new JsonPrimitive(5), new JsonPrimitive("5")}) {
            assertEquals(5, Amount.fromJson(single).getMin(), 0);
            assertEquals(0, Amount.fromJson(single).getRange(), 0);
        }
        Amount range = Amount.fromJson(new JsonPrimitive("1-5"));
        assertEquals(1, range.getMin(), 0);
        assertEquals(5, range.getMax(), 0);
        // A string with more than one dash, or a value that is not a primitive, throws
        // IllegalArgumentException.
        for (JsonElement bad : new JsonElement[] {new JsonPrimitive("1-2-3"), new JsonObject()}) {
            try {
                Amount.fromJson(bad);
                fail();
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void rarityWrapsAroundTheTiers() {
        assertEquals(Rarity.COMMON, Rarity.fromJson(null));
        // A missing rarity means COMMON, and a number past the last tier wraps around, so 7 lands
        // on RARE.
        assertEquals(Rarity.RARE, Rarity.fromJson(new JsonPrimitive(7)));
    }

    @Test
    public void collectTakesEveryAliasOfItsCollector() throws Exception {
        // The iron helmet is the only armour item in the test game, so collecting 'armour' gives
        // one item.
        TestGame.load("{'x': {'contents': [{'action': 'collect', 'type': 'armour'}]}}");
        List<Item> items = items("x");
        assertEquals(1, items.size());
        assertEquals(TestGame.item("iron_helmet"), items.get(0));
    }

    @Test
    public void excludeRemovesASingleSlotAndFiltersAnExtendedOne() throws Exception {
        // Excluding the apple removes its single slot. Excluding the potion only filters the
        // extended potion slot, which then unwinds to nothing but still counts as a slot, so two
        // slots remain and only the diamond is left as an item.
        TestGame.load("{'x': {'contents': [{'action': 'extended', 'type': 'minecraft:potion'},"
            + "{'action': 'single', 'type': 'minecraft:apple'}, {'action': 'single', 'type': 'minecraft:diamond'},"
            + "{'action': 'exclude', 'type': 'minecraft:apple'}, {'action': 'exclude', 'type': 'minecraft:potion'}]}}");
        List<Item> items = items("x");
        assertEquals(1, items.size());
        assertEquals(TestGame.item("diamond"), items.get(0));
        assertEquals(2, Cases.findCase("x").slots.size());
    }

    @Test
    public void extractOfACaseNotLoadedIsSkipped() throws Exception {
        // 'later' comes after 'x' and is not loaded yet when 'x' is read, so the extract is
        // skipped and 'x' keeps just its apple.
        TestGame.load("{'x': {'contents': [{'action': 'extract', 'case': 'later'}, {'action': 'single', 'type': 'minecraft:apple'}]},"
            + "'later': {'contents': []}}");
        assertEquals(1, items("x").size());
        assertTrue(Cases.findCase("later").slots.unwind().isEmpty());
    }
}
