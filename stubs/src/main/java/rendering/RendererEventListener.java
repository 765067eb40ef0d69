// Stand-in for Media3's renderer event listener.
package rendering;

import common.TrackEvent;

public interface RendererEventListener {
    void onTrackEvent(TrackEvent event);
}
