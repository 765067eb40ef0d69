// Stand-in for kotlin-reflect's AnnotationAndConstantLoader.
package jc;

public interface c_2 {
    Object b(F1.o_2 container, Rb.I_2 proto, nc.v_2 expectedType);

    Object k(F1.o_2 container, Rb.I_2 proto, nc.v_2 expectedType);
}
