// Stand-in for Minecraft 1.12.2's InventoryPlayer: the 36 main slots (hotbar first); adding a
// stack fills matching stacks, then empty slots.
package net.minecraft.entity.player;

import java.util.Objects;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * Unlike Minecraft's, which has 41 slots counting armor and offhand, this inventory is only the 36
 * main slots.
 */
public class InventoryPlayer implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public int field_70461_c;

    public InventoryPlayer(EntityPlayer player) {
    }

    public ItemStack func_70448_g() {
        return field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
    }

    public int func_70447_i() {
        for (int i = 0; i < field_70462_a.size(); i++) {
            if (field_70462_a.get(i).func_190926_b()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * True when any of the stack went in; what did not fit stays in the stack.
     */
    public boolean func_70441_a(ItemStack stack) {
        // Minecraft's fills one slot at a time, trying the selected hotbar slot and offhand first,
        // and puts damaged stacks straight into an empty slot.
        int before = stack.func_190916_E();
        for (ItemStack slot : field_70462_a) {
            if (!stack.func_190926_b() && slot.func_77985_e() && slot.func_77973_b() == stack.func_77973_b()
                && slot.func_77952_i() == stack.func_77952_i() && Objects.equals(slot.func_77978_p(), stack.func_77978_p())) {
                int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
                slot.func_190917_f(moved);
                stack.func_190918_g(moved);
            }
        }
        int empty;
        while (!stack.func_190926_b() && (empty = func_70447_i()) >= 0) {
            ItemStack part = stack.func_77946_l();
            part.func_190920_e(Math.min(stack.func_190916_E(), stack.func_77976_d()));
            field_70462_a.set(empty, part);
            stack.func_190918_g(part.func_190916_E());
        }
        return stack.func_190916_E() < before;
    }

    @Override
    public int func_70302_i_() {
        return field_70462_a.size();
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return field_70462_a.get(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = field_70462_a.get(index);
        ItemStack split = stack.func_77946_l();
        split.func_190920_e(Math.min(count, stack.func_190916_E()));
        stack.func_190918_g(split.func_190916_E());
        if (stack.func_190926_b()) {
            field_70462_a.set(index, ItemStack.field_190927_a);
        }
        return split;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        field_70462_a.set(index, stack);
    }
}
