// Stand-in for Minecraft 1.12.2's NetHandlerPlayServer: the server's end of a player's connection.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class NetHandlerPlayServer implements INetHandler {
    public EntityPlayerMP field_147369_b;

    public NetHandlerPlayServer(MinecraftServer server, EntityPlayerMP player) {
        field_147369_b = player;
    }
}
