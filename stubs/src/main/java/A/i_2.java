// Stand-in for Kotlin's string-concatenation helpers.
package A;

public final class i_2 {
    public static String j(char suffix, String prefix, String middle) {
        return prefix + middle + suffix;
    }

    public static String q(String a, String b, String c) {
        return a + b + c;
    }
}
