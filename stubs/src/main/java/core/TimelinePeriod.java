// Stand-in for Media3's Timeline.Period (scratch holder).
package core;

public class TimelinePeriod {
}
