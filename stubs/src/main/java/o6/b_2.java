// Stand-in for Play services' auth logger.
package o6;

import android.util.Log;

public final class b_2 {
    public static final b_2 c = new b_2();

    public void O(String message) {
        Log.w("Auth", message);
    }
}
