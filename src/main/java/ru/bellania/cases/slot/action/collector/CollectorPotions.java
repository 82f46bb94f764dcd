/*
 * Adds one slot per potion item, with no tiering. prepare() collects every ItemPotion from
 * Item.field_150901_e into the potions list, which process() reads, so prepare() must run first.
 */
package ru.bellania.cases.slot.action.collector;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemPotion;

import ru.bellania.cases.slot.CaseSlots;
import ru.bellania.cases.slot.ExtendedCaseSlot;
import ru.bellania.cases.slot.property.Amount;
import ru.bellania.cases.slot.property.Rarity;

public class CollectorPotions extends Collector {
    private List<ItemPotion> potions = new ArrayList<>();

    @Override
    public List<String> getNames() {
        return Arrays.asList("potion", "potions");
    }

    @Override
    public void prepare() {
        this.potions.clear();
        for (Item item : Item.field_150901_e) {
            if (item instanceof ItemPotion) {
                this.potions.add((ItemPotion) item);
            }
        }
    }

    @Override
    public void process(String alias, JsonObject entry, CaseSlots slots) {
        for (ItemPotion potion : this.potions) {
            // Every potion gets the same COMMON rarity, Amount.ONE and 0.0F, and the JSON entry
            // does not change them.
            slots.add(new ExtendedCaseSlot(potion, Rarity.COMMON, Amount.ONE, 0.0F));
        }
    }
}
