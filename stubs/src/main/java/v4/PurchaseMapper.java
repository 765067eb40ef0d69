// Stand-in for the purchases hybrid mapper: a purchase as a list of its maps.
package v4;

import java.util.Collections;
import java.util.List;

import purchases.ProductPurchase;

public final class PurchaseMapper {
    private PurchaseMapper() {}

    public static List toList(ProductPurchase purchase) {
        return Collections.singletonList(support.PurchaseMapper.toMap(purchase));
    }
}
