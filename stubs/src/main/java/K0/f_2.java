// Stand-in for Media3's TextRenderer.
package K0;

import android.os.Looper;

/**
 * Renders no text, unlike Media3's TextRenderer.
 */
public final class f_2 extends u0.a_2 {
    public final u0.q_2 a;
    public final Looper b;

    public f_2(u0.q_2 output, Looper looper) {
        a = output;
        b = looper;
    }
}
