// Stand-in for Minecraft 1.12.2's GuiButton: its id, label and whether it is enabled.
package net.minecraft.client.gui;

public class GuiButton extends Gui {
    public int field_146127_k;
    public String field_146126_j;
    public boolean field_146124_l = true;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        field_146127_k = id;
        field_146126_j = text;
    }
}
