// Stand-in for the Play Billing logging-event proto: a request log plus one payload.
package com.google.android.gms.internal.play_billing;

public final class v1_2 {
    public n1_2 requestLog;
    public Object payload;

    public static u1_2 q() {
        return new u1_2(new v1_2());
    }

    public static void r(v1_2 msg, d1_2 type) {
        msg.payload = type;
    }

    public static void s(v1_2 msg, g1_2 group) {
        msg.payload = group;
    }

    public static void t(v1_2 msg, j1_2 extra) {
        msg.payload = extra;
    }

    public static void v(v1_2 msg, y1_2 clientInfo) {
        msg.payload = clientInfo;
    }

    public static void p(v1_2 msg, z1 builder) {
        msg.payload = builder;
    }
}
