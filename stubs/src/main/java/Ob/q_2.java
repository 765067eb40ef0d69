// Stand-in for kotlin-reflect's SignatureEnhancementBuilder.
package Ob;

import java.util.LinkedHashMap;

public final class q_2 {
    public final LinkedHashMap<String, n_2> a = new LinkedHashMap<>();
}
