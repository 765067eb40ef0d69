// Stand-in for datatransport's SQLiteEventStore (holds its collaborators).
package scheduling;

import io.sentry.hints.j;
import javax.inject.Provider;
import timing.Clock;

public final class Scheduler {
    public final Clock wallClock;
    public final j uptimeClock;
    public final SchedulerConfig config;
    public final SchedulerStore store;
    public final Provider packageName;

    public Scheduler(Clock wallClock, j uptimeClock, SchedulerConfig config, SchedulerStore store, Provider packageName) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.config = config;
        this.store = store;
        this.packageName = packageName;
    }
}
