// Stand-in for the purchases SDK's CustomerInfo (data holder).
package customer;

import android.net.Uri;

import java.util.Date;
import java.util.Map;

import lang.LazyValue;

public class CustomerInfo {
    public EntitlementsInfo entitlements;
    public LazyValue activeSubscriptions;
    public LazyValue allPurchasedProductIdentifiers;
    public LazyValue latestExpirationDate;
    public LazyValue nonSubscriptionTransactions;
    public LazyValue subscriptionsByProductIdentifier;
    public Map allExpirationDates;
    public Map allPurchaseDates;
    public Date requestDate;
    public Date firstSeen;
    public Date originalPurchaseDate;
    public String originalAppUserId;
    public Uri managementUrl;
}
