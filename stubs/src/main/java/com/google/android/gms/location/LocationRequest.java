// Stand-in for Play services' LocationRequest.
package com.google.android.gms.location;

public class LocationRequest {}
