// Stand-in for the purchases SDK's current log handler.
package purchaselog;

import android.util.Log;
import purchasing.LogSink;

public final class PurchaseLogConfig {
    public static LogSink handler = Log::v;
}
