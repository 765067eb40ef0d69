// Stand-in for Play services' geofence callback binder.
package N6;

import android.os.Binder;

public final class j extends Binder {
    public final Object a;
    public final tasks.TaskCompletionSource b;

    public j(Object listener, tasks.TaskCompletionSource source) {
        a = listener;
        b = source;
    }
}
