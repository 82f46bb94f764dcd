package ru.bellania.cases;

/**
 * Lifecycle hooks that do nothing here; the client proxy overrides them.
 */
public class CommonProxy {
    public void preInit() {
    }

    public void init() {
    }

    public void postInit() {
    }
}
