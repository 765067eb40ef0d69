// Stand-in for WorkManager's Scheduler.
package scheduling;

public interface WorkScheduler {
    void cancel(String workSpecId);

    void schedule(String... workSpecIds);
}
