/*
 * The platform (legacy) side of the session: its compat session and the queue shown there.
 */
package app.media;

import java.util.ArrayList;
import java.util.List;

import compat.RemoteUser;
import compat.SessionCompat;

public class LegacySessionStub {
    public final SessionCompat sessionCompat;
    // Set by the session that owns this stub.
    SessionImpl session;

    public LegacySessionStub(SessionCompat sessionCompat) {
        this.sessionCompat = sessionCompat;
    }

    public static void setQueue(SessionCompat sessionCompat, List queueItems) {
        sessionCompat.queue = new ArrayList(queueItems);
    }

    // Runs a command task for a remote user while the session is live and its player offers the command.
    void dispatchCommand(int command, LegacyStubTask task, RemoteUser remoteUser, boolean fromMediaButton) {
        if (!session.isReleased() && session.playerWrapper.getAvailableCommands().contains(command)) task.run();
    }
}
