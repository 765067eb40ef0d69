// Stand-in for Sentry React Native's logger.
package io.sentry.react;

import android.util.Log;

public class b_2 {
    public void log(String message, Throwable error) {
        Log.w("Sentry", message, error);
    }
}
