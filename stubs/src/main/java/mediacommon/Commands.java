// Stand-in for Media3's Player.Commands.
package mediacommon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Commands {
    public static final Commands EMPTY = new Commands();
    public final List<Integer> codes;

    public Commands(int... codes) {
        List<Integer> list = new ArrayList<>();
        for (int code : codes) {
            list.add(code);
        }
        this.codes = Collections.unmodifiableList(list);
    }

    public boolean contains(int code) {
        return codes.contains(code);
    }
}
