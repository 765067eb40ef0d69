// Stand-in for Guava's AbstractFuture (the same as futures.BaseFuture).
package concurrent;

public abstract class AbstractResultFuture extends futures.BaseFuture implements ResultFuture {
}
