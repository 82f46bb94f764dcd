// Stand-in for Minecraft 1.12.2's ItemColors: tint handlers by item; -1 where none is registered.
package net.minecraft.client.renderer.color;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemColors {
    private final Map<Item, IItemColor> field_186732_a = new HashMap<>();

    /**
     * Forge's throws for null or unregistered items; this stores any.
     */
    public void func_186730_a(IItemColor color, Item... items) {
        for (Item item : items) {
            field_186732_a.put(item, color);
        }
    }

    public int func_186728_a(ItemStack stack, int tintIndex) {
        IItemColor color = field_186732_a.get(stack.func_77973_b());
        return color == null ? -1 : color.func_186726_a(stack, tintIndex);
    }
}
