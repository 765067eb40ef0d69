/*
 * Everything a controller learns when it connects, written into the Bundle sent with onConnected.
 */
package app.media;

import android.media.session.MediaSession;
import android.os.Bundle;

import java.util.ArrayList;

import collect.ImmutableItems;
import mediacommon.Commands;

/**
 * Immutable snapshot of one connection: the binder stub, three button lists, the granted and
 * available commands, the token and session extras, the player state and the platform token.
 * toBundle flattens it under fixed string keys for onConnected.
 */
public final class ConnectionResult {
    public final SessionStub sessionStub;
    public final ImmutableItems customLayout, buttonPreferences, commandButtons;
    public final SessionCommands sessionCommands;
    public final Commands playerCommands, availableCommands;
    public final Bundle tokenExtras, sessionExtras;
    public final PlayerInfo playerInfo;
    public final MediaSession.Token platformToken;

    public ConnectionResult(SessionStub sessionStub, ImmutableItems customLayout, ImmutableItems buttonPreferences, ImmutableItems commandButtons, SessionCommands sessionCommands, Commands playerCommands, Commands availableCommands, Bundle tokenExtras, Bundle sessionExtras, PlayerInfo playerInfo, MediaSession.Token platformToken) {
        this.sessionStub = sessionStub;
        this.customLayout = customLayout;
        this.buttonPreferences = buttonPreferences;
        this.commandButtons = commandButtons;
        this.sessionCommands = sessionCommands;
        this.playerCommands = playerCommands;
        this.availableCommands = availableCommands;
        this.tokenExtras = tokenExtras;
        this.sessionExtras = sessionExtras;
        this.playerInfo = playerInfo;
        this.platformToken = platformToken;
    }

    // Button preferences exist from controller interface version 7 on.
    public Bundle toBundle(int controllerInterfaceVersion) {
        Bundle bundle = new Bundle();
        // The controller calls back into the session through this binder, so it must travel with
        // the result.
        bundle.putBinder("sessionBinder", sessionStub);
        // Each list is copied into an ArrayList, which is Serializable, so the Bundle holds its
        // own list. A null list throws NullPointerException in that copy, so every list written
        // here must be non-null.
        bundle.putSerializable("customLayout", new ArrayList(customLayout));
        // A version 6 controller gets no buttonPreferences key at all, not an empty list; version
        // 7 and later get it.
        if (controllerInterfaceVersion >= 7) {
            bundle.putSerializable("buttonPreferences", new ArrayList(buttonPreferences));
        }
        bundle.putSerializable("commandButtons", new ArrayList(commandButtons));
        // putIntegerArrayList needs an ArrayList<Integer>, so each command list of boxed codes is
        // copied into one.
        bundle.putIntegerArrayList("sessionCommands", new ArrayList<>(sessionCommands.codes));
        bundle.putIntegerArrayList("playerCommands", new ArrayList<>(playerCommands.codes));
        bundle.putIntegerArrayList("availableCommands", new ArrayList<>(availableCommands.codes));
        bundle.putBundle("tokenExtras", tokenExtras);
        bundle.putBundle("sessionExtras", sessionExtras);
        // Only the index and position of playerInfo travel, frozen at the values held when this
        // result was built.
        bundle.putInt("currentIndex", playerInfo.currentIndex);
        bundle.putLong("positionMs", playerInfo.positionMs);
        bundle.putParcelable("platformToken", platformToken);
        return bundle;
    }
}
