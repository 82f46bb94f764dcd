/*
 * Builds case slots for every pickaxe item, with a rarity chosen from its tool material. prepare()
 * fills the pickaxes list from Item.field_150901_e and process() reads it, so prepare() must run
 * first. The list is cleared before each scan, so repeated prepare() calls do not add duplicates.
 */
package ru.bellania.cases.slot.action.collector;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;

import ru.bellania.cases.slot.CaseSlots;
import ru.bellania.cases.slot.SingleCaseSlot;
import ru.bellania.cases.slot.property.Amount;
import ru.bellania.cases.slot.property.Rarity;

public class CollectorPickaxes extends Collector {
    private List<ItemPickaxe> pickaxes = new ArrayList<>();

    @Override
    public List<String> getNames() {
        return Arrays.asList("pickaxe", "pickaxes");
    }

    @Override
    public void prepare() {
        this.pickaxes.clear();
        for (Item item : Item.field_150901_e) {
            if (item instanceof ItemPickaxe) {
                this.pickaxes.add((ItemPickaxe) item);
            }
        }
    }

    @Override
    public void process(String alias, JsonObject entry, CaseSlots slots) {
        Amount condition = new Amount(0.0F, 1.0F);
        for (ItemPickaxe pickaxe : this.pickaxes) {
            // Pickaxes whose material lookup returns null get no slot.
            Item.ToolMaterial material = findToolMaterial(pickaxe.func_77861_e());
            if (material != null) {
                // Thresholds are checked from WOOD up. For example, a material value above STONE's
                // func_78000_c() but not above IRON's gives RARE with 0.3, and anything above
                // IRON's gives VERY_RARE with 0.2.
                if (material.func_77996_d() <= Item.ToolMaterial.WOOD.func_78000_c()) {
                    slots.add(new SingleCaseSlot(pickaxe, Rarity.COMMON, condition, 0.5F));
                } else if (material.func_77996_d() <= Item.ToolMaterial.STONE.func_78000_c()) {
                    slots.add(new SingleCaseSlot(pickaxe, Rarity.UNCOMMON, condition, 0.4F));
                } else if (material.func_77996_d() <= Item.ToolMaterial.IRON.func_78000_c()) {
                    slots.add(new SingleCaseSlot(pickaxe, Rarity.RARE, condition, 0.3F));
                } else {
                    slots.add(new SingleCaseSlot(pickaxe, Rarity.VERY_RARE, condition, 0.2F));
                }
            }
        }
    }
}
