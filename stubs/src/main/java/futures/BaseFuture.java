// Stand-in for Guava's/androidx.work's AbstractFuture: completes once with a value, a failure or a Cancellation.
package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BaseFuture implements ObservableFuture {
    private static final Object NULL = new Object();
    public volatile Object value;
    private final List<BaseFuture> followers = new ArrayList<>();

    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    private synchronized boolean complete(Object result) {
        if (value != null) return false;
        value = result;
        notifyAll();
        for (BaseFuture follower : followers) follower.complete(result);
        return true;
    }

    public boolean set(Object result) {
        return complete(result == null ? NULL : result);
    }

    // A BaseFuture given as the result is followed: this one completes as that one does.
    public boolean setResult(Object result) {
        if (!(result instanceof BaseFuture)) return set(result);
        BaseFuture source = (BaseFuture) result;
        synchronized (source) {
            // A pending source only queues this future, and nothing marks it as set, so a later
            // set or setException still wins; Guava's setFuture makes later sets return false and
            // passes cancellation of this future on to the source.
            if (source.value == null) return source.followers.add(this);
        }
        return complete(source.value);
    }

    public boolean setException(Throwable error) {
        return complete(new Failure(error));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new Cancellation());
    }

    @Override
    public boolean isCancelled() {
        return value instanceof Cancellation;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (value == null) wait();
        return result();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (value == null) {
            long left = end - System.nanoTime();
            if (left <= 0) throw new TimeoutException();
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Object result() throws ExecutionException {
        Object v = value;
        if (v instanceof Cancellation) throw new CancellationException("Task was cancelled.");
        if (v instanceof Failure) throw new ExecutionException(((Failure) v).cause);
        return v == NULL ? null : v;
    }
}
