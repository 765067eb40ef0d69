// Stand-in for Media3's MediaCodecAudioRenderer.
package w0;

import android.content.Context;
import android.os.Handler;

public final class H_2 extends u0.a_2 {
    public final A0.c_2 a;
    public final Handler b;
    public final u0.q_2 c;
    public final F_2 d;

    /**
     * The context is dropped here, whereas Media3's renderer keeps its application context.
     */
    public H_2(Context context, A0.c_2 codecAdapterFactory, Handler handler, u0.q_2 listener, F_2 sink) {
        a = codecAdapterFactory;
        b = handler;
        c = listener;
        d = sink;
    }
}
