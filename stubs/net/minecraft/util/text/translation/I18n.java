// Stand-in for Minecraft 1.12.2's server-side I18n: translation through LanguageMap.
package net.minecraft.util.text.translation;

public class I18n {
    public static String func_74838_a(String key) {
        return LanguageMap.format(key);
    }

    public static String func_74837_a(String key, Object... format) {
        return LanguageMap.format(key, format);
    }
}
