/*
 * The session core: the player it drives, the legacy stub, the token and the button layouts it
 * offers to controllers, and whether it has been released.
 */
package app.media;

import android.os.Bundle;
import android.os.Process;
import android.view.KeyEvent;

import collect.ImmutableItems;
import concurrent.SettableResultFuture;

import java.util.List;

public class SessionImpl {
    public final PlayerWrapper playerWrapper;
    public PlayerInfo playerInfo;
    public final LegacySessionStub legacyStub;
    public final SessionToken token;
    public final SessionCommands sessionCommands;
    public ImmutableItems customLayout = new ImmutableItems();
    public ImmutableItems buttonPreferences = new ImmutableItems();
    public ImmutableItems commandButtons = new ImmutableItems();
    public final Bundle sessionExtras = new Bundle();
    public boolean restrictConnectCallback;
    public Object connectListener;
    public ControllerInfo notificationController;
    private volatile boolean released;

    public SessionImpl(PlayerWrapper playerWrapper, LegacySessionStub legacyStub, SessionToken token, SessionCommands sessionCommands, Object connectListener) {
        this.playerWrapper = playerWrapper;
        this.legacyStub = legacyStub;
        legacyStub.session = this;
        this.token = token;
        this.sessionCommands = sessionCommands;
        this.connectListener = connectListener;
        this.playerInfo = new PlayerInfo(playerWrapper.getCurrentItemIndex(), playerWrapper.getCurrentPositionMs());
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        released = true;
    }

    // Grants the session's commands and whatever the player offers; null layouts keep the defaults.
    public ConnectionAcceptance onConnect(ControllerInfo controller) {
        return new ConnectionAcceptance(sessionCommands, playerWrapper.getAvailableCommands(), null, null);
    }

    // Controllers of this app or of the system are trusted.
    public static boolean isTrustedController(ControllerInfo controller) {
        int uid = controller.remoteUser.uid;
        return uid == Process.myUid() || uid == Process.SYSTEM_UID;
    }

    public boolean isNotificationController(ControllerInfo controller) {
        return controller != null && controller == notificationController;
    }

    // Index -1 and position C.TIME_UNSET ask the player to start from the first item.
    public Object setMediaItems(ControllerInfo controller, List items, int startIndex, long startPositionMs) {
        SettableResultFuture future = new SettableResultFuture();
        future.set(new StartPositionItems(items, startIndex, startPositionMs));
        return future;
    }

    public boolean applyMediaButtonEvent(KeyEvent keyEvent, boolean doubleTap, boolean fromLegacy) {
        PlayerWrapper player = playerWrapper;
        switch (keyEvent.getKeyCode()) {
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                player.playing = true;
                return true;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                player.playing = false;
                return true;
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                player.playing = !player.playing;
                return true;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                // The last item, or an empty list, keeps the index.
                if (player.currentIndex + 1 < player.items.size()) {
                    player.currentIndex++;
                }
                player.positionMs = 0;
                return true;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                player.currentIndex = Math.max(player.currentIndex - 1, 0);
                player.positionMs = 0;
                return true;
            default:
                return false;
        }
    }
}
