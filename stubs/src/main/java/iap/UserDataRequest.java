// Stand-in for a pending Amazon user-data request: its error callback.
package iap;

import kotlin.jvm.functions.Function1;

public class UserDataRequest {
    public final Function1 errorCallback;

    public UserDataRequest(Function1 errorCallback) { this.errorCallback = errorCallback; }
}
