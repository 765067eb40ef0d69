// Stand-in for a Kotlin Flow collector of offerings.
package flows;

import customer.Offering;

public interface OfferingSink {
    void emit(Offering offering);
}
