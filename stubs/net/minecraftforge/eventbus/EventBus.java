// Stand-in for Forge's event bus: @SubscribeEvent methods of a registered object (or static ones of a class), and lambdas by the event type they take.
package net.minecraftforge.eventbus;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;
public class EventBus implements IEventBus {
    private static class Listener {
        final Class<?> type, generic; final Consumer<Event> handler;
        Listener(Class<?> type, Class<?> generic, Consumer<Event> handler) { this.type = type; this.generic = generic; this.handler = handler; }
    }
    private final List<Listener> listeners = new ArrayList<>();
    private static Class<?> raw(Type t) { return t instanceof ParameterizedType ? raw(((ParameterizedType) t).getRawType()) : t instanceof Class ? (Class<?>) t : Object.class; }
    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method m : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != statics) continue;
            Type param = m.getGenericParameterTypes()[0];
            Class<?> generic = param instanceof ParameterizedType ? raw(((ParameterizedType) param).getActualTypeArguments()[0]) : null;
            listeners.add(new Listener(m.getParameterTypes()[0], generic, event -> {
                try { m.invoke(statics ? null : target, event); }
                catch (InvocationTargetException e) { throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause()); }
                catch (IllegalAccessException e) { throw new IllegalStateException(e); }
            }));
        }
    }
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        Class<?> type = null;
        for (Method m : consumer.getClass().getDeclaredMethods())
            if (m.getName().equals("accept") && m.getParameterCount() == 1 && m.getParameterTypes()[0] != Object.class) type = m.getParameterTypes()[0];
        if (type == null) throw new IllegalArgumentException("Cannot tell the event type of " + consumer);
        listeners.add(new Listener(type, null, event -> consumer.accept((T) event)));
    }
    public boolean post(Event event) {
        // Listeners run in registration order and still run after cancellation; Forge orders by
        // priority and skips canceled events for listeners not marked to receive them.
        for (Listener l : new ArrayList<>(listeners)) {
            if (!l.type.isInstance(event)) continue;
            if (l.generic != null && event instanceof GenericEvent && l.generic != ((GenericEvent<?>) event).getGenericType()) continue;
            l.handler.accept(event);
        }
        return event.isCanceled();
    }
}
