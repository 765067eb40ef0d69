// Stand-in for Guava's Function.
package futures;

public interface Transform {
    Object apply(Object input);
}
