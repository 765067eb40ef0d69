// Stand-in for kotlin-reflect's LockBasedStorageManager.
package mc;

import java.util.HashMap;
import kotlin.jvm.functions.Function1;

public final class k {
    public final String a;

    public k(String debugText) {
        a = debugText;
    }

    public Function1<Object, Object> c(Function1<Object, Object> compute) {
        HashMap<Object, Object> values = new HashMap<>();
        // One lock per function here, unlike kotlin-reflect, whose storage manager lock guards all
        // its functions.
        return key -> {
            synchronized (values) {
                if (!values.containsKey(key)) values.put(key, compute.invoke(key));
                return values.get(key);
            }
        };
    }
}
