// Stand-in for an obfuscated holder of a lazy value.
package io.sentry.util;

import kotlin.Lazy;

public class e_2 {
    public final Lazy b;

    public e_2(Lazy b) {
        this.b = b;
    }
}
