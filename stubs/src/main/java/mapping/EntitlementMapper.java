// Stand-in for the purchases hybrid mapper of an EntitlementInfo.
package mapping;

import java.util.Map;

import customer.EntitlementInfo;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class EntitlementMapper {
    private EntitlementMapper() {}

    public static Map toMap(EntitlementInfo info) {
        return MapsKt.mapOf(new Pair("identifier", info.identifier), new Pair("isActive", info.isActive));
    }
}
