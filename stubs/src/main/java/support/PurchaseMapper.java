// Stand-in for the purchases hybrid mapper of a purchase.
package support;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import purchases.ProductPurchase;

public final class PurchaseMapper {
    private PurchaseMapper() {}

    public static Map toMap(ProductPurchase purchase) {
        return MapsKt.mapOf(new Pair("productIdentifier", purchase.getProduct().getId()), new Pair("orderId", purchase.orderId));
    }
}
