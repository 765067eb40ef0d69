// Stand-in for the purchases SDK's StoreTransaction.
package purchases;

import java.util.Date;

public class StoreTransaction {
    public final String transactionIdentifier;
    public final String productIdentifier;
    public final Date purchaseDate;

    public StoreTransaction(String transactionIdentifier, String productIdentifier, Date purchaseDate) {
        this.transactionIdentifier = transactionIdentifier;
        this.productIdentifier = productIdentifier;
        this.purchaseDate = purchaseDate;
    }
}
