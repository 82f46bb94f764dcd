// Stand-in for Minecraft 1.12.2's NBTTagCompound: named tags, written as (type, name, payload)
// entries and an end byte.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
    /**
     * Keeps insertion order, so entries are written in the order put; Minecraft's map keeps no
     * order.
     */
    private final Map<String, NBTBase> field_74784_a = new LinkedHashMap<>();

    public Set<String> func_150296_c() {
        return field_74784_a.keySet();
    }

    public void func_74782_a(String key, NBTBase value) {
        field_74784_a.put(key, value);
    }

    public void func_74777_a(String key, short value) {
        field_74784_a.put(key, new NBTTagShort(value));
    }

    public void func_74778_a(String key, String value) {
        field_74784_a.put(key, new NBTTagString(value));
    }

    public NBTBase func_74781_a(String key) {
        return field_74784_a.get(key);
    }

    public boolean func_74764_b(String key) {
        return field_74784_a.containsKey(key);
    }

    /**
     * Whether the key holds a tag of this type.
     */
    public boolean func_150297_b(String key, int type) {
        // Type 99 only matches a tag of id 99 here; in Minecraft it matches any number tag.
        return func_74764_b(key) && field_74784_a.get(key).func_74732_a() == type;
    }

    public String func_74779_i(String key) {
        return func_150297_b(key, 8) ? ((NBTTagString) field_74784_a.get(key)).func_150285_a_() : "";
    }

    public NBTTagCompound func_74775_l(String key) {
        return func_150297_b(key, 10) ? (NBTTagCompound) field_74784_a.get(key) : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type) {
        NBTBase list = field_74784_a.get(key);
        boolean fits = list instanceof NBTTagList && (((NBTTagList) list).func_74745_c() == 0 || ((NBTTagList) list).func_150303_d() == type);
        return fits ? (NBTTagList) list : new NBTTagList();
    }

    @Override
    public byte func_74732_a() {
        return 10;
    }

    @Override
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        field_74784_a.forEach((key, value) -> copy.func_74782_a(key, value.func_74737_b()));
        return copy;
    }

    @Override
    void func_74734_a(DataOutput output) throws IOException {
        for (Map.Entry<String, NBTBase> e : field_74784_a.entrySet()) {
            output.writeByte(e.getValue().func_74732_a());
            output.writeUTF(e.getKey());
            e.getValue().func_74734_a(output);
        }
        output.writeByte(0);
    }

    @Override
    void func_152446_a(DataInput input, int depth, NBTSizeTracker sizeTracker) throws IOException {
        field_74784_a.clear();
        // Depth and size tracker are ignored here; Minecraft rejects nesting past depth 512.
        for (byte type; (type = input.readByte()) != 0; ) {
            String key = input.readUTF();
            NBTBase tag = func_150284_a(type);
            tag.func_152446_a(input, depth + 1, sizeTracker);
            field_74784_a.put(key, tag);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NBTTagCompound && field_74784_a.equals(((NBTTagCompound) other).field_74784_a);
    }

    @Override
    public int hashCode() {
        return field_74784_a.hashCode();
    }
}
