// Stand-in for Guava's RegularImmutableList.
package immutable;

public class ArrayBackedList extends FrozenList {
    private final Object[] items;

    ArrayBackedList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
