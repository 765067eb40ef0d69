// Stand-in for Media3's DefaultAudioSink.
package w0;

public final class F_2 {
    public final I0.q_2 a;

    public F_2(I0.q_2 builder) {
        a = builder;
    }
}
