// Stand-in for a compiler-outlined String.format step.
package util;

import java.util.Arrays;

public final class HashCombiner {
    private HashCombiner() {}

    public static String formatInto(Object[] args, int count, String format, StringBuilder prefix) {
        return prefix.append(String.format(format, Arrays.copyOf(args, count))).toString();
    }
}
