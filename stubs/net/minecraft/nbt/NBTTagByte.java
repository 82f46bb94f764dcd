// Stand-in for Minecraft 1.12.2's NBTTagByte: a byte tag.
package net.minecraft.nbt;

public class NBTTagByte extends NBTPrimitive {
    public NBTTagByte(byte data) {
        super(data);
    }

    @Override
    public byte func_74732_a() {
        return 1;
    }
}
