// Stand-in for a multi-kind Runnable; kind 26 tells a release listener its audio track is released.
package io.sentry.react;

import audio.ReleaseListener;

public class i_2 implements Runnable {
    public final int kind;
    public final Object arg;

    public i_2(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 26) ((ReleaseListener) arg).onReleased();
    }
}
