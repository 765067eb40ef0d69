// Stand-in for Play services' IAuthManagerService proxy.
package com.google.android.gms.internal.auth;

import android.os.IBinder;

public final class r_2 extends J6.a_2 implements M {
    public r_2(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor);
    }
}
