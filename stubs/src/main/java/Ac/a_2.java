// Stand-in for Kotlin's Duration to milliseconds.
package Ac;

public final class a_2 {
    public static long d(long duration) {
        return duration;
    }
}
