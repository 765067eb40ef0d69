// Stand-in for kotlin-reflect's AnnotationDeserializer.
package B1;

import deserialization.NameResolver;

public final class w_2 {
    public final xb.z_2 a;
    public final n5.C_2 b;

    public w_2(xb.z_2 module, n5.C_2 notFoundClasses) {
        a = module;
        b = notFoundClasses;
    }

    public yb.c_2 v(Rb.h_2 proto, NameResolver nameResolver) {
        return new yb.c_2(nameResolver.buildQualifiedName(proto.a));
    }

    /**
     * This stub reads value.a as a string index for every value type. kotlin-reflect resolves each
     * constant kind separately.
     */
    public Object N(nc.v_2 expectedType, Rb.e_2 value, NameResolver nameResolver) {
        return nameResolver.getString(value.a);
    }
}
