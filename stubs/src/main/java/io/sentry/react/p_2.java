// Stand-in for Sentry React Native's time-to-display failure helper.
package io.sentry.react;

import com.facebook.react.bridge.Promise;

import io.sentry.ILogger;
import io.sentry.o2_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class p_2 {
    private p_2() {}

    // Rejects only a promise nobody answered yet; otherwise the failure is just logged.
    public static void a(Promise promise, AtomicBoolean handled, String message, Throwable t, ILogger logger) {
        if (handled.compareAndSet(false, true)) {
            promise.reject(message, t);
        } else {
            logger.C(o2_2.ERROR, message, t);
        }
    }
}
