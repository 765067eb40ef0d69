// Stand-in for Sentry React Native's module: the logger and build info set at init.
package io.sentry.react;

import io.sentry.android.core.K_2;

public class h_2 {
    public static b_2 r = new b_2();
    public static K_2 s = new K_2();
}
