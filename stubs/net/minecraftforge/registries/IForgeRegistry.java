// Stand-in for Forge 14.23's IForgeRegistry: registration of game objects.
package net.minecraftforge.registries;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
    void register(V value);
}
