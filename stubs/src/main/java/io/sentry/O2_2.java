// Stand-in for Sentry SentryOptions.
package io.sentry;

import io.sentry.android.core.AndroidLogger;

public class O2_2 {
    /**
     * Sentry defaults to NoOpLogger; this logs.
     */
    public ILogger logger = new AndroidLogger();
    public long shutdownTimeoutMillis = 2000;
    public JsonSerializer serializer = new JsonSerializer();

    public ILogger getLogger() { return logger; }

    public long getShutdownTimeoutMillis() { return shutdownTimeoutMillis; }

    public JsonSerializer getSerializer() { return serializer; }
}
