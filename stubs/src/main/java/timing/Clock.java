// Stand-in for datatransport's WallTimeClock.
package timing;

public final class Clock {
    public long getTime() {
        return System.currentTimeMillis();
    }
}
