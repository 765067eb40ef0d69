// Stand-in for a Kotlin Function1 callback taking a map.
package purchasing;

public interface MapCallback {
    void invoke(Object map);
}
