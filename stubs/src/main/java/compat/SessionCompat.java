// Stand-in for androidx.media's MediaSessionCompat; keeps the queue it was given.
package compat;

import java.util.List;

public final class SessionCompat {
    public final Object impl;
    public List queue;

    public SessionCompat(SessionCompatImpl impl) {
        this.impl = impl;
    }
}
