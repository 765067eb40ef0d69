// Stand-in for the purchases SDK's LogHandler.
package purchasing;

public interface LogSink {
    void debug(String tag, String msg);

    void info(String tag, String msg);

    void warn(String tag, String msg);

    void error(String msg, Throwable t);
}
