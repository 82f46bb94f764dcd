// Stand-in for Minecraft 1.12.2's NBTTagString: a string tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase {
    private String field_74751_a;

    public NBTTagString(String data) {
        // Null is stored here; Minecraft's constructor rejects it.
        field_74751_a = data;
    }

    public String func_150285_a_() {
        return field_74751_a;
    }

    @Override
    public byte func_74732_a() {
        return 8;
    }

    @Override
    public NBTBase func_74737_b() {
        return this;
    }

    @Override
    void func_74734_a(DataOutput output) throws IOException {
        output.writeUTF(field_74751_a);
    }

    @Override
    void func_152446_a(DataInput input, int depth, NBTSizeTracker sizeTracker) throws IOException {
        field_74751_a = input.readUTF();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NBTTagString && field_74751_a.equals(((NBTTagString) other).field_74751_a);
    }

    @Override
    public int hashCode() {
        return field_74751_a.hashCode();
    }
}
