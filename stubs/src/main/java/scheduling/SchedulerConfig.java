// Stand-in for datatransport's EventStoreConfig.
package scheduling;

public final class SchedulerConfig {
    public static final SchedulerConfig DEFAULT = new SchedulerConfig();
}
