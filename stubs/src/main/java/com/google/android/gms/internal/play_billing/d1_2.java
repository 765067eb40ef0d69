// Stand-in for the Play Billing event-type proto.
package com.google.android.gms.internal.play_billing;

public final class d1_2 {
    public final int type;
    public t1_2 details = new t1_2();

    public d1_2(int type) {
        this.type = type;
    }

    public Object l() {
        return new c1_2(this);
    }

    public t1_2 u() {
        return details;
    }

    public static void p(d1_2 msg, t1_2 value) {
        msg.details = value;
    }
}
