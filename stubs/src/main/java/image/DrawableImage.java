// Stand-in for Fresco's closeable drawable image.
package image;

import android.graphics.drawable.Drawable;

public class DrawableImage extends CloseableImage {
    public Drawable drawable;
}
