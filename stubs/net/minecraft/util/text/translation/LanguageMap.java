// Stand-in for Minecraft 1.12.2's LanguageMap: one table of translations for both sides, filled
// from .lang files through Forge's inject.
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

public class LanguageMap {
    private static final Map<String, String> field_74816_c = new HashMap<>();

    /**
     * Reads "key=value" lines; blank lines and # comments are skipped.
     */
    public static synchronized void inject(InputStream in) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.startsWith("#") && line.contains("=")) {
                    field_74816_c.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
                }
            }
        } catch (IOException exc) {
            throw new UncheckedIOException(exc);
        }
    }

    /**
     * The translated pattern filled with the args; an unknown key stands for itself, and a pattern
     * that the args do not fit is left as it is.
     */
    static String format(String key, Object... args) {
        String pattern = field_74816_c.getOrDefault(key, key);
        try {
            return String.format(pattern, args);
        } catch (IllegalFormatException exc) {
            return pattern;
        }
    }
}
