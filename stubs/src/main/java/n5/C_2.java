// Stand-in for Media3's AudioCapabilities builder (also kotlin-reflect's NotFoundClasses).
package n5;

import android.content.Context;

public final class C_2 {
    public Context b;
    public f2.c_2 c;
    public w0.G_2 d;
    public Object e;

    public C_2(Context context) {
        b = context;
    }
}
