// Stand-in for the purchases SDK's billing client connection (no billing service here).
package storeconnection;

public class BillingConnection {
    public final RuntimeException refusal;
    public int attempts;

    public BillingConnection(RuntimeException refusal) {
        this.refusal = refusal;
    }

    public void connect() {
        attempts++;
        if (refusal != null) throw refusal;
    }
}
