/*
 * A task the legacy stub runs for a controller command; kind 9 toggles play/pause on the session's
 * player.
 */
package app.media;

final class LegacyStubTask {
    final LegacySessionStub stub;
    final int kind;

    LegacyStubTask(LegacySessionStub stub, int kind) {
        this.stub = stub;
        this.kind = kind;
    }

    void run() {
        if (kind == 9) stub.session.playerWrapper.playing = !stub.session.playerWrapper.playing;
    }
}
