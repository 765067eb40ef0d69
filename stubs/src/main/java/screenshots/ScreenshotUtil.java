// Stand-in for Sentry Android's ScreenshotUtils: draws the decor view on the main thread.
package screenshots;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.ByteArrayOutputStream;

import io.sentry.android.core.K_2;
import io.sentry.android.core.internal.util.e_2;
import io.sentry.react.b_2;

public final class ScreenshotUtil {
    private ScreenshotUtil() {}

    public static Bitmap takeScreenshot(Activity activity, e_2 mainThreadChecker, b_2 logger, K_2 buildInfo) {
        View view = activity.getWindow() == null ? null : activity.getWindow().peekDecorView();
        // Off the main thread this returns null, unlike Sentry's ScreenshotUtils, which posts the
        // drawing to the main thread and waits briefly for it.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0 || !mainThreadChecker.isMainThread()) {
            logger.log("Cannot take a screenshot: no laid-out decor view on the main thread", null);
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static byte[] compressToPng(Bitmap bitmap, b_2 logger) {
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 0, out) || out.size() == 0) {
            logger.log("Screenshot could not be compressed to PNG", null);
            return null;
        }
        return out.toByteArray();
    }
}
