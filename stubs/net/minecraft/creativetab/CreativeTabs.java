// Stand-in for Minecraft 1.12.2's CreativeTabs: the tabs that the mod and the example name.
package net.minecraft.creativetab;

public class CreativeTabs {
    public static final CreativeTabs field_78027_g = new CreativeTabs("search");
    public static final CreativeTabs field_78026_f = new CreativeTabs("misc");

    public CreativeTabs(String label) {
    }
}
