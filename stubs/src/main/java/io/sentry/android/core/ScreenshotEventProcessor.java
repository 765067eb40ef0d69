// Stand-in for Sentry Android's ScreenshotEventProcessor: draws the activity's window.
package io.sentry.android.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class ScreenshotEventProcessor {
    public Bitmap d(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // Zero-size views give 1x1 here; Sentry gives null.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
