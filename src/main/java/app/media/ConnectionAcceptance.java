/*
 * What a session grants a connecting controller; null layouts mean the session defaults.
 */
package app.media;

import collect.ImmutableItems;
import mediacommon.Commands;

/**
 * Immutable grant from SessionImpl.onConnect, which fills in the session's commands and the
 * player's available commands and passes null for both layouts.
 */
public final class ConnectionAcceptance {
    public final SessionCommands sessionCommands;
    public final Commands playerCommands;
    /**
     * Either layout may be null, which leaves the session's own layout in force for this
     * controller.
     */
    public final ImmutableItems customLayout;
    public final ImmutableItems buttonPreferences;

    public ConnectionAcceptance(SessionCommands sessionCommands, Commands playerCommands, ImmutableItems customLayout, ImmutableItems buttonPreferences) {
        this.sessionCommands = sessionCommands;
        this.playerCommands = playerCommands;
        this.customLayout = customLayout;
        this.buttonPreferences = buttonPreferences;
    }
}
