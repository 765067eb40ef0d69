// Stand-in for the purchases SDK's SKU collection.
package products;

import java.util.List;

public class SkuCollection {
    private final List items;

    public SkuCollection(List items) {
        this.items = items;
    }

    public Iterable items() {
        return items;
    }
}
