// Stand-in for the purchases SDK's LogHandler.
package purchasing;

import android.util.Log;

public interface LogSink {
    void verbose(String tag, String message);

    default void error(String message, Throwable throwable) { Log.e("[Purchases] - ERROR", message, throwable); }
}
