// Stand-in for a pending Amazon product-data request: its SKUs and error callback.
package iap;

import java.util.Set;
import kotlin.jvm.functions.Function1;

public class ProductDataRequest {
    public final Set<String> skus;
    public final Function1 errorCallback;

    public ProductDataRequest(Set<String> skus, Function1 errorCallback) {
        this.skus = skus;
        this.errorCallback = errorCallback;
    }
}
