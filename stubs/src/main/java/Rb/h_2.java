// Stand-in for kotlin-metadata's ProtoBuf.Annotation.
package Rb;

public final class h_2 {
    public final int a;

    public h_2(int classNameIndex) {
        a = classNameIndex;
    }
}
