// Stand-in for androidx.work SerialExecutorImpl: runs queued tasks one at a time on its executor.
package work;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialQueue {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;

    public SerialQueue(Executor executor) { this.executor = executor; }

    public synchronized void scheduleNext() {
        Runnable next = tasks.poll();
        if (next != null) executor.execute(next);
    }
}
