// Stand-in for Media3's ConnectedControllersManager.
package core;

import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

import app.media.ConnectionState;
import app.media.ControllerInfo;
import app.media.SequenceManager;
import app.media.SessionCommands;
import mediacommon.Commands;

public class ControllerRegistry {
    public final Object lock = new Object();
    private final Map<Object, ControllerInfo> controllers = new HashMap<>();
    private final Map<Object, ConnectionState> states = new HashMap<>();

    // A ready record is kept under its own controller key.
    public void addState(ConnectionState state) {
        synchronized (lock) {
            states.put(state.controller, state);
        }
    }

    public boolean isConnected(ControllerInfo controller) {
        synchronized (lock) {
            return states.containsKey(controller);
        }
    }

    // A binder already known for another controller only gets its commands updated.
    public void addController(IBinder controllerKey, ControllerInfo controller, SessionCommands sessionCommands, Commands playerCommands) {
        synchronized (lock) {
            ControllerInfo saved = controllers.get(controllerKey);
            if (saved == null) {
                controllers.put(controllerKey, controller);
                states.put(controller, new ConnectionState(controllerKey, new SequenceManager(), sessionCommands, playerCommands));
            } else {
                ConnectionState state = states.get(saved);
                state.sessionState = sessionCommands;
                state.playerState = playerCommands;
            }
        }
    }

    public SequenceManager getSequenceManager(ControllerInfo controller) {
        synchronized (lock) {
            ConnectionState state = states.get(controller);
            return state == null ? null : state.controllerInfo;
        }
    }

    public boolean allows(ControllerInfo controller, int playerCommand) {
        synchronized (lock) {
            ConnectionState state = states.get(controller);
            return state != null && state.playerState.contains(playerCommand);
        }
    }
}
