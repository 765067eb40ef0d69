// Stand-in for the purchases SDK's lazy log-message lambda (rejected billing connection).
package purchasing;

import purchaselog.LogCategory;

public class LazyMessage {
    public final Throwable error;

    public LazyMessage(LogCategory category, Throwable error, int kind) {
        this.error = error;
    }

    public Object invoke() {
        return "Billing connection rejected: " + error.getMessage();
    }
}
