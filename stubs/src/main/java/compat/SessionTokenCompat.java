// Stand-in for androidx.media's MediaSessionCompat.Token.
package compat;

import android.media.session.MediaSession;

public final class SessionTokenCompat {
    public final MediaSession.Token platformToken;

    public SessionTokenCompat(MediaSession.Token platformToken) {
        this.platformToken = platformToken;
    }
}
