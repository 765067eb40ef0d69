// Stand-in for Sentry SentryLevel.
package io.sentry;

public enum o2_2 { DEBUG, INFO, WARNING, ERROR, FATAL }
