// Stand-in for Kotlin's random-in-range helper.
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.ThreadLocalRandom;

public final class i_2 {
    public static long z(nb.f_2 range) {
        if (range.a > range.b) throw new IllegalArgumentException("Cannot get random in empty range: " + range.a + ".." + range.b);
        return ThreadLocalRandom.current().nextLong(range.a, range.b + 1);
    }
}
