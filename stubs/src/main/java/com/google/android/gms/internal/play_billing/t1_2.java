// Stand-in for the nested Play Billing proto carrying the enabled flag.
package com.google.android.gms.internal.play_billing;

public final class t1_2 {
    public boolean enabled;

    public Object l() {
        return new r1_2(this);
    }

    public static void q(t1_2 msg, boolean enabled) {
        msg.enabled = enabled;
    }
}
