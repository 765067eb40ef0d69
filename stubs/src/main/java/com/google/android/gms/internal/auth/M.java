// Stand-in for Play services' IAuthManagerService.
package com.google.android.gms.internal.auth;

import android.os.IInterface;

public interface M extends IInterface {}
