// Stand-in for Sentry AndroidLogger: writes through android.util.Log under the tag "Sentry".
package io.sentry.android.core;

import android.util.Log;
import io.sentry.ILogger;
import io.sentry.o2_2;

public class AndroidLogger implements ILogger {
    @Override public void h0(o2_2 level, String message, Object... args) { C(level, String.format(message, args), null); }

    @Override public void x(o2_2 level, Throwable throwable, String message, Object... args) { C(level, String.format(message, args), throwable); }

    @Override public void C(o2_2 level, String message, Throwable throwable) {
        Log.println(Log.DEBUG + level.ordinal(), "Sentry", throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable));
    }
}
