// Stand-in for Forge 14.23's ForgeRegistries: items and enchantments go into Minecraft's
// registries under their registry names, with the next free id.
package net.minecraftforge.fml.common.registry;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = into(Item.field_150901_e);
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = into(Enchantment.field_185264_b);

    private static <V extends IForgeRegistryEntry<V>> IForgeRegistry<V> into(RegistryNamespaced<ResourceLocation, V> registry) {
        return value -> registry.func_177775_a(registry.nextId(), value.getRegistryName(), value);
    }
}
