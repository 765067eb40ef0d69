// Stand-in for the element source handed to Guava's ImmutableList.copyOf.
package collect;

public interface ElementList<E> extends Iterable<E> {}
