// Stand-in for Kotlin's listOf(element).
package v4;

import java.util.Collections;
import java.util.List;

public final class b_2 {
    public static <T> List<T> u(T element) {
        return Collections.singletonList(element);
    }
}
