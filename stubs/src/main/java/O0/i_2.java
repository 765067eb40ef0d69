// Stand-in for Media3's MediaCodecVideoRenderer.Builder.
package O0;

import android.content.Context;
import android.os.Handler;

/**
 * Has no build method; Media3's builder builds a video renderer.
 */
public final class i_2 {
    public final Context a;
    public boolean b;
    public A0.c_2 c;
    public long d;
    public Handler e;
    public u0.q_2 f;
    public int g;

    public i_2(Context context) {
        a = context;
    }
}
