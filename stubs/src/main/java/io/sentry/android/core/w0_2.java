// Stand-in for Sentry Android's date provider.
package io.sentry.android.core;

import io.sentry.Y1_2;

import java.util.concurrent.TimeUnit;

public class w0_2 implements Y1_2 {
    @Override
    public long now() {
        return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
    }
}
