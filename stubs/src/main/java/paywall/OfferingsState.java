// Stand-in for the paywall UI state.
package paywall;

import customer.Offerings;

public class OfferingsState {
    public final Offerings offerings;

    public OfferingsState(Offerings offerings) {
        this.offerings = offerings;
    }
}
