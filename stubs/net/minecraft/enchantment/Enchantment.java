// Stand-in for Minecraft 1.12.2's Enchantment: the registry and the level range; vanilla
// enchantments are not registered, the example and the tests register their own.
package net.minecraft.enchantment;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.registries.IForgeRegistryEntry;

public abstract class Enchantment extends IForgeRegistryEntry.Impl<Enchantment> {
    public static final RegistryNamespaced<ResourceLocation, Enchantment> field_185264_b = new RegistryNamespaced<>();

    public int func_77319_d() {
        return 1;
    }

    public int func_77325_b() {
        return 1;
    }
}
