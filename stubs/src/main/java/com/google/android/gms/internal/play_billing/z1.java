// Stand-in for the Play Billing builder payload proto.
package com.google.android.gms.internal.play_billing;

public class z1 {}
