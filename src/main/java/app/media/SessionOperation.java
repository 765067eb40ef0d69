/*
 * A controller's call on the session, resolved to its result (usually a future).
 */
package app.media;

public interface SessionOperation {
    Object resolve(SessionImpl session, ControllerInfo controller, int sequenceNumber);
}
