// Stand-in for Play services' location status callback binder.
package N6;

import android.os.Binder;

public final class h_2 extends Binder {
    public final int a;
    public final tasks.TaskCompletionSource b;

    public h_2(int kind, tasks.TaskCompletionSource source) {
        a = kind;
        b = source;
    }
}
