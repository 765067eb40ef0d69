// Stand-in for Guava's getUninterruptibly and Kotlin's random-in-range helper (under an obfuscated name).
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadLocalRandom;

public final class i_2 {
    private i_2() {}

    public static Object o(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt();
        }
    }

    public static long z(nb.f_2 range) {
        if (range.a > range.b) throw new IllegalArgumentException("Cannot get random in empty range: " + range.a + ".." + range.b);
        return ThreadLocalRandom.current().nextLong(range.a, range.b + 1);
    }
}
