// Stand-in for the Play Billing request-log proto.
package com.google.android.gms.internal.play_billing;

public final class n1_2 {
    public int code;
    public long durationMs;

    public Object l() {
        return new m1(this);
    }

    public static void C(n1_2 msg, int code) {
        msg.code = code;
    }

    public static void E(n1_2 msg, long durationMs) {
        msg.durationMs = durationMs;
    }
}
