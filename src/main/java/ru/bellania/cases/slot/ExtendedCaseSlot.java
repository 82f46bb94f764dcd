/*
 * Describes one configured item whose variants become separate rewards: collect has the item fill
 * a list with its stacks, drops any stack that matches an entry in exclusions, and wraps each
 * remaining stack in a SingleCaseSlot. copy builds a slot with its own exclusions list, so edits
 * to one slot's exclusions don't reach the other.
 */
package ru.bellania.cases.slot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

import ru.bellania.cases.slot.property.Amount;
import ru.bellania.cases.slot.property.Rarity;

public class ExtendedCaseSlot implements CaseSlot {
    /**
     * Public and mutable; collect reads it on each call, so additions take effect on the next
     * collect.
     */
    public List<ItemStack> exclusions = new ArrayList<>();
    private Item item;
    private Rarity rarity;
    private Amount amount;
    private float enchantmentChance;

    public ExtendedCaseSlot(Item item, Rarity rarity, Amount amount, float enchantmentChance) {
        this.item = item;
        this.rarity = rarity;
        this.amount = amount;
        this.enchantmentChance = enchantmentChance;
    }

    public Item getItem() {
        return item;
    }

    public Rarity getRarity() {
        return rarity;
    }

    public Amount getAmount() {
        return amount;
    }

    public float getEnchantmentChance() {
        return enchantmentChance;
    }

    /**
     * Also used by the server's roll. Every result shares this slot's rarity, amount and enchantment chance. Empty
     * when everything is excluded.
     */
    public List<SingleCaseSlot> collect() {
        List<SingleCaseSlot> slots = new ArrayList<>();
        NonNullList<ItemStack> items = NonNullList.func_191196_a();
        Item item = this.getItem();
        item.func_150895_a(item.func_77640_w(), items);
        stacks: for (ItemStack stack : items) {
            for (ItemStack exclusion : this.exclusions) {
                // A match on any exclusion jumps to the next stack through the labelled continue,
                // so each stack is either skipped or added exactly once.
                if (ItemStack.areItemStacksEqualUsingNBTShareTag(stack, exclusion)) continue stacks;
            }
            slots.add(new SingleCaseSlot(stack, this.rarity, this.amount, this.enchantmentChance));
        }
        return slots;
    }

    public CaseSlot copy() {
        ExtendedCaseSlot slot = new ExtendedCaseSlot(this.item, this.rarity, this.amount, this.enchantmentChance);
        // Item, rarity and amount are passed by reference, while each exclusion stack goes through
        // func_77946_l on its own.
        slot.exclusions = new ArrayList<>(this.exclusions.size());
        for (ItemStack exclusion : this.exclusions) {
            slot.exclusions.add(exclusion.func_77946_l());
        }
        return slot;
    }
}
