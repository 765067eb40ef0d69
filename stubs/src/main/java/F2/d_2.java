// Stand-in for Glide's BitmapResource.
package F2;

import android.graphics.Bitmap;

/**
 * Never returns its bitmap to the pool, unlike Glide's BitmapResource on recycle.
 */
public final class d_2 {
    public final Bitmap a;
    public final z2.a_2 b;

    public d_2(Bitmap bitmap, z2.a_2 pool) {
        a = bitmap;
        b = pool;
    }
}
