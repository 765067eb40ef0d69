// Stand-in for Play services' TaskCompletionSource.
package tasks;

public class TaskCompletionSource {
    public Exception exception;
    public boolean complete;

    public synchronized boolean setException(Exception e) {
        // A second call returns false here, where Play services' setException throws instead.
        if (complete) return false;
        exception = e;
        complete = true;
        notifyAll();
        return true;
    }
}
