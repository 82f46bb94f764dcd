// Stand-in for Minecraft 1.12.2's Gui: drawing calls, which draw nothing in the stand-in.
package net.minecraft.client.gui;

public class Gui {
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
    }

    public void func_73732_a(FontRenderer fontRenderer, String text, int x, int y, int color) {
    }
}
