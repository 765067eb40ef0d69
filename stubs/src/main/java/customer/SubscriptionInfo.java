// Stand-in for the purchases SDK's SubscriptionInfo (data holder).
package customer;

import android.net.Uri;

import java.util.Date;

public class SubscriptionInfo {
    public String productIdentifier;
    public String productPlanIdentifier;
    public String storeTransactionId;
    public String displayName;
    public Date purchaseDate;
    public Date originalPurchaseDate;
    public Date expiresDate;
    public Date unsubscribeDetectedAt;
    public Date billingIssuesDetectedAt;
    public Date gracePeriodExpiresDate;
    public Date refundedAt;
    public Date autoResumeDate;
    public Store store;
    public OwnershipType ownershipType;
    public PeriodType periodType;
    public boolean isSandbox;
    public boolean isActive;
    public boolean willRenew;
    public Uri managementUrl;
}
