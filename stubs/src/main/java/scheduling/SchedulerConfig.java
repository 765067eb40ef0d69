// Stand-in for datatransport's EventStoreConfig.
package scheduling;

public final class SchedulerConfig {
    public static final SchedulerConfig DEFAULT = new SchedulerConfig(10 * 1024 * 1024, 200);
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;

    public SchedulerConfig(long maxStorageSizeInBytes, int loadBatchSize) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
    }
}
