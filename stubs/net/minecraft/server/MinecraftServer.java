// Stand-in for Minecraft 1.12.2's MinecraftServer: its players and commands; it runs tasks at
// once on the one thread of the stand-in.
package net.minecraft.server;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandManager;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class MinecraftServer implements IThreadListener {
    private final PlayerList field_71318_t = new PlayerList();
    private final ICommandManager field_71321_q = new CommandHandler(this);

    public MinecraftServer() {
        FMLCommonHandler.instance().server = this;
    }

    public PlayerList func_184103_al() {
        return field_71318_t;
    }

    public ICommandManager func_71187_D() {
        return field_71321_q;
    }
}
