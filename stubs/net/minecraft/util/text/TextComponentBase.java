// Stand-in for Minecraft 1.12.2's TextComponentBase: a text with its style.
package net.minecraft.util.text;

public abstract class TextComponentBase implements ITextComponent {
    private final Style field_150263_b = new Style();

    @Override
    public Style func_150256_b() {
        return field_150263_b;
    }
}
