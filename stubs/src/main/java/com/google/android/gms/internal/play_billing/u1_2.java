// Stand-in for the builder of the Play Billing logging-event proto.
package com.google.android.gms.internal.play_billing;

public final class u1_2 extends t0_2 {
    u1_2(v1_2 message) {
        super(message);
    }

    public void d(n1_2 requestLog) {
        c();
        ((v1_2) b).requestLog = requestLog;
    }

    @Override
    protected Object copy(Object message) {
        v1_2 from = (v1_2) message, to = new v1_2();
        to.requestLog = from.requestLog;
        to.payload = from.payload;
        return to;
    }
}
