// Stand-in for Media3's MediaCodecVideoRenderer.
package O0;

public final class k extends u0.a_2 {
    public final i_2 a;

    public k(i_2 builder) {
        a = builder;
    }
}
