// Stand-in for Guava's ImmutableList.copyOf.
package collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImmutableLists {
    public static List<Object> copyOf(ElementList<?> elements) {
        List<Object> copy = new ArrayList<>();
        // Keeps nulls; Guava's copyOf throws on them.
        for (Object element : elements) copy.add(element);
        return Collections.unmodifiableList(copy);
    }
}
