// Stand-in for React Native's UiThreadUtil (the main-thread Handler).
package com.facebook.react.bridge;

import android.os.Handler;
import android.os.Looper;

public final class UiThreadUtil {
    private UiThreadUtil() {}

    public static Object a() {
        return new Handler(Looper.getMainLooper());
    }
}
