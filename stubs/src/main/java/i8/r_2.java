// Stand-in for the purchases SDK's Delay.
package i8;

public enum r_2 {
    NONE(0, 0), DEFAULT(0, 5000);

    private final long min;
    private final long max;

    r_2(long min, long max) {
        this.min = min;
        this.max = max;
    }

    public long a() {
        return max;
    }

    public long b() {
        return min;
    }
}
