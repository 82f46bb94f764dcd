// Stand-in for Forge 14.23's EventBus: a registered object's @SubscribeEvent methods receive every
// posted event of their parameter's type, in registration order.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object[]> listeners = new ArrayList<>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            // Methods with any other parameter count are skipped silently; Forge throws instead.
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1) {
                listeners.add(new Object[] {target, method});
            }
        }
    }

    public boolean post(Event event) {
        for (Object[] listener : new ArrayList<>(listeners)) {
            Method method = (Method) listener[1];
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(listener[0], event);
                } catch (InvocationTargetException exc) {
                    throw exc.getCause() instanceof RuntimeException ? (RuntimeException) exc.getCause() : new RuntimeException(exc.getCause());
                } catch (IllegalAccessException exc) {
                    throw new RuntimeException(exc);
                }
            }
        }
        // Always false; Forge returns true when a cancelable event was cancelled.
        return false;
    }
}
