// Stand-in for Sentry's shake detector: keeps the logger and the application it listens on.
package io.sentry.android.core;

import android.app.Application;
import io.sentry.ILogger;

public class B0_2 {
    public ILogger f;
    public Application application;

    public void b(Application application) { this.application = application; }
}
