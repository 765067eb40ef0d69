// Stand-in for Sentry ShutdownHookIntegration: runtime a and hook thread b.
package io.sentry;

public class ShutdownHookIntegration {
    public final Runtime a;
    public Thread b;

    public ShutdownHookIntegration(Runtime a, Thread b) {
        this.a = a;
        this.b = b;
    }
}
