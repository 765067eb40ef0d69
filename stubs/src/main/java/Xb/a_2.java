// Stand-in for protobuf's extendable MessageLite.
package Xb;

import java.util.HashMap;

public abstract class a_2 {
    public final HashMap<Object, Object> a = new HashMap<>();

    public Object k(Object extension) {
        return a.get(extension);
    }
}
