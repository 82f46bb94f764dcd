/*
 * Gives the tests one shared game and helpers around it. start() makes a temporary game folder and
 * starts the example game only on its first call, keeping the config folder in a static field.
 * load() builds on that: it writes a cases file into that folder and has the mod read it, so
 * load() may be called first. The other helpers look items up by name and reset the shared player.
 */
package ru.bellania.cases;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import example.Example;

/**
 * The example's game, started once per test run in a temporary folder whose cases.cfg sets
 * regularCasesTimeout to 600.
 */
public class TestGame {
    private static File config;

    public static synchronized File start() throws Exception {
        // The game is started only once per process, and synchronized keeps two callers from both
        // seeing null and starting it twice.
        if (config == null) {
            File dir = Files.createTempDirectory("cases").toFile();
            config = new File(dir, "config");
            config.mkdirs();
            Files.write(new File(config, "cases.cfg").toPath(), Arrays.asList("general {", "    I:regularCasesTimeout=600", "}"));
            Example.start(dir);
        }
        return config;
    }

    public static void writeCases(String json) throws IOException {
        // Call this only after start(), which sets the folder it writes into.
        Files.write(new File(config, "cases.json").toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Loads these cases (single quotes stand for double ones) as the cases file.
     */
    public static void load(String json) throws Exception {
        start();
        writeCases(json);
        // Any error while reading the cases file becomes an AssertionError, so a bad test JSON
        // fails the test instead of being passed over.
        Cases.loadCases(Cases.readCasesConfig(exc -> {
            throw new AssertionError(exc);
        }));
    }

    public static Item item(String name) {
        return Item.field_150901_e.func_82594_a(new ResourceLocation(name));
    }

    public static void clearInventory() {
        for (int i = 0; i < Example.player.field_71071_by.func_70302_i_(); i++) {
            Example.player.field_71071_by.func_70299_a(i, ItemStack.field_190927_a);
        }
        // Chat is cleared too, so tests can read the first message at index 0 and count messages
        // from zero.
        Example.player.chat.clear();
    }
}
