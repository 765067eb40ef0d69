// Stand-in for the purchases SDK PurchasesError: an error code with its underlying message.
package errors;

public class ErrorResult {
    public final ErrorCode code;
    public final String underlyingErrorMessage;

    public ErrorResult(ErrorCode code, String underlyingErrorMessage) {
        this.code = code;
        this.underlyingErrorMessage = underlyingErrorMessage;
    }
}
