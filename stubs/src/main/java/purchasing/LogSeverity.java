// Stand-in for the purchases SDK's LogLevel.
package purchasing;

public enum LogSeverity { VERBOSE, DEBUG, INFO, WARN, ERROR }
