// Stand-in for Media3's AudioCapabilities provider.
package w0;

public final class x_2 {
    public final n5.C_2 a;

    public x_2(n5.C_2 builder) {
        a = builder;
    }
}
