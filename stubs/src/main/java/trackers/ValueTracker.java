// Stand-in for a value holder watched by listeners.
package trackers;

public class ValueTracker {
    public Object currentValue;
}
