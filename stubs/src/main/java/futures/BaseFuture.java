// Stand-in for androidx.work/Guava AbstractFuture: a settable future; value is null until done.
package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BaseFuture implements Future<Object> {
    static final Object NULL = new Object();
    public volatile Object value;
    private final List<BaseFuture> followers = new ArrayList<>();

    // A future given as the result is followed: this one completes as that one does.
    public boolean setResult(Object result) {
        if (!(result instanceof BaseFuture)) return complete(result == null ? NULL : result);
        BaseFuture source = (BaseFuture) result;
        synchronized (source) {
            if (source.value == null) return source.followers.add(this);
        }
        return complete(source.value);
    }

    public boolean cancel(boolean mayInterruptIfRunning) { return complete(new Cancellation()); }

    synchronized boolean complete(Object outcome) {
        if (value != null) return false;
        value = outcome;
        notifyAll();
        for (BaseFuture follower : followers) follower.complete(outcome);
        return true;
    }

    public boolean isCancelled() { return value instanceof Cancellation; }

    public boolean isDone() { return value != null; }

    public Object get() throws InterruptedException {
        synchronized (this) { while (value == null) wait(); }
        return outcome();
    }

    public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            for (long left; value == null; TimeUnit.NANOSECONDS.timedWait(this, left)) {
                if ((left = end - System.nanoTime()) <= 0) throw new TimeoutException();
            }
        }
        return outcome();
    }

    private Object outcome() {
        if (value instanceof Cancellation) throw new CancellationException();
        return value == NULL ? null : value;
    }
}
