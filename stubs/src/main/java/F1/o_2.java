// Stand-in for kotlin-reflect's ProtoContainer.
package F1;

import deserialization.NameResolver;

/**
 * Holds no type table or source, unlike kotlin-reflect's ProtoContainer.
 */
public class o_2 {
    public final NameResolver b;

    public o_2(NameResolver nameResolver) {
        b = nameResolver;
    }
}
