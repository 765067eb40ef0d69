// Stand-in for WorkManager's Processor: the running workers by work spec id.
package workruntime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkProcessor {
    public static final String TAG = "WM-Processor";
    public final Object lock = new Object();
    public final Map<String, WorkRunner> runners = new HashMap<>();
    public final List<ExecutionCallback> executionListeners = new ArrayList<>();

    public WorkRunner getWorkerWrapper(String workSpecId) {
        return runners.get(workSpecId);
    }

    /**
     * One map here; WorkManager's Processor searches foreground then enqueued workers and may stop
     * its foreground service.
     */
    public WorkRunner cleanUpWorker(String workSpecId) {
        return runners.remove(workSpecId);
    }
}
