// Stand-in for Sentry AnrIntegration: c guards the start, b marks it closed; the watchdog keeps its options.
package io.sentry.android.core;

import io.sentry.util.a_2;

public class AnrIntegration {
    public final a_2 c = new a_2();
    public boolean b;
    public SentryAndroidOptions options;

    public void b(SentryAndroidOptions options) {
        this.options = options;
    }
}
