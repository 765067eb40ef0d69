/*
 * Drives SuspendTaskRunner, which chooses its work by an integer kind and the argument it was
 * built with, and checks each kind's result. The kinds cover closing a resource, draining a
 * buffer, and mapping customer info, offerings and purchases to plain maps and lists. They also
 * cover emitting a splash duration, running thunks, sending an audio stream status, testing stream
 * liveness and forcing a lazy value. Every run goes through invoke on GlobalScope, and the task's
 * value comes straight back, with Unit for kinds that only act. The last test shows that a failed
 * resume value is thrown before any work, and that an argument of the wrong type fails a cast.
 */
package app.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import app.media.SplashDurationEvent;
import billing.offerings.OfferingsLogMessage;
import buffers.Buffer;
import customer.CustomerInfo;
import customer.EntitlementInfo;
import customer.EntitlementsInfo;
import customer.Offering;
import customer.Offerings;
import customer.OwnershipType;
import customer.PeriodType;
import customer.Store;
import customer.SubscriptionInfo;
import customer.VerificationResult;
import events.EventEmitter;
import expo.modules.audio.AudioStream;
import expo.modules.splashscreen.SplashScreenOptions;
import io.sentry.util.e_2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.GlobalScope;
import products.SkuCollection;
import purchases.ProductPurchase;
import purchases.StoreTransaction;
import resources.ResourceHandle;
import splash.SplashScreenController;
import startup.SplashScreenHolder;
import streaming.StreamSession;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuspendTaskRunnerTest {
    /**
     * A fixed instant paired with its expected UTC ISO-8601 text to the millisecond; mapped date
     * fields must equal this text, and their Millis companions must equal getTime().
     */
    private static final Date JAN_2 = new Date(1704164645678L);
    private static final String JAN_2_ISO = "2024-01-02T03:04:05.678Z";

    /**
     * Builds a runner for one kind and argument, passing null as its second constructor argument,
     * and invokes it with a null completion.
     */
    private static Object run(int kind, Object argument) {
        return new SuspendTaskRunner(kind, null, argument).invoke(GlobalScope.INSTANCE, null);
    }

    /**
     * Builds a LinkedHashMap from alternating keys and values, so key order can be compared and
     * null values are allowed, unlike Map.of. An odd-length argument list throws
     * ArrayIndexOutOfBoundsException on its last key.
     */
    private static Map map(Object... keysAndValues) {
        Map map = new LinkedHashMap();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put(keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    /**
     * Returns its call count after incrementing it (1, then 2, and so on), so a test can tell how
     * many times the thunk ran.
     */
    private static final class CountingThunk extends Lambda implements Function0 {
        int calls;

        CountingThunk() {
            super(0);
        }

        @Override
        public Object invoke() {
            return ++calls;
        }
    }

    /**
     * splashScreen is static, so clearing it after each test keeps a controller set by one test
     * out of the next.
     */
    @After
    public void clearSplashScreen() {
        SplashScreenHolder.splashScreen = null;
    }

    @Test
    public void closesTheResource() {
        ResourceHandle handle = new ResourceHandle();
        assertSame(Unit.INSTANCE, run(0, handle));
        // Kind 0 closes the handle it was given and returns Unit.
        assertTrue(handle.closed);
    }

    @Test
    public void returnsBufferedBytesThenNullWhenExhausted() {
        Buffer source = new Buffer().write(new byte[] {1, 2, 3});
        assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) run(1, source));
        // Kind 1 drains the buffer: the first read returns all three bytes and the second finds it
        // empty and returns null.
        assertNull(run(1, source));
    }

    @Test
    public void mapsCustomerInfo() {
        CustomerInfo info = new CustomerInfo();
        EntitlementInfo pro = new EntitlementInfo("pro", true);
        // The entitlement map for all holds pro and old, while active holds only pro; verification
        // is mapped to its enum name.
        info.entitlements = new EntitlementsInfo(map("pro", pro, "old", new EntitlementInfo("old", false)), map("pro", pro), VerificationResult.VERIFIED);
        info.activeSubscriptions = LazyKt.lazy(() -> Set.of("pro_monthly"));
        info.allPurchasedProductIdentifiers = LazyKt.lazy(() -> Set.of("pro_monthly"));
        info.latestExpirationDate = LazyKt.lazy(() -> JAN_2);
        info.firstSeen = JAN_2;
        info.requestDate = new Date(0);
        info.originalAppUserId = "user-1";
        // The lifetime product has a null expiry, which must survive as null in both the date map
        // and the millis map.
        info.allExpirationDates = map("pro_monthly", JAN_2, "lifetime", null);
        info.allPurchaseDates = map("pro_monthly", new Date(0));
        info.managementUrl = Uri.parse("https://example.test/manage");
        info.nonSubscriptionTransactions = LazyKt.lazy(() -> List.of(new StoreTransaction("t1", "coins", JAN_2)));
        SubscriptionInfo subscription = new SubscriptionInfo();
        subscription.productIdentifier = "pro_monthly";
        subscription.purchaseDate = JAN_2;
        subscription.expiresDate = JAN_2;
        subscription.store = Store.PLAY_STORE;
        subscription.ownershipType = OwnershipType.PURCHASED;
        subscription.periodType = PeriodType.TRIAL;
        subscription.willRenew = true;
        info.subscriptionsByProductIdentifier = LazyKt.lazy(() -> map("pro_monthly", subscription));

        Map result = (Map) run(2, info);
        // The mapper emits 20 keys in this fixed order, pairing each date with a Millis key. Keys
        // such as originalApplicationVersion and originalPurchaseDate appear even though this test
        // never sets them.
        assertEquals(List.of("entitlements", "activeSubscriptions", "allPurchasedProductIdentifiers", "latestExpirationDate",
                "latestExpirationDateMillis", "firstSeen", "firstSeenMillis", "originalAppUserId", "requestDate", "requestDateMillis",
                "allExpirationDates", "allExpirationDatesMillis", "allPurchaseDates", "allPurchaseDatesMillis", "originalApplicationVersion",
                "managementURL", "originalPurchaseDate", "originalPurchaseDateMillis", "nonSubscriptionTransactions",
                "subscriptionsByProductIdentifier"), new ArrayList(result.keySet()));
        Map entitlements = (Map) result.get("entitlements");
        assertEquals(Set.of("pro", "old"), ((Map) entitlements.get("all")).keySet());
        assertEquals(map("pro", map("identifier", "pro", "isActive", true)), entitlements.get("active"));
        assertEquals("VERIFIED", entitlements.get("verification"));
        assertEquals(List.of("pro_monthly"), result.get("activeSubscriptions"));
        assertEquals(JAN_2_ISO, result.get("latestExpirationDate"));
        assertEquals(JAN_2.getTime(), result.get("latestExpirationDateMillis"));
        // A Date of 0 ms maps to the epoch in the same ISO form.
        assertEquals("1970-01-01T00:00:00.000Z", result.get("requestDate"));
        assertEquals(map("pro_monthly", JAN_2_ISO, "lifetime", null), result.get("allExpirationDates"));
        assertEquals(map("pro_monthly", JAN_2.getTime(), "lifetime", null), result.get("allExpirationDatesMillis"));
        assertEquals(map("pro_monthly", 0L), result.get("allPurchaseDatesMillis"));
        assertEquals("https://example.test/manage", result.get("managementURL"));
        assertNull(result.get("originalPurchaseDate"));
        // Each non-subscription transaction repeats its id under transactionIdentifier and
        // revenueCatId, and its product under productIdentifier and productId.
        assertEquals(List.of(map("transactionIdentifier", "t1", "revenueCatId", "t1", "productIdentifier", "coins", "productId", "coins",
                "purchaseDateMillis", JAN_2.getTime(), "purchaseDate", JAN_2_ISO)), result.get("nonSubscriptionTransactions"));
        Map mapped = (Map) ((Map) result.get("subscriptionsByProductIdentifier")).get("pro_monthly");
        // A subscription maps to 19 entries. Unset fields such as refundedAt come out as null, and
        // enums come out as their names.
        assertEquals(19, mapped.size());
        assertEquals(JAN_2_ISO, mapped.get("expiresDate"));
        assertNull(mapped.get("refundedAt"));
        assertEquals("PLAY_STORE", mapped.get("store"));
        assertEquals("TRIAL", mapped.get("periodType"));
        assertEquals(true, mapped.get("willRenew"));

        info.latestExpirationDate = LazyKt.lazy(() -> null);
        info.firstSeen = null;
        // A null firstSeen makes the whole mapping throw NullPointerException. By contrast, a null
        // latestExpirationDate, checked next, maps to null for both of its keys.
        assertThrows(NullPointerException.class, () -> run(2, info));
        info.firstSeen = JAN_2;
        result = (Map) run(2, info);
        assertNull(result.get("latestExpirationDate"));
        assertNull(result.get("latestExpirationDateMillis"));
    }

    @Test
    public void mapsOfferingsWithOrWithoutCurrent() {
        Offering monthly = new Offering("monthly");
        Map all = map("monthly", monthly, "annual", new Offering("annual"));
        assertEquals(map("all", map("monthly", map("identifier", "monthly"), "annual", map("identifier", "annual")), "current", map("identifier", "monthly")),
                run(3, new Offerings(monthly, all)));
        // A null current offering maps to current null, and an empty all map stays empty.
        assertEquals(map("all", map(), "current", null), run(3, new Offerings(null, map())));
    }

    @Test
    public void mapsOneOffering() {
        assertEquals(map("identifier", "monthly"), run(4, new Offering("monthly")));
    }

    @Test
    public void mapsPurchasesInOrder() {
        List purchases = List.of(new ProductPurchase(new ProductPurchase.Product("b"), "o1"), new ProductPurchase(new ProductPurchase.Product("a"), "o2"));
        // Purchases keep their list order, b before a, rather than being sorted by product.
        assertEquals(List.of(map("productIdentifier", "b", "orderId", "o1"), map("productIdentifier", "a", "orderId", "o2")), run(5, purchases));
    }

    @Test
    public void emitsSplashDurationOnlyWhenASplashScreenIsHeld() {
        // With no splash screen held, kind 6 returns Unit and has no emitter to send to.
        assertSame(Unit.INSTANCE, run(6, new SplashScreenOptions(1500)));
        EventEmitter emitter = new EventEmitter();
        SplashScreenHolder.splashScreen = new SplashScreenController(emitter);
        run(6, new SplashScreenOptions(1500));
        assertEquals(1, emitter.sent.size());
        // With a controller held, kind 6 sends exactly one SplashDurationEvent carrying the
        // options' 1500 ms.
        assertEquals(1500, ((SplashDurationEvent) emitter.sent.get(0)).duration);
        assertThrows(NullPointerException.class, () -> run(6, null));
    }

    @Test
    public void runsAThunkDroppingOrReturningItsResult() {
        CountingThunk thunk = new CountingThunk();
        // The two-argument constructor runs the thunk and drops its result (calls becomes 1); kind
        // 8 then runs it again and returns its result, 2.
        assertSame(Unit.INSTANCE, new SuspendTaskRunner(thunk, null).invoke(GlobalScope.INSTANCE, null));
        assertEquals(2, run(8, thunk));
        assertSame(Unit.INSTANCE, run(7, new OfferingsLogMessage(new SkuCollection(List.of()), map(), 2)));
        // Kind 7 accepts an OfferingsLogMessage and returns Unit, but a bare Function0 fails the
        // cast.
        assertThrows(ClassCastException.class, () -> run(7, (Function0) () -> 1));
    }

    @Test
    public void sendsAudioStreamStatus() {
        AudioStream stream = new AudioStream();
        stream.j = true;
        assertSame(Unit.INSTANCE, run(9, stream));
        // Kind 9 records exactly one audioStreamStatus pair, with isStreaming true for the stream
        // prepared above, and returns Unit.
        assertEquals(List.of(new Pair("audioStreamStatus", map("isStreaming", true))), stream.sent);
    }

    @Test
    public void streamSessionIsLiveOnlyWhenActiveAndHoldingItsObject() {
        StreamSession session = new StreamSession(new Object[0]);
        assertEquals(false, run(10, session));
        session.active = true;
        assertEquals(true, run(10, session));
        session.holder.clear();
        // Kind 10 is true only while the session is active and its holder still holds the object;
        // clearing the holder makes it false again.
        assertEquals(false, run(10, session));
    }

    @Test
    public void otherKindsForceTheHeldLazyValue() {
        Lazy lazy = LazyKt.lazy(() -> "warm");
        assertSame(Unit.INSTANCE, run(12, new e_2(lazy)));
        // After kind 12 returns Unit, the Lazy it was given has been initialized.
        assertTrue(lazy.isInitialized());
    }

    @Test
    public void aFailedResumeValueIsThrownBeforeTheTaskAndAWrongArgumentFailsTheCast() {
        ResourceHandle handle = new ResourceHandle();
        IllegalStateException failure = new IllegalStateException("cancelled");
        assertSame(failure, assertThrows(IllegalStateException.class,
                () -> new SuspendTaskRunner(0, null, handle).invokeSuspend(ResultKt.createFailure(failure))));
        // The failure is rethrown as the same instance before the task runs, so the handle stays
        // open.
        assertFalse(handle.closed);
        // Kind 2 casts its argument to CustomerInfo, so passing an Offering throws
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> run(2, new Offering("monthly")));
    }
}
