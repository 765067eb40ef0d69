// Stand-in for Guava's RegularImmutableList.
package immutable;

public class ArrayBackedList extends FrozenList {
    ArrayBackedList(Object[] items) {
        super(items);
    }
}
