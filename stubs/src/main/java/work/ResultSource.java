// Stand-in for androidx.work ListenableWorker's foreground-info call.
package work;

public interface ResultSource {
    Object result();
}
