// Stand-in for Minecraft 1.12.2's NBTSizeTracker: the size limit of a read, not enforced here.
package net.minecraft.nbt;

public class NBTSizeTracker {
    public NBTSizeTracker(long max) {
    }
}
