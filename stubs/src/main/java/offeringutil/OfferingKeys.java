// Stand-in for the paywall's offering-identifier helper.
package offeringutil;

import customer.Offerings;

public final class OfferingKeys {
    private OfferingKeys() {}

    public static Iterable keys(Offerings offerings) {
        return offerings.all.keySet();
    }
}
