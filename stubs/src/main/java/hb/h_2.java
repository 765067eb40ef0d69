// Stand-in for Kotlin's string-concatenation helper.
package hb;

public final class h_2 {
    public static String i(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
