// Stand-in for R8's AnnotatedCallableKind ordinal helper.
package v;

public final class e_2 {
    public static int d(int value) {
        if (value == 0) throw new NullPointerException();
        return value - 1;
    }
}
