// Stand-in for Sentry's user-feedback dialog: it keeps which activities have one showing.
package io.sentry.android.core;

import android.app.Activity;
import android.app.Dialog;
import java.util.HashSet;
import java.util.Set;

public class E0_2 extends Dialog {
    static final Set<Activity> showing = new HashSet<>();

    public E0_2(Activity activity) {
        super(activity);
        setOwnerActivity(activity);
    }

    @Override
    protected void onStart() {
        super.onStart();
        showing.add(getOwnerActivity());
    }

    @Override
    protected void onStop() {
        super.onStop();
        showing.remove(getOwnerActivity());
    }
}
