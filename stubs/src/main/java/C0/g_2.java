// Stand-in for Media3's ImageRenderer.
package C0;

public final class g_2 extends u0.a_2 {
    public final A0.f_2 a;

    public g_2(A0.f_2 decoderFactory) {
        a = decoderFactory;
    }
}
