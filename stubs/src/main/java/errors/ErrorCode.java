// Stand-in for the purchases SDK PurchasesErrorCode.
package errors;

public enum ErrorCode { UnknownError }
