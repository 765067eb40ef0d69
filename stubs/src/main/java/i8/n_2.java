// Stand-in for the purchases SDK's BillingAbstract.
package i8;

import java.util.Set;
import kotlin.jvm.functions.Function1;

public interface n_2 {
    void q(String productType, Set<String> productIds, Function1 onReceive, Function1 onError);
}
