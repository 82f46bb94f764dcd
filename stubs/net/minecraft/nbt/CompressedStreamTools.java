// Stand-in for Minecraft 1.12.2's CompressedStreamTools: a compound as a root tag with an empty
// name.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class CompressedStreamTools {
    public static void func_74800_a(NBTTagCompound compound, DataOutput output) throws IOException {
        output.writeByte(10);
        output.writeUTF("");
        compound.func_74734_a(output);
    }

    public static NBTTagCompound func_152456_a(DataInput input, NBTSizeTracker sizeTracker) throws IOException {
        // Checks only the type byte; Minecraft reads the whole root tag before checking.
        if (input.readByte() != 10) {
            throw new IOException("The root tag must be a compound");
        }
        input.readUTF();
        NBTTagCompound compound = new NBTTagCompound();
        compound.func_152446_a(input, 0, sizeTracker);
        return compound;
    }
}
