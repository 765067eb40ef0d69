// Stand-in for the Kotlin collections facade (sortedWith).
package collections;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {}

    public static List<Object> arrange(Iterable<?> items, Comparator<Object> order) {
        List<Object> out = new ArrayList<>();
        for (Object o : items) out.add(o);
        out.sort(order);
        return out;
    }
}
