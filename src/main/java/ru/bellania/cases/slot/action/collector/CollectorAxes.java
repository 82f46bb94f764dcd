/*
 * Adds every axe in the registry to a case, with one of four rarities chosen by the axe's tool
 * material. prepare fills the cached list that process reads, so prepare has to run first.
 */
package ru.bellania.cases.slot.action.collector;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;

import ru.bellania.cases.slot.CaseSlots;
import ru.bellania.cases.slot.SingleCaseSlot;
import ru.bellania.cases.slot.property.Amount;
import ru.bellania.cases.slot.property.Rarity;

public class CollectorAxes extends Collector {
    private List<ItemAxe> axes = new ArrayList<>();

    @Override
    public List<String> getNames() {
        return Arrays.asList("axe", "axes");
    }

    @Override
    public void prepare() {
        // The cache is rebuilt from scratch, so calling prepare again does not duplicate axes.
        axes.clear();
        for (Item item : Item.field_150901_e) {
            if (item instanceof ItemAxe) {
                axes.add((ItemAxe) item);
            }
        }
    }

    @Override
    public void process(String alias, JsonObject entry, CaseSlots slots) {
        // A single Amount(0, 1) is shared by all slots added here.
        Amount condition = new Amount(0, 1);
        for (ItemAxe axe : axes) {
            // The material is found from the axe's material name; when the name matches no enum
            // constant, the axe is skipped.
            Item.ToolMaterial material = findToolMaterial(axe.func_77861_e());
            if (material != null) {
                // The first tier the value fits wins; a value above STONE's threshold but not
                // above IRON's gives RARE with 0.3.
                if (material.func_77996_d() <= Item.ToolMaterial.WOOD.func_78000_c()) {
                    slots.add(new SingleCaseSlot(axe, Rarity.COMMON, condition, 0.5F));
                } else if (material.func_77996_d() <= Item.ToolMaterial.STONE.func_78000_c()) {
                    slots.add(new SingleCaseSlot(axe, Rarity.UNCOMMON, condition, 0.4F));
                } else if (material.func_77996_d() <= Item.ToolMaterial.IRON.func_78000_c()) {
                    slots.add(new SingleCaseSlot(axe, Rarity.RARE, condition, 0.3F));
                } else {
                    slots.add(new SingleCaseSlot(axe, Rarity.VERY_RARE, condition, 0.2F));
                }
            }
        }
    }
}
