// Stand-in for kotlin-reflect's ProtoContainer.Class.
package jc;

import deserialization.NameResolver;

public final class s_2 extends F1.o_2 {
    public final Xb.a_2 e;

    public s_2(Xb.a_2 classProto, NameResolver nameResolver) {
        super(nameResolver);
        e = classProto;
    }
}
