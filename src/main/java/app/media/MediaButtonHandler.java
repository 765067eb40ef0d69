/*
 * Holds a session's pending media-button task until it has run.
 */
package app.media;

final class MediaButtonHandler {
    final SessionImpl session;
    Runnable pendingTask;

    MediaButtonHandler(SessionImpl session) {
        this.session = session;
    }
}
