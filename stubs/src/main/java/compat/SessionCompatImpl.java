// Stand-in for androidx.media's MediaSessionCompat implementation over a platform MediaSession.
package compat;

import android.media.session.MediaSession;

public final class SessionCompatImpl {
    public final SessionTokenCompat token;

    public SessionCompatImpl(MediaSession session) {
        this.token = new SessionTokenCompat(session.getSessionToken());
    }
}
