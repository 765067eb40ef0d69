// Stand-in for Play services' location service proxy.
package N6;

import android.os.IBinder;

public class E_2 extends J6.a_2 {
    public E_2(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
}
