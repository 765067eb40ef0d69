// Stand-in for Media3's AnalyticsCollector: keeps the events it receives.
package analytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import core.PlayerHandle;
import drm.SessionEventListener;
import model.MediaLoadInfo;
import source.PeriodId;
import tracking.PeriodQueueTracker;

/**
 * Records callback arguments in events; Media3's collector forwards them to listeners.
 */
public class PlaybackAnalytics implements SessionEventListener {
    public final PeriodQueueTracker queueTracker = new PeriodQueueTracker();
    public PlayerHandle player;
    public final List<List<Object>> events = new ArrayList<>();

    @Override
    public void onMediaLoad(int windowIndex, PeriodId periodId, MediaLoadInfo info) {
        events.add(Arrays.asList(windowIndex, periodId, info));
    }

    @Override
    public void onSessionError(int windowIndex, PeriodId periodId, Exception error) {
        events.add(Arrays.asList(windowIndex, periodId, error));
    }
}
