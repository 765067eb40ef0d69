// Stand-in for the purchases SDK's LogHandler; all but verbose write to android.util.Log unless overridden.
package purchasing;

import android.util.Log;

public interface LogSink {
    void verbose(String tag, String msg);

    default void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    default void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    default void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    default void error(String msg, Throwable t) {
        Log.e("[Purchases] - ERROR", msg, t);
    }
}
