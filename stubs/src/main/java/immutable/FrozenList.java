// Stand-in for Guava's ImmutableList (as collect.ImmutableItems).
package immutable;

import java.util.Collection;

import collect.ImmutableItems;

public class FrozenList extends ImmutableItems {
    FrozenList(Object[] items) {
        super(items);
    }

    public static FrozenList copyOf(Collection<?> items) {
        // Null elements pass; Guava throws NullPointerException.
        return items instanceof FrozenList ? (FrozenList) items : new ArrayBackedList(items.toArray());
    }
}
