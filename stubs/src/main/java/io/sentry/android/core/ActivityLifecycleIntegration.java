// Stand-in for Sentry ActivityLifecycleIntegration.
package io.sentry.android.core;

import io.sentry.q0_2;

public class ActivityLifecycleIntegration {
    // Full-display time-out: an unfinished span ends as deadline-exceeded when the second span ended.
    public static void c(q0_2 first, q0_2 second) {
        if (first.finishDate == null) {
            first.status = "deadline_exceeded";
            first.finishDate = second.finishDate;
        }
    }
}
