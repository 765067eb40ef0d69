// Stand-in for Media3 AnalyticsCollector's queue-update lambda.
package playback;

import analytics.PlaybackAnalytics;

public class QueueUpdate {
    public final PlaybackAnalytics collector;

    public QueueUpdate(PlaybackAnalytics collector) {
        this.collector = collector;
    }
}
