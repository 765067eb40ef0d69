// Stand-in for the Play Billing group-event payload proto.
package com.google.android.gms.internal.play_billing;

public class g1_2 {}
