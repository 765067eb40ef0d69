/*
 * Holds one controller's connection data: the controller object, its sequence manager, the session
 * and player commands it is currently allowed, a paused flag and a deque of pending commands.
 */
package app.media;

import java.util.ArrayDeque;

import mediacommon.Commands;

public final class ConnectionState {
    public final Object controller;
    public final SequenceManager controllerInfo;
    public Commands lastPlayerState;
    public boolean paused;
    public Commands playerState;
    public final ArrayDeque pendingCommands;
    public SessionCommands sessionState;

    public ConnectionState(Object controller, SequenceManager controllerInfo, SessionCommands sessionState, Commands playerState) {
        this.controller = controller;
        this.controllerInfo = controllerInfo;
        this.sessionState = sessionState;
        this.playerState = playerState;
        this.pendingCommands = new ArrayDeque<>();
        // The last player state starts as the empty command set, and the deque starts empty.
        this.lastPlayerState = Commands.EMPTY;
    }
}
