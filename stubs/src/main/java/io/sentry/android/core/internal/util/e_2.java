// Stand-in for Sentry Android's MainThreadChecker.
package io.sentry.android.core.internal.util;

import android.os.Looper;

public class e_2 {
    public static final e_2 a = new e_2();

    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
