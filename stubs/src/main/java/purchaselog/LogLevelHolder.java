// Stand-in for the purchases SDK's current log level.
package purchaselog;

import purchasing.LogSeverity;

public final class LogLevelHolder {
    public static LogSeverity minLevel = LogSeverity.INFO;
}
