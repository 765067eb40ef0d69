// Stand-in for datatransport's TransportScheduleCallback.
package schedulecallbacks;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}
