// Stand-in for Sentry FeedbackShakeIntegration: b(activity) answers whether a feedback dialog is showing for it.
package io.sentry.android.core;

import android.app.Activity;
import android.app.Application;

public class FeedbackShakeIntegration {
    public final Application a;
    public final B0_2 b = new B0_2();
    public final SentryAndroidOptions c;
    public boolean d;

    public FeedbackShakeIntegration(Application a, SentryAndroidOptions c) {
        this.a = a;
        this.c = c;
    }

    public boolean b(Activity activity) { return E0_2.showing.contains(activity); }

    public void c(E0_2 dialog) { E0_2.showing.remove(dialog.getOwnerActivity()); }
}
