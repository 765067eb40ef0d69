// Stand-in for Kotlin's kotlin.collections.MapsKt (mapOf, putAll).
package collections;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class MapUtils {
    private MapUtils() {}

    public static Map mapOf(Pair... pairs) {
        Map map = new LinkedHashMap(CollectionUtils.mapCapacity(pairs.length));
        putAll(map, Arrays.asList(pairs));
        return map;
    }

    public static void putAll(Map map, Iterable<Pair> pairs) {
        for (Pair pair : pairs) map.put(pair.getFirst(), pair.getSecond());
    }
}
