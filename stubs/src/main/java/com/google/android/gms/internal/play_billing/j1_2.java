// Stand-in for the Play Billing extra payload proto.
package com.google.android.gms.internal.play_billing;

public class j1_2 {}
