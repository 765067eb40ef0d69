// Stand-in for a session tracker: keeps the latest token and its reason code, and the message listeners.
package tagged;

import java.util.concurrent.CopyOnWriteArrayList;
import session.SessionToken;

public class TagTracker {
    public final CopyOnWriteArrayList messageListeners = new CopyOnWriteArrayList();
    public SessionToken token;
    public int code;

    public void handleToken(SessionToken token, int code) {
        this.token = token;
        this.code = code;
    }
}
