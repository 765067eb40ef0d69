// Stand-in for the purchases SDK's VerificationResult.
package customer;

public enum VerificationResult {
    NOT_REQUESTED, VERIFIED, FAILED
}
