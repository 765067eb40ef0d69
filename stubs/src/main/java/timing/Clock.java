// Stand-in for datatransport's WallTimeClock.
package timing;

public final class Clock {}
