// Stand-in for Forge's event bus: posting an event calls each registered @ForgeSubscribe method that takes its type.
package net.minecraftforge.event;

import com.google.common.collect.Lists;

import java.lang.reflect.Method;
import java.util.List;

public class EventBus {
    public final List<Object> listeners = Lists.newArrayList();

    public void register(Object listener) {
        listeners.add(listener);
    }

    /**
     * Unlike Forge's bus, this stub ignores priority and cancellation and finds subscriber methods
     * at each post.
     */
    public void post(Event event) {
        for (Object listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                Class<?>[] parameters = method.getParameterTypes();
                if (method.isAnnotationPresent(ForgeSubscribe.class) && parameters.length == 1
                        && parameters[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
