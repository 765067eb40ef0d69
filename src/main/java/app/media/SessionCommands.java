/*
 * The session command codes a controller is allowed to send.
 */
package app.media;

import java.util.List;
import java.util.stream.IntStream;

public final class SessionCommands {
    public final List<Integer> codes;

    public SessionCommands(int... codes) {
        this.codes = IntStream.of(codes).boxed().toList();
    }
}
