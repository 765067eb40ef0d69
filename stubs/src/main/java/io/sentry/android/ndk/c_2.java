// Stand-in for Sentry NdkScopeObserver.
package io.sentry.android.ndk;

import io.sentry.O2_2;

public class c_2 {
    public final O2_2 a;

    public c_2(O2_2 a) { this.a = a; }
}
