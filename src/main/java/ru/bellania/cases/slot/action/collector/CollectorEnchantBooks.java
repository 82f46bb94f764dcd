/*
 * Adds one RARE enchanted book slot for each level of each registered enchantment.
 */
package ru.bellania.cases.slot.action.collector;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

import ru.bellania.cases.slot.CaseSlots;
import ru.bellania.cases.slot.SingleCaseSlot;
import ru.bellania.cases.slot.property.Amount;
import ru.bellania.cases.slot.property.Rarity;

public class CollectorEnchantBooks extends Collector {
    @Override
    public List<String> getNames() {
        return Arrays.asList("enchBooks", "enchBook", "enchantBooks", "enchantBook", "enchantmentBooks", "enchantmentBook");
    }

    @Override
    public void prepare() {
    }

    @Override
    public void process(String alias, JsonObject entry, CaseSlots slots) {
        // The book list is built again on every call, so nothing is cached and prepare has nothing
        // to do. The alias and entry are ignored.
        for (ItemStack stack : findEnchantmentBooks()) {
            slots.add(new SingleCaseSlot(stack, Rarity.RARE, Amount.ONE, 0));
        }
    }
}
