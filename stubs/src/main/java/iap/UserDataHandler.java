// Stand-in for the purchases SDK Amazon user-data handler: pending requests by id, locked on the handler.
package iap;

import java.util.HashMap;
import java.util.Map;

public class UserDataHandler {
    public final Map pendingRequests = new HashMap();
}
