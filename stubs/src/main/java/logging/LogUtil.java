// Stand-in for Fresco's FLog.
package logging;

import android.util.Log;

public final class LogUtil {
    public static void warn(String tag, String format, Object arg) {
        // Logs whatever the level, unlike Fresco's FLog, which first asks its delegate isLoggable.
        Log.w(tag, String.format(format, arg));
    }

    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
