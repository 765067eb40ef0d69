// Stand-in for the Kotlin maps facade (mapOf).
package collections;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;

public final class MapUtils {
    private MapUtils() {}

    public static Map<Object, Object> mapOfPairs(Pair<?, ?>... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (Pair<?, ?> p : pairs) map.put(p.getFirst(), p.getSecond());
        return map;
    }
}
