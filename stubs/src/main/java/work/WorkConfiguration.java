// Stand-in for WorkManager's Configuration.
package work;

public class WorkConfiguration {
    public final int maxSchedulerLimit;

    /**
     * Any limit is accepted here, whereas WorkManager's builder rejects limits below 20.
     */
    public WorkConfiguration(int maxSchedulerLimit) {
        this.maxSchedulerLimit = maxSchedulerLimit;
    }
}
