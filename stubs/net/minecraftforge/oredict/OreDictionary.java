// Stand-in for Forge 14.23's OreDictionary: stacks by ore name; vanilla names are not registered,
// the example and the tests register their own.
package net.minecraftforge.oredict;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class OreDictionary {
    private static final Map<String, NonNullList<ItemStack>> ORES = new LinkedHashMap<>();

    public static void registerOre(String name, ItemStack ore) {
        ORES.computeIfAbsent(name, key -> NonNullList.func_191196_a()).add(ore);
    }

    public static String[] getOreNames() {
        return ORES.keySet().toArray(new String[0]);
    }

    public static boolean doesOreNameExist(String name) {
        return ORES.containsKey(name);
    }

    public static NonNullList<ItemStack> getOres(String name) {
        return ORES.getOrDefault(name, NonNullList.func_191196_a());
    }
}
