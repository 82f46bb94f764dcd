// Stand-in for Minecraft 1.12.2's TextComponentString: a plain text.
package net.minecraft.util.text;

public class TextComponentString extends TextComponentBase {
    private final String field_150267_b;

    public TextComponentString(String text) {
        field_150267_b = text;
    }

    @Override
    public String func_150260_c() {
        return field_150267_b;
    }
}
