// Stand-in for Minecraft 1.12.2's RegistryNamespaced: objects by name and by numeric id, iterated
// in id order.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class RegistryNamespaced<K, V> implements Iterable<V> {
    private final Map<K, V> byName = new HashMap<>();
    private final TreeMap<Integer, V> byId = new TreeMap<>();
    private final Map<V, Integer> ids = new HashMap<>();

    public void func_177775_a(int id, K key, V value) {
        byName.put(key, value);
        byId.put(id, value);
        ids.put(value, id);
    }

    public V func_82594_a(K name) {
        return byName.get(name);
    }

    public int func_148757_b(V value) {
        Integer id = ids.get(value);
        return id == null ? -1 : id;
    }

    public V func_148754_a(int id) {
        return byId.get(id);
    }

    /**
     * The next free id, for Forge's registries.
     */
    public int nextId() {
        return byId.isEmpty() ? 1 : byId.lastKey() + 1;
    }

    @Override
    public Iterator<V> iterator() {
        return byId.values().iterator();
    }
}
