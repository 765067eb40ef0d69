// Stand-in for Sentry FeedbackShakeIntegration: b(activity) answers whether a dialog is already open for it.
package io.sentry.android.core;

import android.app.Activity;
import android.app.Application;
import java.util.HashSet;
import java.util.Set;

public class FeedbackShakeIntegration {
    public final Application a;
    public final B0_2 b = new B0_2();
    public final SentryAndroidOptions c;
    public boolean d;
    public final Set<Activity> showing = new HashSet<>();

    public FeedbackShakeIntegration(Application a, SentryAndroidOptions c) {
        this.a = a;
        this.c = c;
    }

    public boolean b(Activity activity) { return !showing.add(activity); }

    public void c(E0_2 dialog) { showing.remove(dialog.getOwnerActivity()); }
}
