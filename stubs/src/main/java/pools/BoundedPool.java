// Stand-in for an androidx Pools-style object pool of fixed capacity.
package pools;

public class BoundedPool {
    public final Object[] pool;

    public BoundedPool(int maxSize) {
        pool = new Object[maxSize];
    }
}
