package app.media;

// Holds a session's pending media-button task until it has run.
final class MediaButtonHandler {
    final SessionImpl session;
    Runnable pendingTask;

    MediaButtonHandler(SessionImpl session) {
        this.session = session;
    }
}
