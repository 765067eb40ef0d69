// Stand-in for Sentry NDK NativeScope: keeps what the native scope is given.
package io.sentry.ndk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Records each call in static Java fields, unlike the real NativeScope, whose methods are native
 * calls.
 */
public final class NativeScope {
    public static List<String> user;
    public static List<String> trace;
    public static final List<List<String>> breadcrumbs = new ArrayList<>();
    public static final Map<String, String> tags = new ConcurrentHashMap<>();

    public static void nativeRemoveUser() { user = null; }

    public static void nativeSetUser(String id, String email, String ipAddress, String username) { user = Arrays.asList(id, email, ipAddress, username); }

    public static void nativeSetTrace(String traceId, String spanId) { trace = Arrays.asList(traceId, spanId); }

    public static void nativeAddBreadcrumb(String level, String message, String category, String type, String timestamp, String data) {
        breadcrumbs.add(Arrays.asList(level, message, category, type, timestamp, data));
    }

    public static void nativeRemoveTag(String key) { tags.remove(key); }
}
