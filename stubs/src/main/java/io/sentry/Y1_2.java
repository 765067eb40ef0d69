// Stand-in for Sentry's SentryDateProvider: the current time in nanoseconds.
package io.sentry;

public interface Y1_2 {
    long now();
}
