// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Dispatches events to @SubscribeEvent methods by their parameter's type (and type argument, for a
 * generic event). Listeners may register or unregister while an event is being posted: a new one
 * first hears the next post, a removed one hears nothing more.
 */
public class EventBus implements IEventBus {
	private final String name;
	private final List<Listener> listeners = new ArrayList<>();

	public EventBus(String name) {
		this.name = name;
	}

	private static class Listener {
		final Object owner;
		final Class<?> type;
		final Class<?> typeArgument;
		final Method method;
		final Consumer<Event> consumer;
		final Set<Class<?>> refused = new HashSet<>();
		boolean removed;

		Listener(Object owner, Class<?> type, Class<?> typeArgument, Method method, Consumer<Event> consumer) {
			this.owner = owner;
			this.type = type;
			this.typeArgument = typeArgument;
			this.method = method;
			this.consumer = consumer;
		}
	}

	@Override
	public void register(Object target) {
		boolean statics = target instanceof Class;
		Class<?> cls = statics ? (Class<?>) target : target.getClass();
		for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
			// Listeners run in registration order. The priority and receiveCanceled of
			// @SubscribeEvent are ignored, unlike in Forge.
			for (Method m : c.getDeclaredMethods()) {
				if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != statics)
					continue;
				if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
					throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take one Event");
				m.setAccessible(true);
				listeners.add(new Listener(target, m.getParameterTypes()[0], typeArgument(m.getGenericParameterTypes()[0]), m, null));
			}
		}
	}

	private static Class<?> typeArgument(Type parameter) {
		if (!(parameter instanceof ParameterizedType))
			return null;
		Type arg = ((ParameterizedType) parameter).getActualTypeArguments()[0];
		if (arg instanceof ParameterizedType)
			arg = ((ParameterizedType) arg).getRawType();
		return arg instanceof Class ? (Class<?>) arg : null;
	}

	@Override
	public void unregister(Object target) {
		for (Listener l : listeners)
			if (l.owner == target)
				l.removed = true;
		listeners.removeIf(l -> l.removed);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> consumer) {
		// Forge takes the event type from the consumer's type argument. Here the consumer is
		// offered every event instead.
		listeners.add(new Listener(consumer, null, null, null, (Consumer<Event>) consumer));
	}

	/**
	 * Always returns false, where Forge returns true for a cancelable event that was cancelled.
	 */
	@Override
	public boolean post(Event event) {
		for (Listener l : new ArrayList<>(listeners)) {
			if (l.removed)
				continue;
			if (l.consumer != null) {
				postToConsumer(l, event);
				continue;
			}
			if (!l.type.isInstance(event))
				continue;
			if (l.typeArgument != null && !(event instanceof GenericEvent && ((GenericEvent<?>) event).getGenericType() == l.typeArgument))
				continue;
			try {
				l.method.invoke(l.owner, event);
			} catch (InvocationTargetException e) {
				throw rethrow(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return false;
	}

	/**
	 * A plain consumer does not say which event it takes: it is offered each event, and one whose
	 * cast fails before its body runs (the failure surfaces right here) does not take that type.
	 */
	private void postToConsumer(Listener l, Event event) {
		if (l.refused.contains(event.getClass()))
			return;
		try {
			l.consumer.accept(event);
		} catch (ClassCastException e) {
			StackTraceElement[] trace = e.getStackTrace();
			if (trace.length == 0 || !trace[0].getClassName().equals(EventBus.class.getName()))
				throw e;
			l.refused.add(event.getClass());
		}
	}

	private static RuntimeException rethrow(Throwable t) {
		if (t instanceof RuntimeException)
			return (RuntimeException) t;
		if (t instanceof Error)
			throw (Error) t;
		return new RuntimeException(t);
	}

	@Override
	public String toString() {
		return "EventBus[" + name + "]";
	}
}
