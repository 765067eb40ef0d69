// Stand-in for the purchases SDK's PurchasesError.
package errors;

public class ErrorResult {}
