/*
 * Per-controller callback; session events go to the controller's binder stub.
 */
package app.media;

public class ControllerCallback {
    public final ControllerStub binderStub;

    public ControllerCallback(ControllerStub binderStub) {
        this.binderStub = binderStub;
    }
}
