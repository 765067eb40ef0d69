// Stand-in for the purchases hybrid mapper of an EntitlementInfo.
package mapping;

import java.util.Map;

import collections.MapUtils;
import customer.EntitlementInfo;
import kotlin.Pair;

public final class EntitlementMapper {
    private EntitlementMapper() {}

    public static Map toMap(EntitlementInfo info) {
        return MapUtils.mapOf(new Pair("identifier", info.identifier), new Pair("isActive", info.isActive));
    }
}
