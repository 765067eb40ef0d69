/*
 * The token that identifies a session to controllers.
 */
package app.media;

public final class SessionToken {
    public final SessionTokenImpl impl;

    public SessionToken(SessionTokenImpl impl) {
        this.impl = impl;
    }
}
