// Stand-in for Sentry's user-feedback dialog.
package io.sentry.android.core;

import android.app.Activity;
import android.app.Dialog;

public class E0_2 extends Dialog {
    public E0_2(Activity activity) {
        super(activity);
        setOwnerActivity(activity);
    }
}
