/*
 * Scans an IInventory slot by slot from index 0 up to the func_70302_i_ count and stops at the
 * first match, so earlier slots win. The consume methods pass that slot and 1 to func_70298_a and
 * return true, hasItem only reports the match, and getSlotFor returns its index; with no match
 * they return false or -1.
 */
package ru.bellania.cases.utils;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Inventories helpers
 * All methods assumes that existence of specified items check 
 * should implicit one or more items existence 
 */
public class Inventories {
	public static boolean consumeItem(IInventory inventory, Item item) {
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            ItemStack stack = inventory.func_70301_a(i);
            // Slots holding the field_190927_a instance itself are skipped; other stacks match
            // when func_77973_b returns the very same Item object.
            if (stack != ItemStack.field_190927_a)
                if (stack.func_77973_b() == item) {
                    inventory.func_70298_a(i, 1);
                    return true;
                }
        }
        return false;
    }
	
	public static boolean hasItem(IInventory inventory, Item item) {
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            ItemStack stack = inventory.func_70301_a(i);
            if (stack != ItemStack.field_190927_a)
                if (stack.func_77973_b() == item) {
                    return true;
                }
        }
        return false;
    }
	
	public static boolean consumeItemStack(IInventory inventory, ItemStack stack) {
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            ItemStack stackToCheck = inventory.func_70301_a(i);
            // ItemStacks.identical also requires equal func_190916_E, so a slot with the same item
            // but a different count is passed over.
            if (ItemStacks.identical(stackToCheck,stack)) {
            	inventory.func_70298_a(i, 1);
                return true;
            }
        }
        return false;
    }
	
	/* 
	Returns first slot index when objects is identical
	 */
	public static int getSlotFor(IInventory inventory, ItemStack stack) {
		for (int i = 0; i < inventory.func_70302_i_(); i++) {
            ItemStack stackToCheck = inventory.func_70301_a(i);
            // Matches by reference, so an equal copy of stack is not found.
            if (stackToCheck == stack) {
                return i;
            }
        }
		return -1;
	}
}
