// Stand-in for datatransport's TransportScheduleCallback.
package schedulecallbacks;

public interface ScheduleCallback {
}
