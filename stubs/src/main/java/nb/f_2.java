// Stand-in for Kotlin's LongRange.
package nb;

public final class f_2 {
    public final long a;
    public final long b;

    public f_2(long first, long last) {
        a = first;
        b = last;
    }
}
