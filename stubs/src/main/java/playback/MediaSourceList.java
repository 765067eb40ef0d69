// Stand-in for Media3's MediaSourceList (holder of the analytics listener).
package playback;

import analytics.PlaybackAnalytics;

public class MediaSourceList {
    public final PlaybackAnalytics analyticsListener;

    public MediaSourceList(PlaybackAnalytics analyticsListener) {
        this.analyticsListener = analyticsListener;
    }
}
