// Stand-in for the purchases SDK's current log handler (android.util.Log by default).
package purchaselog;

import android.util.Log;

import purchasing.LogSink;

public final class PurchaseLogConfig {
    public static LogSink handler = new LogSink() {
        public void debug(String tag, String msg) { Log.d(tag, msg); }
        public void info(String tag, String msg) { Log.i(tag, msg); }
        public void warn(String tag, String msg) { Log.w(tag, msg); }
        public void error(String msg, Throwable t) { Log.e("[Purchases] - ERROR", msg, t); }
    };

    private PurchaseLogConfig() {}
}
