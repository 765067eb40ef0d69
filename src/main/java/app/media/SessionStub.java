/*
 * The binder side of a session: controllers waiting to connect, the connected ones, the session
 * it serves and the surface size target.
 */
package app.media;

import android.os.Binder;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import core.ControllerRegistry;

public class SessionStub extends Binder {
    public static final int COMMAND_GET_CURRENT_MEDIA_ITEM = 16;
    public static final int COMMAND_GET_TIMELINE = 17;
    public final ControllerRegistry connectedControllers = new ControllerRegistry();
    public final Set<ControllerInfo> pendingControllers = Collections.synchronizedSet(new HashSet<>());
    public final WeakReference<SessionImpl> sessionRef;
    public FixedSizeTarget sizeTarget;

    public SessionStub(SessionImpl session) {
        this.sessionRef = new WeakReference<>(session);
    }

    // The info goes out with the player's index and position at the time it is sent.
    public PlayerInfo preparePlayerInfo(PlayerInfo playerInfo) {
        SessionImpl session = sessionRef.get();
        return session == null ? playerInfo : new PlayerInfo(session.playerWrapper.getCurrentItemIndex(), session.playerWrapper.getCurrentPositionMs());
    }

    // A controller that sees only the current item, not the timeline, counts indexes from it.
    public int resolveIndex(ControllerInfo controller, PlayerWrapper player, int index) {
        if (player.getAvailableCommands().contains(COMMAND_GET_TIMELINE)
                && !connectedControllers.allows(controller, COMMAND_GET_TIMELINE)
                && connectedControllers.allows(controller, COMMAND_GET_CURRENT_MEDIA_ITEM)) {
            return index + player.getCurrentItemIndex();
        }
        return index;
    }
}
