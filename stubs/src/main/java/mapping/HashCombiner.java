// Stand-in for a compiler-outlined data-class hash step.
package mapping;

public final class HashCombiner {
    private HashCombiner() {}

    public static int addInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }
}
