// Stand-in for Minecraft 1.12.2's Style: only the color.
package net.minecraft.util.text;

public class Style {
    private TextFormatting field_150247_b;

    public Style func_150238_a(TextFormatting color) {
        field_150247_b = color;
        return this;
    }

    public TextFormatting func_150215_a() {
        return field_150247_b;
    }
}
