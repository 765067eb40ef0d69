// Stand-in for the purchases SDK LogHandler, writing through android.util.Log.
package purchasing;

import android.util.Log;

public class LogSink {
    public void error(String message, Throwable throwable) { Log.e("[Purchases] - ERROR", message, throwable); }
}
