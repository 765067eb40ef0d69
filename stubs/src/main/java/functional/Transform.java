// Stand-in for a Guava-style Function.
package functional;

public interface Transform {
    Object apply(Object input);
}
