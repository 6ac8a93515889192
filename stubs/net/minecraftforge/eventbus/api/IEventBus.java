// Stand-in, not host code.
package net.minecraftforge.eventbus.api;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;
import net.jodah.typetools.*;
public class IEventBus {
	final Map<Consumer<Event>, Class<?>> listeners = new LinkedHashMap<>();
	public void register(Object target) {
		// Takes only a class and its static handlers; Forge also accepts instances.
		for (Method method : ((Class<?>) target).getDeclaredMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(method.getModifiers())) continue;
			method.setAccessible(true);
			listeners.put(event -> {
				try {
					method.invoke(null, event);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}, method.getParameterTypes()[0]);
		}
	}
	public <T extends Event> void addListener(Consumer<T> listener) { listeners.put((Consumer<Event>) listener, TypeResolver.resolveRawArguments(Consumer.class, listener.getClass())[0]); }
	public boolean post(Event event) {
		new LinkedHashMap<>(listeners).forEach((listener, type) -> { if (type.isInstance(event)) listener.accept(event); });
		// Never reports cancellation, unlike Forge.
		return false;
	}
}
