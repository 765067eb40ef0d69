// Stand-in for Play Billing's logging helper.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class t_2 {
    public static void i(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }
}
