// Stand-in for Media3's DefaultAudioProcessorChain.
package aa;

public final class l_2 {
    public final n0.l_2[] a;

    public l_2(n0.l_2[] processors) {
        a = processors;
    }
}
