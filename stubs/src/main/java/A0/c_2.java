// Stand-in for Media3's MediaCodecAdapter.Factory.
package A0;

import android.content.Context;

/**
 * Only keeps its arguments; Media3's adapter factory creates codec adapters.
 */
public final class c_2 {
    public final int a;
    public final Context b;

    public c_2(int kind, Context context) {
        a = kind;
        b = context;
    }
}
