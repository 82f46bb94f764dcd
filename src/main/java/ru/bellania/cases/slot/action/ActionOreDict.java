/*
 * Turns one JSON entry into single slots drawn from Forge's ore dictionary. The entry's type
 * decides which ore names count, and every stack registered under a chosen name is added to slots
 * as a SingleCaseSlot with the entry's rarity and amount and an enchantment chance of 0.
 */
package ru.bellania.cases.slot.action;

import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.JsonUtils;
import net.minecraftforge.oredict.OreDictionary;

import ru.bellania.cases.slot.property.Amount;
import ru.bellania.cases.slot.property.Rarity;
import ru.bellania.cases.slot.CaseSlots;
import ru.bellania.cases.slot.SingleCaseSlot;

public class ActionOreDict implements EntryAction {
    @Override
    public void process(JsonObject entry, CaseSlots slots) {
        String type = JsonUtils.func_151200_h(entry, "type");
        // Rarity and amount are read once and shared by every slot this entry adds.
        Rarity rarity = Rarity.fromJson(entry.get("rarity"));
        Amount amount = Amount.fromJson(entry.get("amount"));

        switch (type) {
            case "ingots":
                // A stack registered under several matching names is added once for each of those
                // names.
                for (String oreName : OreDictionary.getOreNames()) {
                    // substring(5) strips the five-letter prefix "ingot", so "ingotCopper" is kept
                    // only if "oreCopper" exists as an ore name.
                    if (oreName.startsWith("ingot") && OreDictionary.doesOreNameExist("ore" + oreName.substring(5))) {
                        List<ItemStack> ores = OreDictionary.getOres(oreName);
                        for (ItemStack ore : ores) {
                            slots.add(new SingleCaseSlot(ore, rarity, amount, 0));
                        }
                    }
                }
                break;
            case "gems":
                for (String oreName : OreDictionary.getOreNames()) {
                    // Same test with the three-letter prefix "gem": "gemRuby" needs "oreRuby".
                    if (oreName.startsWith("gem") && OreDictionary.doesOreNameExist("ore" + oreName.substring(3))) {
                        List<ItemStack> ores = OreDictionary.getOres(oreName);
                        for (ItemStack ore : ores) {
                            slots.add(new SingleCaseSlot(ore, rarity, amount, 0));
                        }
                    }
                }
                break;
            case "ores":
                for (String oreName : OreDictionary.getOreNames()) {
                    // There is no matching check here: every name starting with "ore" contributes
                    // all of its stacks.
                    if (oreName.startsWith("ore")) {
                        List<ItemStack> ores = OreDictionary.getOres(oreName);
                        for (ItemStack ore : ores) {
                            slots.add(new SingleCaseSlot(ore, rarity, amount, 0));
                        }
                    }
                }
                break;
            case "ingotBlocks":
                for (String oreName : OreDictionary.getOreNames()) {
                    // substring(5) strips "block", so "blockCopper" is kept only when "oreCopper"
                    // exists.
                    if (oreName.startsWith("block") && OreDictionary.doesOreNameExist("ore" + oreName.substring(5))) {
                        List<ItemStack> ores = OreDictionary.getOres(oreName);
                        for (ItemStack ore : ores) {
                            slots.add(new SingleCaseSlot(ore, rarity, amount, 0));
                        }
                    }
                }
                break;
            default:
                // Any other type is used as a literal ore name; for example, "ingotIron" adds only
                // the stacks registered under that one name.
                for (ItemStack ore : OreDictionary.getOres(type)) {
                    slots.add(new SingleCaseSlot(ore, rarity, amount, 0));
                }
        }
    }
}
