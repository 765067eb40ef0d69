// Stand-in for the purchases hybrid mapper of a purchase.
package support;

import java.util.Map;

import collections.MapUtils;
import kotlin.Pair;
import purchases.ProductPurchase;

public final class PurchaseMapper {
    private PurchaseMapper() {}

    public static Map toMap(ProductPurchase purchase) {
        return MapUtils.mapOf(new Pair("productIdentifier", purchase.getProduct().getId()), new Pair("orderId", purchase.orderId));
    }
}
