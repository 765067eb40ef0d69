// Stand-in for Sentry SentryId/SpanId: a() is the hex form.
package io.sentry.protocol;

public class w_2 {
    private final String id;

    public w_2(String id) { this.id = id; }

    public String a() { return id; }
}
