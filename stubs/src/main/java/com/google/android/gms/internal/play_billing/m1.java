// Stand-in for the builder of the Play Billing request-log proto.
package com.google.android.gms.internal.play_billing;

public final class m1 extends t0_2 {
    m1(n1_2 message) {
        super(message);
    }

    @Override
    protected Object copy(Object message) {
        n1_2 from = (n1_2) message, to = new n1_2();
        to.code = from.code;
        to.durationMs = from.durationMs;
        return to;
    }
}
