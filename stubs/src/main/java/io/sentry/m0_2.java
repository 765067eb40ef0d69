// Stand-in for Sentry SentryExecutorService: a(timeout) shuts the executor down, waiting up to the timeout.
package io.sentry;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class m0_2 {
    private final ExecutorService executor;

    public m0_2(ExecutorService executor) { this.executor = executor; }

    public void a(long timeoutMillis) {
        executor.shutdown();
        try {
            if (!executor.awaitTermination(timeoutMillis, TimeUnit.MILLISECONDS)) executor.shutdownNow();
        } catch (InterruptedException e) {
            executor.shutdownNow();
            Thread.currentThread().interrupt();
        }
    }
}
