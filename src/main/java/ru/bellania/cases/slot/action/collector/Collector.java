/*
 * Base type for collectors that add whole groups of items to a case under one or more alias names.
 * Subclasses list their aliases, fill any cache in prepare, and add slots in process. The static
 * helpers map a tool material name to its enum constant and build one enchanted book for each
 * enchantment level.
 */
package ru.bellania.cases.slot.action.collector;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.item.Item;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemStack;

import ru.bellania.cases.slot.CaseSlots;

public abstract class Collector {
    public abstract List<String> getNames();

    public abstract void prepare();

    public abstract void process(String alias, JsonObject entry, CaseSlots slots);

    /**
     * Returns null instead of throwing when the name matches no ToolMaterial constant.
     */
    public static Item.ToolMaterial findToolMaterial(String name) {
        try {
            return Item.ToolMaterial.valueOf(name);
        } catch (IllegalArgumentException exc) {
            return null;
        }
    }

    /**
     * Null registry entries are skipped.
     */
    public static List<ItemStack> findEnchantmentBooks() {
        List<ItemStack> books = new ArrayList<>();
        for (Enchantment enchantment : Enchantment.field_185264_b) {
            if (enchantment != null) {
                // Levels run from the minimum to the maximum inclusive, so an enchantment with
                // levels 1 to 3 gives three books.
                for (int i = enchantment.func_77319_d(); i <= enchantment.func_77325_b(); i++) {
                    books.add(ItemEnchantedBook.func_92111_a(new EnchantmentData(enchantment, i)));
                }
            }
        }
        return books;
    }
}
