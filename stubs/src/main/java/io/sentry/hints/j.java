// Stand-in for an obfuscated multi-role class; kind 16 is datatransport's uptime clock.
package io.sentry.hints;

public final class j {
    public final int kind;

    public j(int kind) {
        this.kind = kind;
    }
}
