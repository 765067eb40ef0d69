// Stand-in for Media3's Player.Commands.
package mediacommon;

import java.util.List;
import java.util.stream.IntStream;

public final class Commands {
    public static final Commands EMPTY = new Commands();
    public final List<Integer> codes;

    /**
     * Media3 creates Commands only through its Builder; this stub's constructor is public.
     */
    public Commands(int... codes) {
        this.codes = IntStream.of(codes).boxed().toList();
    }

    public boolean contains(int code) {
        return codes.contains(code);
    }
}
