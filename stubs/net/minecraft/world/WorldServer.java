// Stand-in for Minecraft 1.12.2's WorldServer: the server's world; its tasks run at once.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IThreadListener;

public class WorldServer extends World implements IThreadListener {
    public WorldServer(MinecraftServer server) {
        super(false);
    }
}
