// Stand-in for Guava's SettableFuture.
package concurrent;

public final class SettableResultFuture extends AbstractResultFuture {
}
