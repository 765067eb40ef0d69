/*
 * The session command codes a controller is allowed to send.
 */
package app.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionCommands {
    public final List<Integer> codes;

    public SessionCommands(int... codes) {
        List<Integer> list = new ArrayList<>();
        for (int code : codes) {
            list.add(code);
        }
        this.codes = Collections.unmodifiableList(list);
    }
}
