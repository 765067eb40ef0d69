// Stand-in for Kotlin's CollectionsKt.toSet.
package Ta;

import java.util.LinkedHashSet;
import java.util.Set;

public final class l_2 {
    public static <T> Set<T> Q0(Iterable<T> items) {
        Set<T> set = new LinkedHashSet<>();
        for (T item : items) set.add(item);
        return set;
    }
}
