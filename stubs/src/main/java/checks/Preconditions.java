// Stand-in for a null-check helper (Kotlin Intrinsics style).
package checks;

public final class Preconditions {
    private Preconditions() {}

    public static Object checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
        return value;
    }
}
