/*
 * Builds case slots for every sword item, tiered by a value read from the sword itself. prepare()
 * fills the swords list from Item.field_150901_e and must run before process(), which reads it.
 */
package ru.bellania.cases.slot.action.collector;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;

import ru.bellania.cases.slot.CaseSlots;
import ru.bellania.cases.slot.SingleCaseSlot;
import ru.bellania.cases.slot.property.Amount;
import ru.bellania.cases.slot.property.Rarity;

public class CollectorSwords extends Collector {
    private List<ItemSword> swords = new ArrayList<>();

    @Override
    public List<String> getNames() {
        return Arrays.asList("sword", "swords");
    }

    @Override
    public void prepare() {
        this.swords.clear();
        for (Item item : Item.field_150901_e) {
            if (item instanceof ItemSword) {
                this.swords.add((ItemSword) item);
            }
        }
    }

    @Override
    public void process(String alias, JsonObject entry, CaseSlots slots) {
        Amount condition = new Amount(0.0F, 1.0F);
        for (ItemSword sword : this.swords) {
            // Unlike the pickaxe and spade collectors there is no material lookup or null check,
            // so every collected sword gets exactly one slot. The value from func_150931_i() is
            // compared against WOOD, STONE and IRON in order; for example, one above IRON's
            // func_78000_c() lands in VERY_RARE with 0.2.
            if (sword.func_150931_i() <= Item.ToolMaterial.WOOD.func_78000_c()) {
                slots.add(new SingleCaseSlot(sword, Rarity.COMMON, condition, 0.5F));
            } else if (sword.func_150931_i() <= Item.ToolMaterial.STONE.func_78000_c()) {
                slots.add(new SingleCaseSlot(sword, Rarity.UNCOMMON, condition, 0.4F));
            } else if (sword.func_150931_i() <= Item.ToolMaterial.IRON.func_78000_c()) {
                slots.add(new SingleCaseSlot(sword, Rarity.RARE, condition, 0.3F));
            } else {
                slots.add(new SingleCaseSlot(sword, Rarity.VERY_RARE, condition, 0.2F));
            }
        }
    }
}
