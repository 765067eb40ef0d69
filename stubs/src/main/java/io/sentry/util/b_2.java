// Stand-in for Sentry's Objects/ClassLoader utilities and integration registry.
package io.sentry.util;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class b_2 {
    public static final Set<String> integrations = new CopyOnWriteArraySet<>();

    public static ClassLoader d(ClassLoader loader) {
        return loader == null ? ClassLoader.getSystemClassLoader() : loader;
    }

    public static <T> T t(T value, String message) {
        if (value == null) throw new IllegalArgumentException(message);
        return value;
    }

    public static void a(String integrationName) { integrations.add(integrationName); }
}
