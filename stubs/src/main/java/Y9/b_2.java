// Stand-in for Expo's AppContext.
package Y9;

import android.content.Context;

public class b_2 {
    public final Holder b;

    public b_2(Context context) {
        b = new Holder(context);
    }

    public static final class Holder {
        private final Context context;

        Holder(Context context) {
            this.context = context;
        }

        public Context f() {
            return context;
        }
    }
}
