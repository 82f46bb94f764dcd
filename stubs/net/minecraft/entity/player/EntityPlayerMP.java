// Stand-in for Minecraft 1.12.2's EntityPlayerMP: the server's player and its connection; chat
// sent to it is kept in `chat` (a stand-in addition) for the example and the tests to read.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
    public final MinecraftServer field_71133_b;
    public NetHandlerPlayServer field_71135_a;
    public final List<ITextComponent> chat = new ArrayList<>();

    public EntityPlayerMP(MinecraftServer server, WorldServer world, GameProfile profile) {
        super(world, profile);
        field_71133_b = server;
        field_71135_a = new NetHandlerPlayServer(server, this);
    }

    public WorldServer func_71121_q() {
        return (WorldServer) field_70170_p;
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        chat.add(component);
    }
}
