// Stand-in for Media3's renderer EventDispatcher lambda (kind 21: deliver a TrackEvent).
package dispatch;

import app.tagged.TaggedHolder;
import common.TrackEvent;
import rendering.RendererEventListener;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        ((RendererEventListener) ((TaggedHolder) first).secondary).onTrackEvent((TrackEvent) second);
    }
}
