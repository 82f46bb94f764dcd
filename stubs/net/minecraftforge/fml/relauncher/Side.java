// Stand-in for FML 14.23's Side.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT,
    SERVER
}
