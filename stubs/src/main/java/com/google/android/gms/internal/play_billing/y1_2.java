// Stand-in for the Play Billing client-info payload proto.
package com.google.android.gms.internal.play_billing;

public class y1_2 {}
