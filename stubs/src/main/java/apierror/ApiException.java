// Stand-in for Play services' ApiException.
package apierror;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        // Omits the status message that Play services appends after the colon.
        super(status.statusCode + ": ");
        this.status = status;
    }
}
