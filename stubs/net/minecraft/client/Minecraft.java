// Stand-in for Minecraft 1.12.2's client: the open screen, the item colors and the tasks of the
// client thread, which run at once in the stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.util.IThreadListener;

public class Minecraft implements IThreadListener {
    private static final Minecraft field_71432_P = new Minecraft();

    public GuiScreen field_71462_r;
    public FontRenderer field_71466_p = new FontRenderer();
    private final RenderItem field_175621_X = new RenderItem();
    private final ItemColors field_184128_aI = new ItemColors();

    public static Minecraft func_71410_x() {
        return field_71432_P;
    }

    /**
     * Closes the open screen, then opens this one at a 427x240 scaled size.
     */
    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) {
            field_71462_r.func_146281_b();
        }
        field_71462_r = screen;
        if (screen != null) {
            screen.func_146280_a(this, 427, 240);
        }
    }

    public RenderItem func_175599_af() {
        return field_175621_X;
    }

    public ItemColors getItemColors() {
        return field_184128_aI;
    }
}
