// Stand-in for a compiler-outlined data-class hash step.
package runtime;

public final class HashUtils {
    private HashUtils() {}

    public static int addString(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }
}
