// Stand-in for the runnable a Guava TrustedListenableFutureTask wraps.
package runnables;

public interface RunnableStep extends Runnable {
}
