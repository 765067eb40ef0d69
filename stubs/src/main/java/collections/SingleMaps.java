// Stand-in for Kotlin's mapOf(pair).
package collections;

import java.util.Collections;
import java.util.Map;
import kotlin.Pair;

public final class SingleMaps {
    private SingleMaps() {}

    public static Map<Object, Object> mapOfPair(Pair<?, ?> p) {
        return Collections.singletonMap(p.getFirst(), p.getSecond());
    }
}
