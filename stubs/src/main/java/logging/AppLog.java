// Stand-in for the purchases SDK default log handler holder.
package logging;

import purchasing.LogSink;

public final class AppLog {
    public static final LogSink DEFAULT = new LogSink();
}
