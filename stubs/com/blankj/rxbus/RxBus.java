/*
 * Stand-in for com.blankj.rxbus.RxBus (not served by any registry), written from the app's call
 * sites. An in-process event bus: a post reaches every subscription registered under exactly the
 * same action whose callback type accepts the content, and is delivered on the main thread.
 */
package com.blankj.rxbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    private final List<Subscription> subscriptions = new ArrayList<>();
    private Handler mainHandler;

    private RxBus() {
    }

    public static RxBus getDefault() {
        return DEFAULT;
    }

    /**
     * Delivers content later, on the main thread, to each matching subscription that is still
     * registered at delivery time.
     */
    public void post(Object content, String action) {
        List<Subscription> matching = new ArrayList<>();
        synchronized (subscriptions) {
            for (Subscription s : subscriptions) {
                if (s.accepts(content, action)) {
                    matching.add(s);
                }
            }
        }
        if (matching.isEmpty()) {
            return;
        }
        Handler handler = mainHandler();
        for (Subscription s : matching) {
            handler.post(() -> deliver(s, content));
        }
    }

    public <T> void subscribe(Object target, String action, Callback<T> callback) {
        if (target == null || action == null || callback == null) {
            return;
        }
        synchronized (subscriptions) {
            subscriptions.add(new Subscription(target, action, callback));
        }
    }

    /** Drops every subscription registered with this target. */
    public void unregister(Object target) {
        synchronized (subscriptions) {
            Iterator<Subscription> it = subscriptions.iterator();
            while (it.hasNext()) {
                if (it.next().target == target) {
                    it.remove();
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void deliver(Subscription s, Object content) {
        synchronized (subscriptions) {
            if (!subscriptions.contains(s)) {
                return;
            }
        }
        ((Callback<Object>) s.callback).onEvent(content);
    }

    private synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }

    private static final class Subscription {
        final Object target;
        final String action;
        final Callback<?> callback;
        /** The callback's event class, or null when it cannot be resolved (then anything goes). */
        final Class<?> eventType;

        Subscription(Object target, String action, Callback<?> callback) {
            this.target = target;
            this.action = action;
            this.callback = callback;
            this.eventType = resolveEventType(callback.getClass());
        }

        boolean accepts(Object content, String postedAction) {
            if (!action.equals(postedAction)) {
                return false;
            }
            return content == null || eventType == null || eventType.isInstance(content);
        }

        private static Class<?> resolveEventType(Class<?> type) {
            Class<?> c = type;
            while (c != null && c != Callback.class) {
                Type superType = c.getGenericSuperclass();
                if (superType instanceof ParameterizedType) {
                    Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                    if (arg instanceof Class) {
                        return (Class<?>) arg;
                    }
                    if (arg instanceof ParameterizedType) {
                        Type raw = ((ParameterizedType) arg).getRawType();
                        if (raw instanceof Class) {
                            return (Class<?>) raw;
                        }
                    }
                }
                c = c.getSuperclass();
            }
            return null;
        }
    }
}
