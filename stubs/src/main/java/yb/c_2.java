// Stand-in for kotlin-reflect's AnnotationDescriptor.
package yb;

public final class c_2 {
    public final String a;

    public c_2(String fqName) {
        a = fqName;
    }
}
