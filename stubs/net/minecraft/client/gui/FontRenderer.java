// Stand-in for Minecraft 1.12.2's FontRenderer: draws nothing in the stand-in.
package net.minecraft.client.gui;

public class FontRenderer {
}
