/*
 * The session token's data: the extras handed to every connecting controller.
 */
package app.media;

import android.os.Bundle;

public final class SessionTokenImpl {
    public final Bundle extras;

    public SessionTokenImpl(Bundle extras) {
        this.extras = extras;
    }
}
