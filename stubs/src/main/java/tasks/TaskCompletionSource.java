// Stand-in for Play services' TaskCompletionSource.
package tasks;

public class TaskCompletionSource {
    public Exception exception;
    public boolean complete;

    public synchronized void setException(Exception e) {
        if (complete) throw new IllegalStateException("Task is already complete");
        exception = e;
        complete = true;
        notifyAll();
    }
}
