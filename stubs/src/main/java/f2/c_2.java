// Stand-in for Media3's audio attributes helper.
package f2;

import android.content.Context;

public final class c_2 {
    public final Context a;

    public c_2(Context context) {
        a = context;
    }
}
