// Stand-in for Sentry React Native's time-to-display frame callback.
package io.sentry.react;

import android.view.Choreographer;

import com.facebook.react.bridge.Promise;

import io.sentry.ILogger;
import io.sentry.Y1_2;

import java.util.concurrent.atomic.AtomicBoolean;

public class o_2 implements Choreographer.FrameCallback {
    private final Y1_2 dateProvider;
    private final Promise promise;
    private final AtomicBoolean handled;
    private final ILogger logger;

    public o_2(Y1_2 dateProvider, Promise promise, AtomicBoolean handled, ILogger logger) {
        this.dateProvider = dateProvider;
        this.promise = promise;
        this.handled = handled;
        this.logger = logger;
    }

    // Resolves with the frame time in seconds, once.
    @Override
    public void doFrame(long frameTimeNanos) {
        try {
            if (handled.compareAndSet(false, true)) {
                promise.resolve(dateProvider.now() / 1e9);
            }
        } catch (Throwable t) {
            p_2.a(promise, handled, "Failed to receive time to display", t, logger);
        }
    }
}
