// Stand-in for Media3's AudioAttributes.
package mediacommon;

public final class PlaybackAttributes {
}
