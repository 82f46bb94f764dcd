// Stand-in for Minecraft 1.12.2's EnchantmentHelper: adds one registered enchantment, at a random
// level of its range, to a damageable stack; the enchanting table's level rules are not modelled.
package net.minecraft.enchantment;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
    public static ItemStack func_77504_a(Random random, ItemStack stack, int level, boolean allowTreasure) {
        List<Enchantment> enchantments = new ArrayList<>();
        Enchantment.field_185264_b.forEach(enchantments::add);
        if (!enchantments.isEmpty() && stack.func_77984_f()) {
            Enchantment enchantment = enchantments.get(random.nextInt(enchantments.size()));
            int min = enchantment.func_77319_d();
            stack.func_77966_a(enchantment, min + random.nextInt(enchantment.func_77325_b() - min + 1));
        }
        return stack;
    }
}
