// Stand-in for Media3's util Log.
package mediautil;

import android.util.Log;

public final class Logger {
    public static final Object lock = new Object();

    private Logger() {}

    public static String appendThrowable(String message, Throwable t) {
        // Unlike Media3's Log, an UnknownHostException cause still gets its whole stack trace.
        return t == null ? message : message + "\n  " + Log.getStackTraceString(t).trim().replace("\n", "\n  ");
    }

    public static void warn(String tag, String message) {
        synchronized (lock) {
            Log.w(tag, message);
        }
    }
}
