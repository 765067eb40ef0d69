// Stand-in for Kotlin's CollectionsKt (toList, joinToString$default, lastOrNull).
package collections;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SetUtils {
    private SetUtils() {}

    public static List toList(Iterable items) {
        List list = new ArrayList();
        for (Object item : items) list.add(item);
        return list;
    }

    // Mask bits mark the arguments left at Kotlin's defaults: 1 separator, 2 prefix, 4 postfix, 32 transform.
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        StringBuilder out = new StringBuilder((mask & 2) != 0 ? "" : prefix);
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) out.append((mask & 1) != 0 ? ", " : separator);
            out.append((mask & 32) == 0 && transform != null ? transform.invoke(item) : item);
        }
        return out.append((mask & 4) != 0 ? "" : postfix).toString();
    }

    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
