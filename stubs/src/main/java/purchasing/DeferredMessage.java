// Stand-in for the purchases SDK's lazy "result already delivered" log message.
package purchasing;

import purchaselog.LogCategory;

public class DeferredMessage {
    public final int code;

    public DeferredMessage(LogCategory category, int code) {
        this.code = code;
    }

    public Object invoke() {
        return "Billing connection result already delivered; ignoring " + (code == 4 ? "the connection" : code == 5 ? "the rejection" : "the failure");
    }
}
