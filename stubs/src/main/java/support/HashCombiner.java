// Stand-in for a Kotlin string-concatenation helper.
package support;

public final class HashCombiner {
    private HashCombiner() {}

    public static String appendName(Enum<?> value, StringBuilder builder) {
        return builder.append(value.name()).toString();
    }
}
