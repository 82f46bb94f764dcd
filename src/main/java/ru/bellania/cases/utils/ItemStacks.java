/*
 * Compares ItemStack values field by field for the inventory helpers.
 */
package ru.bellania.cases.utils;

import com.google.common.base.Objects;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;

public class ItemStacks {
	
	private static boolean equalsImpl(ItemStack a, ItemStack b) {
        return a.func_77973_b() == b.func_77973_b() && a.func_77952_i() == b.func_77952_i() && Objects.equal(a.func_77978_p(), b.func_77978_p());
    }
    
    // Checks the identity of two item stacks.
    public static boolean identical(@Nullable ItemStack a, @Nullable ItemStack b) {
        // One reference, including two nulls, gives true and a single null gives false; otherwise
        // item, func_77952_i, func_77978_p (null-aware via Objects.equal) and func_190916_E must
        // all agree.
        return a == b || (a != null && b != null) && equalsImpl(a, b) && a.func_190916_E() == b.func_190916_E();
    }
}
