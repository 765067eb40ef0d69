// Stand-in for the paywall presenter.
package paywall;

import flows.OfferingSink;
import state.RefreshTrigger;

public class OfferingsPresenter {
    public final OfferingSink sink;
    public final RefreshTrigger refreshTrigger;

    public OfferingsPresenter(OfferingSink sink, RefreshTrigger refreshTrigger) {
        this.sink = sink;
        this.refreshTrigger = refreshTrigger;
    }
}
