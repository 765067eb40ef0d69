// Stand-in for Media3's DrmSessionEventListener.EventDispatcher (its window and period).
package drm;

import source.PeriodId;

public class DispatchTarget {
    public final int windowIndex;
    public final PeriodId periodId;

    public DispatchTarget(int windowIndex, PeriodId periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
