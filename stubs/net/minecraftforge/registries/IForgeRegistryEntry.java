// Stand-in for Forge 14.23's IForgeRegistryEntry: the registry name of an item or enchantment.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
    ResourceLocation getRegistryName();

    class Impl<T> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName;

        @SuppressWarnings("unchecked")
        public final T setRegistryName(String name) {
            // Overwrites any earlier name; Forge throws IllegalStateException when one is already
            // set.
            registryName = new ResourceLocation(name);
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public final T setRegistryName(String domain, String name) {
            registryName = new ResourceLocation(domain, name);
            return (T) this;
        }

        @Override
        public final ResourceLocation getRegistryName() {
            return registryName;
        }
    }
}
