// Stand-in for Kotlin's StringsKt.toIntOrNull.
package text;

public final class StringParsing {
    public static Integer toIntOrNull(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
