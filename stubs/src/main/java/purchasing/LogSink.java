// Stand-in for the purchases SDK's LogHandler.
package purchasing;

public interface LogSink {
    void verbose(String tag, String message);
}
