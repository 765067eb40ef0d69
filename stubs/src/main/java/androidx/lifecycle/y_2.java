// Stand-in for AndroidX LiveData: its observers by observer.
package androidx.lifecycle;

import android.os.Looper;

import iteration.EntryIterator;

import java.util.LinkedHashMap;
import java.util.Map;

public class y_2 {
    public final Map<z_2, x_2> observers = new LinkedHashMap<>();
    public final Iterable b = () -> new EntryIterator(observers);

    public static void a(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background thread");
        }
    }

    public void i(z_2 observer) {
        a("removeObserver");
        // Unlike LiveData, the removed wrapper is not detached or made inactive.
        observers.remove(observer);
    }
}
