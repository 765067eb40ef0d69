// Stand-in for Sentry ILogger.
package io.sentry;

public interface ILogger {
    void h0(o2_2 level, String message, Object... args);

    void C(o2_2 level, String message, Throwable throwable);

    void x(o2_2 level, Throwable throwable, String message, Object... args);
}
