/*
 * One concrete reward: an item stack with its rarity, amount and enchantment chance. The two
 * Item-based constructors wrap the item in a new ItemStack and chain down to the stack
 * constructor.
 */
package ru.bellania.cases.slot;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import ru.bellania.cases.slot.property.Amount;
import ru.bellania.cases.slot.property.Rarity;

public class SingleCaseSlot implements CaseSlot {
    private ItemStack item;
    private Rarity rarity;
    private Amount amount;
    private float enchantmentChance;

    public SingleCaseSlot(Item item, Rarity rarity, Amount amount) {
        // Without an explicit chance, the slot gets an enchantment chance of 0.
        this(item, rarity, amount, 0);
    }

    public SingleCaseSlot(Item item, Rarity rarity, Amount amount, float enchantmentChance) {
        this(new ItemStack(item), rarity, amount, enchantmentChance);
    }

    public SingleCaseSlot(ItemStack item, Rarity rarity, Amount amount, float enchantmentChance) {
        this.item = item;
        this.rarity = rarity;
        this.amount = amount;
        this.enchantmentChance = enchantmentChance;
    }

    public ItemStack getItem() {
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

    @Override
    public SingleCaseSlot copy() {
        // The stack goes through func_77946_l, while rarity and amount are shared with the
        // original.
        return new SingleCaseSlot(this.item.func_77946_l(), this.rarity, this.amount, this.enchantmentChance);
    }
}
