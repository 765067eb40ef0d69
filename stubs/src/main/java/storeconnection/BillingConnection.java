// Stand-in for the purchases SDK's billing client connection (no billing service here).
package storeconnection;

public class BillingConnection {
    public final RuntimeException refusal;

    public BillingConnection(RuntimeException refusal) {
        this.refusal = refusal;
    }

    public void connect() {
        if (refusal != null) throw refusal;
    }
}
