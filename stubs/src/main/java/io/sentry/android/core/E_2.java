// Stand-in for a Sentry Android step that takes the logger.
package io.sentry.android.core;

import io.sentry.ILogger;

public class E_2 {
    public ILogger logger;

    public void c(ILogger logger) { this.logger = logger; }
}
