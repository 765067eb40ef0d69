// Stand-in for the paywall's refresh holder.
package state;

import refresh.Refresher;

public class RefreshTrigger {
    public final Refresher target;

    public RefreshTrigger(Refresher target) {
        this.target = target;
    }
}
