// Stand-in for Expo's splash screen controller.
package splash;

import events.EventEmitter;

public class SplashScreenController {
    public final EventEmitter emitter;

    public SplashScreenController(EventEmitter emitter) {
        this.emitter = emitter;
    }
}
