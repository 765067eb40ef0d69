// Stand-in for Sentry Android's FirstDrawDoneListener.
package io.sentry.android.core.internal.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import io.sentry.android.core.K_2;

public final class k implements ViewTreeObserver.OnDrawListener {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final View view;
    private final Runnable onDrawn;
    private boolean drawn;

    private k(View view, Runnable onDrawn) {
        this.view = view;
        this.onDrawn = onDrawn;
    }

    // Before API 26 a detached view's observer is replaced on attach, so it registers then.
    public static void b(View view, Runnable onDrawn, K_2 buildInfo) {
        k listener = new k(view, onDrawn);
        if (buildInfo.getSdkInfoVersion() >= 26 || view.isAttachedToWindow()) {
            view.getViewTreeObserver().addOnDrawListener(listener);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.getViewTreeObserver().addOnDrawListener(listener);
                v.removeOnAttachStateChangeListener(this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
            }
        });
    }

    // Only the first draw counts; a listener cannot be removed while the observer dispatches.
    @Override
    public void onDraw() {
        if (drawn) {
            return;
        }
        drawn = true;
        main.postAtFrontOfQueue(onDrawn);
        main.post(() -> view.getViewTreeObserver().removeOnDrawListener(this));
    }
}
