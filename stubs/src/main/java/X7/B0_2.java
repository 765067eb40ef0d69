// Stand-in for the purchases SDK's PostReceiptInitiationSource.
package X7;

public enum B0_2 { PURCHASE, RESTORE }
