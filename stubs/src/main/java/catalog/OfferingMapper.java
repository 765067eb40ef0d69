// Stand-in for the purchases hybrid mapper of an Offering.
package catalog;

import java.util.Collections;
import java.util.Map;

import customer.Offering;

public final class OfferingMapper {
    private OfferingMapper() {}

    public static Map toMap(Offering offering) {
        return Collections.singletonMap("identifier", offering.identifier);
    }
}
