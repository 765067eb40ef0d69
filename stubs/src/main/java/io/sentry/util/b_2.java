// Stand-in for Sentry's Objects/ClassLoader utilities.
package io.sentry.util;

public final class b_2 {
    public static ClassLoader d(ClassLoader loader) {
        return loader == null ? ClassLoader.getSystemClassLoader() : loader;
    }

    public static <T> T t(T value, String message) {
        if (value == null) throw new IllegalArgumentException(message);
        return value;
    }
}
