// Stand-in for Media3's ImageDecoder.Factory.
package A0;

import android.content.Context;

/**
 * Only keeps its arguments; Media3's factory creates image decoders.
 */
public final class f_2 {
    public final int a;
    public final Context b;

    public f_2(int kind, Context context) {
        a = kind;
        b = context;
    }
}
