// Stand-in for kotlinx.coroutines' Dispatchers.Default (a shared pool of worker threads).
package defaults;

import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

public final class SharedContext {
    private SharedContext() {}

    public static final Executor value = ForkJoinPool.commonPool();
}
