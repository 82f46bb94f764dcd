// Stand-in for Forge 14.23's CapabilityManager: registers a capability and injects it into the
// @CapabilityInject fields of the registered class itself (Forge scans every class).
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.Callable;

public class CapabilityManager {
    public static final CapabilityManager INSTANCE = new CapabilityManager();

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        Capability<T> capability = new Capability<>(storage, factory);
        for (Field field : type.getDeclaredFields()) {
            CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
            if (inject != null && inject.value() == type && Modifier.isStatic(field.getModifiers())) {
                try {
                    field.setAccessible(true);
                    field.set(null, capability);
                } catch (IllegalAccessException exc) {
                    throw new RuntimeException(exc);
                }
            }
        }
    }
}
