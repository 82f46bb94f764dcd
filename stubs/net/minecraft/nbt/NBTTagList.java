// Stand-in for Minecraft 1.12.2's NBTTagList: tags of one type, written as the type, the count
// and the payloads.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private List<NBTBase> field_74747_a = new ArrayList<>();
    private byte field_74746_b;

    /**
     * The first tag sets the list's type; a tag of another type is left out.
     */
    public void func_74742_a(NBTBase tag) {
        if (field_74747_a.isEmpty()) {
            field_74746_b = tag.func_74732_a();
        }
        if (tag.func_74732_a() == field_74746_b) {
            field_74747_a.add(tag);
        }
    }

    public NBTBase func_179238_g(int index) {
        // An index out of range throws here; Minecraft gives an end tag instead.
        return field_74747_a.get(index);
    }

    public int func_74745_c() {
        return field_74747_a.size();
    }

    public int func_150303_d() {
        return field_74746_b;
    }

    @Override
    public byte func_74732_a() {
        return 9;
    }

    @Override
    public NBTTagList func_74737_b() {
        NBTTagList copy = new NBTTagList();
        field_74747_a.forEach(tag -> copy.func_74742_a(tag.func_74737_b()));
        return copy;
    }

    @Override
    void func_74734_a(DataOutput output) throws IOException {
        output.writeByte(field_74746_b);
        output.writeInt(field_74747_a.size());
        for (NBTBase tag : field_74747_a) {
            tag.func_74734_a(output);
        }
    }

    @Override
    void func_152446_a(DataInput input, int depth, NBTSizeTracker sizeTracker) throws IOException {
        // Depth and size tracker are ignored here; Minecraft rejects nesting past depth 512.
        field_74746_b = input.readByte();
        int count = input.readInt();
        field_74747_a = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            NBTBase tag = func_150284_a(field_74746_b);
            tag.func_152446_a(input, depth + 1, sizeTracker);
            field_74747_a.add(tag);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NBTTagList && field_74747_a.equals(((NBTTagList) other).field_74747_a);
    }

    @Override
    public int hashCode() {
        return field_74747_a.hashCode();
    }
}
