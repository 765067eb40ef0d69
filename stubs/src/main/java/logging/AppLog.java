// Stand-in for the purchases SDK default log-handler holder.
package logging;

import android.util.Log;
import purchasing.LogSink;

public final class AppLog {
    public static final LogSink DEFAULT = Log::v;
}
