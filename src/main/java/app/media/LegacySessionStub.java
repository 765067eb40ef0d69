/*
 * The platform (legacy) side of the session: its compat session and the queue shown there.
 */
package app.media;

import java.util.ArrayList;
import java.util.List;

import compat.SessionCompat;

public class LegacySessionStub {
    public final SessionCompat sessionCompat;

    public LegacySessionStub(SessionCompat sessionCompat) {
        this.sessionCompat = sessionCompat;
    }

    public static void setQueue(SessionCompat sessionCompat, List queueItems) {
        sessionCompat.queue = new ArrayList(queueItems);
    }
}
