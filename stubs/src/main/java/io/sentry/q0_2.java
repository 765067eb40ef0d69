// Stand-in for Sentry ISpan: a span with a finish status and time once finished.
package io.sentry;

import java.util.Date;

public class q0_2 {
    public String status;
    public Date finishDate;
}
