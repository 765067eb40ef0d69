// Stand-in for WorkManager's WorkerWrapper.
package workruntime;

import workmodel.WorkSpec;

public class WorkRunner {
    public final WorkSpec workSpec;

    public WorkRunner(WorkSpec workSpec) {
        this.workSpec = workSpec;
    }
}
