/*
 * The player state sent to a controller when it connects.
 */
package app.media;

public final class PlayerInfo {
    public final int currentIndex;
    public final long positionMs;

    public PlayerInfo(int currentIndex, long positionMs) {
        this.currentIndex = currentIndex;
        this.positionMs = positionMs;
    }
}
