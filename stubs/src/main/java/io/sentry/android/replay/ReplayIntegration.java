// Stand-in for Sentry ReplayIntegration: G0 captures a replay, L0 sets whether one is pending.
package io.sentry.android.replay;

public class ReplayIntegration {
    public static int q;
    public int captured;
    public boolean pending = true;

    public void G0() { captured++; }

    public void L0(boolean pending) { this.pending = pending; }
}
