// Stand-in for FML 14.23's FMLPreInitializationEvent: where a mod keeps its configuration.
package net.minecraftforge.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
    private final File configDirectory;
    private final String modId;

    /**
     * Unlike FML's, this takes directory and mod id, and creates the directory.
     */
    public FMLPreInitializationEvent(File configDirectory, String modId) {
        this.configDirectory = configDirectory;
        this.modId = modId;
        configDirectory.mkdirs();
    }

    public File getModConfigurationDirectory() {
        return configDirectory;
    }

    public File getSuggestedConfigurationFile() {
        return new File(configDirectory, modId + ".cfg");
    }
}
