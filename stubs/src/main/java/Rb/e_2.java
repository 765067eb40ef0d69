// Stand-in for kotlin-metadata's ProtoBuf.Annotation.Argument.Value.
package Rb;

public final class e_2 {
    public final int a;

    public e_2(int stringIndex) {
        a = stringIndex;
    }
}
