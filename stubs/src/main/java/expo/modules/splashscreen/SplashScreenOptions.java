// Stand-in for Expo's SplashScreenOptions.
package expo.modules.splashscreen;

public class SplashScreenOptions {
    private final long duration;

    public SplashScreenOptions(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }
}
