// Stand-in for the purchases SDK's EntitlementInfos.
package customer;

import java.util.Map;

public class EntitlementsInfo {
    public final Map all;
    public final Map active;
    public final VerificationResult verification;

    /**
     * Active is taken as given here; the SDK's EntitlementInfos filters it from all by isActive.
     */
    public EntitlementsInfo(Map all, Map active, VerificationResult verification) {
        this.all = all;
        this.active = active;
        this.verification = verification;
    }
}
