// Stand-in for Sentry util statics (integration registry).
package io.sentry.util;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class b_2 {
    public static final Set<String> integrations = new CopyOnWriteArraySet<>();

    public static void a(String integrationName) { integrations.add(integrationName); }
}
