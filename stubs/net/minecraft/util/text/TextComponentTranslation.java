// Stand-in for Minecraft 1.12.2's TextComponentTranslation: a lang key and its arguments, which
// read as the translated pattern filled with them.
package net.minecraft.util.text;

import net.minecraft.util.text.translation.I18n;

public class TextComponentTranslation extends TextComponentBase {
    private final String field_150276_d;
    private final Object[] field_150277_e;

    public TextComponentTranslation(String key, Object... args) {
        field_150276_d = key;
        field_150277_e = args;
    }

    public String func_150268_i() {
        return field_150276_d;
    }

    public Object[] func_150271_j() {
        return field_150277_e;
    }

    @Override
    public String func_150260_c() {
        Object[] args = field_150277_e.clone();
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof ITextComponent) {
                args[i] = ((ITextComponent) args[i]).func_150260_c();
            }
        }
        return I18n.func_74837_a(field_150276_d, args);
    }
}
