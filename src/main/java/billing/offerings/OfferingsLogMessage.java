/*
 * Builds one of three offering log messages on invoke, from the stored SKU collection and data
 * map, with the message chosen by the kind fixed at construction.
 */
package billing.offerings;

import products.SkuCollection;

import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OfferingsLogMessage extends Lambda implements Function0 {
    public final SkuCollection skus;
    public final Map data;

    /**
     * Selects the message: 0 for caching term skus, 1 for retrieved product data, and any other
     * value for the product count.
     */
    public final int kind;

    public OfferingsLogMessage(SkuCollection skus, Map data, int kind) {
        super(0);
        this.kind = kind;
        this.skus = skus;
        this.data = data;
    }

    // Builds the log message selected by kind, prefixed with the joined items and a space
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Each branch builds its text afresh, so repeated invoke calls never
                // carry text over.
                return CollectionsKt.joinToString(this.skus.items(), "", "", "", -1, "...", null) + ' ' + String.format("Caching term skus for receipts: \n %s", this.data);
            case 1:
                return CollectionsKt.joinToString(this.skus.items(), "", "", "", -1, "...", null) + ' ' + String.format("Retrieved productData: %s", this.data);
            // Reports only data.size(), so data must be non-null here.
            default:
                return CollectionsKt.joinToString(this.skus.items(), "", "", "", -1, "...", null) + ' ' + String.format("Building offerings response with %d products", this.data.size());
        }
    }
}
