// Stand-in for Media3's AudioAttributes.
package mediacommon;

public final class PlaybackAttributes {
    public final int usage;
    public final int contentType;

    public PlaybackAttributes(int usage, int contentType) {
        this.usage = usage;
        this.contentType = contentType;
    }
}
