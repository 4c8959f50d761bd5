// Stand-in for AndroidEventBus (org.simple.eventbus, not served): register() finds the
// @Subscriber methods with one parameter (any visibility) up the superclass chain; post(event,
// tag) calls those whose tag equals and whose (boxed) parameter type takes the event, on the
// main thread (at once when posted there).
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final List<Subscription> mSubscriptions = new CopyOnWriteArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (subscriber == null) return;
        unregister(subscriber);
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("java.") || name.startsWith("android.")) break;
            for (Method method : c.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null || method.getParameterTypes().length != 1) continue;
                method.setAccessible(true);
                mSubscriptions.add(new Subscription(subscriber, method, annotation.tag(), box(method.getParameterTypes()[0])));
            }
        }
    }

    public void unregister(Object subscriber) {
        for (Subscription s : mSubscriptions) {
            if (s.subscriber == subscriber) mSubscriptions.remove(s);
        }
    }

    public void post(Object event, String tag) {
        for (Subscription s : mSubscriptions) {
            if (s.tag.equals(tag) && s.type.isInstance(event)) {
                // Every match runs on the main thread and no thread mode is read, unlike
                // AndroidEventBus, which also delivers on the posting thread or asynchronously.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    s.invoke(event);
                } else {
                    mMainHandler.post(() -> s.invoke(event));
                }
            }
        }
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }

    private final class Subscription {
        final Object subscriber;
        final Method method;
        final String tag;
        final Class<?> type;

        Subscription(Object subscriber, Method method, String tag, Class<?> type) {
            this.subscriber = subscriber;
            this.method = method;
            this.tag = tag;
            this.type = type;
        }

        void invoke(Object event) {
            if (!mSubscriptions.contains(this)) return;
            try {
                method.invoke(subscriber, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
            }
        }
    }
}
