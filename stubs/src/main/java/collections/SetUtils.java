// Stand-in for Kotlin's CollectionsKt helpers.
package collections;

import kotlin.jvm.functions.Function1;

public final class SetUtils {
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        String sep = "";
        for (Object item : items) {
            sb.append(sep).append(transform == null ? String.valueOf(item) : (CharSequence) transform.invoke(item));
            sep = separator.toString();
        }
        return sb.append(postfix == null ? "" : postfix).toString();
    }
}
