// Stand-in for Minecraft 1.12.2's NBTPrimitive: a number tag (byte, short, int or double).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTPrimitive extends NBTBase {
    Number data;

    NBTPrimitive(Number data) {
        this.data = data;
    }

    public int func_150287_d() {
        return (int) Math.floor(data.doubleValue());
    }

    public double func_150286_g() {
        return data.doubleValue();
    }

    @Override
    public NBTBase func_74737_b() {
        // Returns this same tag, where Minecraft's copy returns a new one.
        return this;
    }

    @Override
    void func_74734_a(DataOutput output) throws IOException {
        switch (func_74732_a()) {
            case 1:
                output.writeByte(data.byteValue());
                break;
            case 2:
                output.writeShort(data.shortValue());
                break;
            case 3:
                output.writeInt(data.intValue());
                break;
            default:
                output.writeDouble(data.doubleValue());
        }
    }

    @Override
    void func_152446_a(DataInput input, int depth, NBTSizeTracker sizeTracker) throws IOException {
        switch (func_74732_a()) {
            case 1:
                data = input.readByte();
                break;
            case 2:
                data = input.readShort();
                break;
            case 3:
                data = input.readInt();
                break;
            default:
                data = input.readDouble();
        }
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && data.equals(((NBTPrimitive) other).data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }
}
