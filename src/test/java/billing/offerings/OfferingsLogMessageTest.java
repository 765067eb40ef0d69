/*
 * Checks OfferingsLogMessage, which prefixes a message chosen by an integer kind with the joined
 * items of a SKU collection.
 */
package billing.offerings;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import products.SkuCollection;

@RunWith(RobolectricTestRunner.class)
public class OfferingsLogMessageTest {
    /**
     * The items "[", "i" and "]" are joined with no separator, giving the prefix "[i]"; invoke
     * returns the message for the kind.
     */
    private static Object message(Map data, int kind) {
        return new OfferingsLogMessage(new SkuCollection(Arrays.asList("[", "i", "]")), data, kind).invoke();
    }

    /**
     * Kind 0 and kind 1 print the map through its toString, {sku=term}. Kind 2 prints the map's
     * size, 1.
     */
    @Test
    public void buildsEachMessagePrefixedWithTheJoinedItems() {
        Map data = Collections.singletonMap("sku", "term");
        assertEquals("[i] Caching term skus for receipts: \n {sku=term}", message(data, 0));
        assertEquals("[i] Retrieved productData: {sku=term}", message(data, 1));
        assertEquals("[i] Building offerings response with 1 products", message(data, 2));
    }
}
