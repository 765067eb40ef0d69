// Stand-in for Media3 MediaSourceList's ForwardingEventListener.
package playback;

public class ForwardingListener {
    public final MediaSourceList owner;

    public ForwardingListener(MediaSourceList owner) {
        this.owner = owner;
    }
}
