// Stand-in for the purchases SDK's LogLevel, most verbose first.
package purchasing;

public enum LogSeverity { VERBOSE, DEBUG, INFO, WARN, ERROR }
