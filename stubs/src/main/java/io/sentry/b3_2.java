// Stand-in for Sentry SpanContext: trace id a and span id b.
package io.sentry;

import io.sentry.protocol.w_2;

public class b3_2 {
    public final w_2 a;
    public final w_2 b;

    public b3_2(w_2 a, w_2 b) {
        this.a = a;
        this.b = b;
    }
}
