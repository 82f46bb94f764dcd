// Stand-in for Forge 14.23's Configuration: typed values by category in a text file, read when
// made and written by save(); a missing value takes its default and marks the file changed.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
    public static final String CATEGORY_GENERAL = "general";

    private final File file;
    /**
     * Category to name to {type, value, comment}.
     */
    private final Map<String, Map<String, String[]>> categories = new LinkedHashMap<>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        if (file.exists()) {
            try {
                Map<String, String[]> category = null;
                for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                    line = line.trim();
                    if (line.endsWith("{")) {
                        category = categories.computeIfAbsent(line.substring(0, line.length() - 1).trim(), key -> new LinkedHashMap<>());
                    } else if (line.equals("}")) {
                        category = null;
                    } else if (category != null && line.matches("\\w:[^=]+=.*")) {
                        String name = line.substring(2, line.indexOf('='));
                        category.put(name, new String[] {line.substring(0, 1), line.substring(line.indexOf('=') + 1), ""});
                    }
                }
            } catch (IOException exc) {
                throw new UncheckedIOException(exc);
            }
        }
    }

    private String get(String name, String category, String type, String defaultValue, String comment) {
        String[] property = categories.computeIfAbsent(category, key -> new LinkedHashMap<>()).get(name);
        if (property == null) {
            property = new String[] {type, defaultValue, ""};
            categories.get(category).put(name, property);
            changed = true;
        }
        // Every type gets only its default in the comment; Forge's getInt and getFloat also add
        // the allowed range.
        property[2] = comment + " [default: " + defaultValue + "]";
        return property[1];
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        String value = get(name, category, "B", String.valueOf(defaultValue), comment);
        return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false") ? Boolean.parseBoolean(value) : defaultValue;
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        String value = get(name, category, "I", String.valueOf(defaultValue), comment);
        try {
            return Math.max(minValue, Math.min(maxValue, Integer.parseInt(value)));
        } catch (NumberFormatException exc) {
            return defaultValue;
        }
    }

    public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment) {
        String value = get(name, category, "S", String.valueOf(defaultValue), comment);
        try {
            return Math.max(minValue, Math.min(maxValue, Float.parseFloat(value)));
        } catch (NumberFormatException exc) {
            return defaultValue;
        }
    }

    public boolean hasChanged() {
        return changed;
    }

    /**
     * Writes a plain layout without the banner lines that Forge puts around each category name.
     */
    public void save() {
        List<String> lines = new ArrayList<>();
        lines.add("# Configuration file");
        categories.forEach((category, properties) -> {
            lines.add("");
            lines.add(category + " {");
            properties.forEach((name, property) -> {
                lines.add("    # " + property[2]);
                lines.add("    " + property[0] + ":" + name + "=" + property[1]);
            });
            lines.add("}");
        });
        try {
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException exc) {
            throw new UncheckedIOException(exc);
        }
        changed = false;
    }
}
