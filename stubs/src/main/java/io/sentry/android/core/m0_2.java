// Stand-in for Sentry Android's continuous profiler: l is set once it is closed.
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicBoolean;

public class m0_2 {
    public final AtomicBoolean l = new AtomicBoolean();
}
