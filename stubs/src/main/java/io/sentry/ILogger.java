// Stand-in for Sentry's ILogger.
package io.sentry;

public interface ILogger {
    void h0(o2_2 level, String message, Object... args);

    void x(o2_2 level, Throwable error, String message, Object... args);

    void C(o2_2 level, String message, Throwable error);
}
