// Stand-in for Expo's holder of the current splash screen.
package startup;

import splash.SplashScreenController;

public final class SplashScreenHolder {
    public static SplashScreenController splashScreen;

    private SplashScreenHolder() {}
}
