// Stand-in for kotlin-reflect's FunctionEnhancementBuilder.
package Ob;

import java.util.ArrayList;
import kotlin.Pair;

public final class p_2 {
    public final String a;
    public final ArrayList<Pair<String, s_2>> b = new ArrayList<>();
    public Pair<String, s_2> c = new Pair<>("V", null);

    /**
     * Drops functionName, which kotlin-reflect's builder uses in the signature.
     */
    public p_2(Object classBuilder, String functionName, String qualifier) {
        a = qualifier;
    }
}
