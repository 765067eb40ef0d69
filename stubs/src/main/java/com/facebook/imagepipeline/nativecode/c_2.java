// Stand-in for Fresco's Preconditions.checkState.
package com.facebook.imagepipeline.nativecode;

public final class c_2 {
    public static void s(boolean condition) {
        if (!condition) throw new IllegalStateException();
    }
}
