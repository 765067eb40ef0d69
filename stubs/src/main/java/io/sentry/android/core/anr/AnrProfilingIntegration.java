// Stand-in for Sentry AnrProfilingIntegration.
package io.sentry.android.core.anr;

import io.sentry.ILogger;

public class AnrProfilingIntegration {
    public final ILogger i;

    public AnrProfilingIntegration(ILogger i) { this.i = i; }
}
