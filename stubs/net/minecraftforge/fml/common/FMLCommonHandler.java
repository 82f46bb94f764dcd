// Stand-in for FML 14.23's FMLCommonHandler: the running server and the language in use.
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    /**
     * Set by the stand-in MinecraftServer when it starts.
     */
    public MinecraftServer server;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public MinecraftServer getMinecraftServerInstance() {
        return server;
    }

    public String getCurrentLanguage() {
        return "en_US";
    }
}
