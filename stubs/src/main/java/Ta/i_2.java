// Stand-in for Kotlin's ArraysKt.first.
package Ta;

import java.util.NoSuchElementException;

public final class i_2 {
    public static <T> T d0(T[] array) {
        if (array.length == 0) throw new NoSuchElementException("Array is empty.");
        return array[0];
    }
}
