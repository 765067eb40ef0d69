// Stand-in for an obfuscated Sentry holder of a transform.
package io.sentry.clientreport;

public final class b_2 {
    public final Object b;

    public b_2(Object b) {
        this.b = b;
    }
}
