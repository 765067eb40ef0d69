// Stand-in for the builder of the nested Play Billing proto.
package com.google.android.gms.internal.play_billing;

public final class r1_2 extends t0_2 {
    r1_2(t1_2 message) {
        super(message);
    }

    @Override
    protected Object copy(Object message) {
        t1_2 to = new t1_2();
        to.enabled = ((t1_2) message).enabled;
        return to;
    }
}
