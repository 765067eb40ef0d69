// Stand-in for the picker's calendar state.
package state;

import java.util.Calendar;

public class CalendarState {
    public Calendar calendar;

    public CalendarState(Calendar calendar) {
        this.calendar = calendar;
    }
}
