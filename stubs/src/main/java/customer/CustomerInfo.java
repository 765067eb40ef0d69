// Stand-in for the purchases SDK's CustomerInfo (data holder).
package customer;

import android.net.Uri;

import java.util.Date;
import java.util.Map;

import kotlin.Lazy;

/**
 * Fields start null here, while the purchases SDK's CustomerInfo takes its values when
 * constructed.
 */
public class CustomerInfo {
    public EntitlementsInfo entitlements;
    public Lazy activeSubscriptions;
    public Lazy allPurchasedProductIdentifiers;
    public Lazy latestExpirationDate;
    public Lazy nonSubscriptionTransactions;
    public Lazy subscriptionsByProductIdentifier;
    public Map allExpirationDates;
    public Map allPurchaseDates;
    public Date requestDate;
    public Date firstSeen;
    public Date originalPurchaseDate;
    public String originalAppUserId;
    public Uri managementUrl;
}
