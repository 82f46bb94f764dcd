// Stand-in for Minecraft 1.12.2's ItemFood: food that heals a fixed amount.
package net.minecraft.item;

public class ItemFood extends Item {
    private final int field_77853_b;

    public ItemFood(int amount, boolean isWolfFood) {
        field_77853_b = amount;
    }

    public int func_150905_g(ItemStack stack) {
        return field_77853_b;
    }
}
