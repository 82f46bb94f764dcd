// Stand-in for Minecraft 1.12.2's ItemEnchantedBook: books that store one enchantment.
package net.minecraft.item;

import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.util.ResourceLocation;

public class ItemEnchantedBook extends Item {
    public ItemEnchantedBook() {
        field_77777_bU = 1;
    }

    /**
     * A book of the registered minecraft:enchanted_book item; stored enchantments go where
     * addEnchantment puts them.
     */
    public static ItemStack func_92111_a(EnchantmentData data) {
        ItemStack stack = new ItemStack(Item.field_150901_e.func_82594_a(new ResourceLocation("enchanted_book")));
        stack.func_77966_a(data.field_76302_b, data.field_76303_c);
        return stack;
    }
}
