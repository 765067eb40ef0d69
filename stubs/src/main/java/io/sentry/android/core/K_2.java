// Stand-in for Sentry Android's BuildInfoProvider.
package io.sentry.android.core;

import android.os.Build;

public class K_2 {
    public int getSdkInfoVersion() {
        return Build.VERSION.SDK_INT;
    }
}
