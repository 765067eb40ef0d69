// Stand-in for WorkManager's ExecutionListener.
package workruntime;

import workmodel.GenerationalId;

public interface ExecutionCallback {
    void onExecuted(GenerationalId id, boolean needsReschedule);
}
