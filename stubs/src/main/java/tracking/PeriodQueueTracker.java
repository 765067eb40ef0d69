// Stand-in for Media3's MediaPeriodQueueTracker.
package tracking;

import java.util.HashMap;
import java.util.Map;

import core.PlayerHandle;
import core.Timeline;
import core.TimelinePeriod;
import immutable.FrozenList;
import source.PeriodId;

public class PeriodQueueTracker {
    public FrozenList queue = FrozenList.copyOf(java.util.Collections.emptyList());
    public PeriodId playingPeriod;
    public PeriodId readingPeriod;
    public PeriodId currentPeriod;
    public final TimelinePeriod period = new TimelinePeriod();
    public final Map<PeriodId, Timeline> timelines = new HashMap<>();

    public static PeriodId findCurrentPeriod(PlayerHandle player, FrozenList queue, PeriodId playing, TimelinePeriod period) {
        Timeline timeline = player.getCurrentTimeline();
        Object uid = timeline.periodUids.isEmpty() ? null : timeline.periodUids.get(player.getCurrentPeriodIndex());
        // Matches on period uid only; Media3 also compares ad groups, and the period argument goes
        // unused.
        for (Object id : queue) if (((PeriodId) id).periodUid.equals(uid)) return (PeriodId) id;
        return queue.isEmpty() && playing != null && playing.periodUid.equals(uid) ? playing : null;
    }

    public void updateTimelines(Timeline timeline) {
        timelines.clear();
        // Media3 also adds every queued period here.
        for (PeriodId id : new PeriodId[] {playingPeriod, readingPeriod, currentPeriod}) {
            if (id != null && timeline.periodUids.contains(id.periodUid)) timelines.put(id, timeline);
        }
    }
}
