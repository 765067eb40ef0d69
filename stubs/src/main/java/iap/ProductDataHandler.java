// Stand-in for the purchases SDK Amazon product-data handler: pending requests by id, locked on the handler.
package iap;

import java.util.HashMap;
import java.util.Map;

public class ProductDataHandler {
    public final Map pendingRequests = new HashMap();
}
