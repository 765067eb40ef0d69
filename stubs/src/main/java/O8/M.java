// Stand-in for the purchases SDK's StoreTransaction.
package O8;

import java.util.List;

public final class M {
    public final List<String> b;
    public final String c;

    public M(List<String> productIds, String productType) {
        b = productIds;
        c = productType;
    }
}
