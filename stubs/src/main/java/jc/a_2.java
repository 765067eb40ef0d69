// Stand-in for kotlin-reflect's AnnotationLoader.
package jc;

import Rb.I_2;
import deserialization.NameResolver;
import java.util.List;

public interface a_2 {
    List<yb.c_2> c(F1.o_2 container, Xb.a_2 proto, int callableKind);

    List<yb.c_2> d(Rb.Y_2 proto, NameResolver nameResolver);

    List<yb.c_2> e(s_2 container);

    List<yb.c_2> g(F1.o_2 container, I_2 proto);

    List<yb.c_2> h(F1.o_2 container, Rb.v_2 proto);

    List<yb.c_2> l(F1.o_2 container, Xb.a_2 proto, int callableKind);

    List<yb.c_2> m(F1.o_2 container, I_2 proto);

    List<yb.c_2> n(Rb.T_2 proto, NameResolver nameResolver);

    List<yb.c_2> o(F1.o_2 container, Xb.a_2 callableProto, int callableKind, int parameterIndex, Rb.b0_2 proto);
}
