// Stand-in for Sentry's frame-metrics collector.
package io.sentry.android.core.internal.util;

import android.view.Choreographer;
import java.lang.reflect.Field;

public class t_2 {
    public Choreographer k;
    public Field l;
}
