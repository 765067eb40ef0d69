// Stand-in for the purchases SDK dispatcher's error task: kind 1 rethrows the error where it runs.
package handlers;

public class ErrorRunnable implements Runnable {
    private final Throwable error;

    public ErrorRunnable(int kind, Throwable error) { this.error = error; }

    @Override public void run() { ErrorRunnable.<RuntimeException>rethrow(error); }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable error) throws T { throw (T) error; }
}
