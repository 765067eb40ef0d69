// Stand-in for Play Billing's logger transport wrapper.
package eventlog;

import android.util.Log;
import com.google.android.gms.internal.play_billing.v1_2;
import transport.Transport;

public final class EventTransport {
    public final int kind;
    public Transport transport;
    public boolean failed;

    public EventTransport(int kind, boolean failed) {
        this.kind = kind;
        this.failed = failed;
    }

    public void send(v1_2 event) {
        if (failed) {
            Log.w("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        transport.send(event);
    }
}
