// Stand-in for Media3's audio-track release listener.
package audio;

public interface ReleaseListener {
    void onReleased();
}
