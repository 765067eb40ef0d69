// Stand-in for Kotlin's collections/maps facade (kotlin.collections.MapsKt, CollectionsKt).
package collections;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;

public final class CollectionUtils {
    private CollectionUtils() {}

    public static Map singletonMap(Pair pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }

    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 3) return expectedSize + 1;
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1f) : Integer.MAX_VALUE;
    }
}
