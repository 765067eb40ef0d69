// Stand-in for the builder of the Play Billing event-type proto.
package com.google.android.gms.internal.play_billing;

public final class c1_2 extends t0_2 {
    c1_2(d1_2 message) {
        super(message);
    }

    @Override
    protected Object copy(Object message) {
        d1_2 from = (d1_2) message, to = new d1_2(from.type);
        to.details = from.details;
        return to;
    }
}
