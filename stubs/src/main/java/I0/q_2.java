// Stand-in for Media3's DefaultAudioSink.Builder.
package I0;

import android.content.Context;

/**
 * Has no build method; Media3's builder builds an audio sink.
 */
public final class q_2 {
    public final Context b;
    public boolean a;
    public aa.l_2 c;
    public w0.G_2 d;
    public w0.x_2 e;
    public f2.c_2 f;

    public q_2(Context context) {
        b = context;
    }
}
