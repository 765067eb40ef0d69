// Stand-in for Material UtcDates: today at 00:00 UTC.
package dateinput;

import java.util.Calendar;
import java.util.TimeZone;

public final class Clock {
    public static Calendar today() {
        Calendar today = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today;
    }
}
