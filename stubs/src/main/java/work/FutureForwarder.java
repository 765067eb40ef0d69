// Stand-in for androidx.work WorkForegroundRunnable: the work future and the worker whose result is forwarded.
package work;

import futures.BaseFuture;

public class FutureForwarder {
    public final BaseFuture future;
    public final ResultSource delegate;

    public FutureForwarder(BaseFuture future, ResultSource delegate) {
        this.future = future;
        this.delegate = delegate;
    }
}
