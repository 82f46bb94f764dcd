// Stand-in for Minecraft 1.12.2's NBTBase: a tag in Minecraft's binary format (a type id, then
// its payload).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase {
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();

    abstract void func_74734_a(DataOutput output) throws IOException;

    abstract void func_152446_a(DataInput input, int depth, NBTSizeTracker sizeTracker) throws IOException;

    /**
     * Other ids throw IOException here; Minecraft also builds end, long, float and array tags.
     */
    static NBTBase func_150284_a(byte id) throws IOException {
        switch (id) {
            case 1:
                return new NBTTagByte((byte) 0);
            case 2:
                return new NBTTagShort((short) 0);
            case 3:
                return new NBTTagInt(0);
            case 6:
                return new NBTTagDouble(0);
            case 8:
                return new NBTTagString("");
            case 9:
                return new NBTTagList();
            case 10:
                return new NBTTagCompound();
            default:
                throw new IOException("Unsupported tag type " + id);
        }
    }
}
