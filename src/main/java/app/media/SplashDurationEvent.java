/*
 * Event carrying the splash screen's duration in milliseconds.
 */
package app.media;

public final class SplashDurationEvent {
    public final long duration;

    public SplashDurationEvent(long duration) {
        this.duration = duration;
    }
}
