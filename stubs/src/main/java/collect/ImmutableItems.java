// Stand-in for Guava's ImmutableList.
package collect;

import java.util.AbstractList;

public class ImmutableItems extends AbstractList {
    private final Object[] items;

    public ImmutableItems(Object... items) {
        this.items = items.clone();
    }

    /**
     * Accepts null, unlike Guava, which throws NullPointerException.
     */
    public static ImmutableItems of(Object element) {
        return new ImmutableItems(element);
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
