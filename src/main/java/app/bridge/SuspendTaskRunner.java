/*
 * Runs one of twelve small suspendable tasks, chosen by caseIndex and applied to the single
 * argument stored with it. A caller invokes the runner with a scope and a continuation; invoke
 * asks create for a fresh runner with the same caseIndex and argument, bound to that continuation,
 * and starts it at once with invokeSuspend. invokeSuspend then closes a handle, reads buffered
 * bytes, reports audio or splash state, runs a thunk, or turns purchase, offering and customer
 * data into nested maps and lists of strings, numbers, booleans and nulls. caseIndex and argument
 * are set only at construction, so the same runner can be recreated and run any number of times.
 */
package app.bridge;

import app.media.SplashDurationEvent;

import buffers.Buffer;
import buffers.BufferedSource;

import catalog.OfferingMapper;

import customer.CustomerInfo;
import customer.EntitlementInfo;
import customer.EntitlementsInfo;
import customer.Offering;
import customer.Offerings;
import customer.SubscriptionInfo;

import dates.DateFormatter;

import mapping.EntitlementMapper;

import purchases.ProductPurchase;
import purchases.StoreTransaction;

import resources.ResourceHandle;

import splash.SplashScreenController;

import startup.SplashScreenHolder;

import streaming.StreamSession;

import support.PurchaseMapper;

import android.net.Uri;

import expo.modules.audio.AudioStream;
import expo.modules.splashscreen.SplashScreenOptions;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

public final class SuspendTaskRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the task: values 0 to 10 each have their own branch in create and invokeSuspend, and
     * any other value falls to the default branch, which create rebuilds with index 11.
     */
    public final int caseIndex;
    /**
     * The task's only input, held as Object; its real type must match caseIndex, for example a
     * List of purchases for 5 or a CustomerInfo for 2, or the cast in create throws
     * ClassCastException.
     */
    public final Object argument;

    public SuspendTaskRunner(int caseIndex, Continuation continuation, Object argument) {
        // The 2 passed to the base class is the arity, matching the two parameters that invoke
        // receives.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.argument = argument;
    }

    /**
     * Fixes caseIndex at 7 for a thunk whose result is dropped; create uses this constructor to
     * rebuild case-7 runners, while case 8 also takes a thunk but goes through the general
     * constructor and returns the thunk's result.
     */
    public SuspendTaskRunner(Function0 action, Continuation continuation) {
        super(2, continuation);
        caseIndex = 7;
        argument = action;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // These casts throw ClassCastException if invoke is called with anything other than a
        // scope and a continuation.
        coroutineScope = (CoroutineScope) coroutineScope;
        continuation = (Continuation) continuation;
        return switch (caseIndex) {
            // Every branch does the same thing: it builds a fresh runner bound to the given
            // continuation and runs it with Unit as the resume value, so this runner's own fields
            // are only read and it can be invoked again.
            case 0 -> ((SuspendTaskRunner) SuspendTaskRunner.this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1 -> ((SuspendTaskRunner) SuspendTaskRunner.this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2 -> ((SuspendTaskRunner) SuspendTaskRunner.this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3 -> ((SuspendTaskRunner) SuspendTaskRunner.this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4 -> ((SuspendTaskRunner) SuspendTaskRunner.this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 5 -> ((SuspendTaskRunner) SuspendTaskRunner.this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 6 -> ((SuspendTaskRunner) SuspendTaskRunner.this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 7 -> ((SuspendTaskRunner) SuspendTaskRunner.this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 8 -> ((SuspendTaskRunner) SuspendTaskRunner.this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 9 -> ((SuspendTaskRunner) SuspendTaskRunner.this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 10 -> ((SuspendTaskRunner) SuspendTaskRunner.this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 11 -> ((SuspendTaskRunner) SuspendTaskRunner.this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default -> {
                yield ((SuspendTaskRunner) SuspendTaskRunner.this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
        };
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Copies caseIndex and argument into a new runner for the given continuation; the first
        // parameter, the scope, is ignored. Each cast checks the argument against its case, and
        // any index outside 0 to 10 is rebuilt as 11, so a runner built with index 12 becomes an
        // index-11 runner after one invoke.
        return switch (caseIndex) {
            case 0 -> new SuspendTaskRunner(0, continuation, (ResourceHandle) argument);
            case 1 -> new SuspendTaskRunner(1, continuation, (BufferedSource) argument);
            case 2 -> new SuspendTaskRunner(2, continuation, (CustomerInfo) argument);
            case 3 -> new SuspendTaskRunner(3, continuation, (Offerings) argument);
            case 4 -> new SuspendTaskRunner(4, continuation, (Offering) argument);
            case 5 -> new SuspendTaskRunner(5, continuation, (List) argument);
            case 6 -> new SuspendTaskRunner(6, continuation, (SplashScreenOptions) argument);
            case 7 -> new SuspendTaskRunner((Function0) (Lambda) argument, continuation);
            case 8 -> new SuspendTaskRunner(8, continuation, (Function0) argument);
            case 9 -> new SuspendTaskRunner(9, continuation, (AudioStream) argument);
            case 10 -> new SuspendTaskRunner(10, continuation, (StreamSession) argument);
            default -> new SuspendTaskRunner(11, continuation, (io.sentry.util.e_2) argument);
        };
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineState = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object bytes;
        switch (caseIndex) {
            case 0:
                // Every branch first passes result to throwOnFailure, so a failed resume value is
                // raised as an exception before the task does any work.
                ResultKt.throwOnFailure(result);
                ((ResourceHandle) argument).close();
                return Unit.INSTANCE;

            case 1:
                ResultKt.throwOnFailure(result);
                BufferedSource bufferedSource = (BufferedSource) argument;
                // Returns only the bytes already held in the source's buffer, read in one call
                // sized to buffer.size, not the whole remaining stream; an exhausted source gives
                // null rather than an empty array.
                if (!bufferedSource.exhausted()) {
                    Buffer buffer = bufferedSource.getBuffer();
                    bytes = buffer.readByteArray(buffer.size);
                } else {
                    bytes = null;
                }
                return bytes;

            default:
                ResultKt.throwOnFailure(result);
                ((io.sentry.util.e_2) argument).b.getValue();
                return Unit.INSTANCE;

            case 10:
                ResultKt.throwOnFailure(result);
                StreamSession streamSession = (StreamSession) argument;
                // True only when active is set and holder currently refers to an object; a cleared
                // holder reports false even while active is still true.
                return Boolean.valueOf(streamSession.active && streamSession.holder.get() != null);

            case 9:
                ResultKt.throwOnFailure(result);
                AudioStream audioStream = (AudioStream) argument;
                // Passes the name audioStreamStatus and a one-entry map from isStreaming to the
                // current j to the stream's c method, then returns Unit.
                audioStream.c("audioStreamStatus", MapsKt.mapOf(new Pair("isStreaming", audioStream.j)));
                return Unit.INSTANCE;

            case 8:
                ResultKt.throwOnFailure(result);
                // Unlike case 7, the thunk's return value becomes the task's result, so whatever
                // it returns flows back to the caller.
                return ((Function0) argument).invoke();

            case 7:
                ResultKt.throwOnFailure(result);
                ((Function0) (Lambda) argument).invoke();
                return Unit.INSTANCE;

            case 6:
                ResultKt.throwOnFailure(result);
                SplashScreenOptions options = (SplashScreenOptions) argument;
                // A null options throws here, before the splash screen field is looked at.
                Intrinsics.checkNotNullParameter(options, "options");
                // With no splash screen stored in the holder, the duration is never read and the
                // task still returns Unit.
                if (SplashScreenHolder.splashScreen != null) {
                    long duration = options.getDuration();
                    SplashScreenController splashScreen = SplashScreenHolder.splashScreen;
                    // The static field is read a second time here; if it became null after the
                    // check above, throwUninitializedPropertyAccessException raises an error instead of
                    // emitting the duration event.
                    if (splashScreen != null) {
                        splashScreen.emitter.emit(new SplashDurationEvent(duration));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("splashScreen");
                        throw null;
                    }
                }
                return Unit.INSTANCE;

            case 5:
                ResultKt.throwOnFailure(result);
                Iterable<ProductPurchase> purchases = (List) argument;
                // Capacity comes from the list size, or 10 if the size can't be known; three
                // purchases give a three-element list of maps in the same order as the input.
                ArrayList productMaps = new ArrayList(CollectionsKt.collectionSizeOrDefault(purchases, 10));
                for (ProductPurchase productPurchase : purchases) {
                    productMaps.add(PurchaseMapper.toMap(productPurchase));
                }
                return productMaps;

            case 4:
                ResultKt.throwOnFailure(result);
                return OfferingMapper.toMap((Offering) argument);

            case 3:
                ResultKt.throwOnFailure(result);
                Offerings offerings = (Offerings) argument;
                Map allOfferings = offerings.all;
                // Keys follow the iteration order of offerings.all, and each offering is converted
                // by the same OfferingMapper.toMap used in case 4, so a single offering and the
                // entries here have the same shape.
                Map offeringsMap = new LinkedHashMap(MapsKt.mapCapacity(allOfferings.size()));
                for (Map.Entry entry : (Set<Map.Entry>) allOfferings.entrySet()) {
                    offeringsMap.put(entry.getKey(), OfferingMapper.toMap((Offering) entry.getValue()));
                }
                Pair all = new Pair("all", offeringsMap);
                Offering offering = offerings.current;
                // When there is no current offering the current key is still written, with a null
                // value, so the result always has exactly the keys all and current.
                Map currentMap = offering != null ? OfferingMapper.toMap(offering) : null;
                return MapsKt.mapOf(all, new Pair("current", currentMap));

            case 2:
                ResultKt.throwOnFailure(result);
                CustomerInfo customerInfo = (CustomerInfo) argument;
                // Builds one map of twenty top-level keys; most dates appear twice, as an ISO-8601
                // string and as epoch milliseconds, and a nullable date gives null in both forms.
                Intrinsics.checkNotNullParameter(customerInfo, "<this>");
                Lazy latestExpirationDate = customerInfo.latestExpirationDate;
                Date originalPurchaseDate = customerInfo.originalPurchaseDate;
                Map allExpirationDates = customerInfo.allExpirationDates;
                Map allPurchaseDates = customerInfo.allPurchaseDates;
                Date requestDate = customerInfo.requestDate;
                Date firstSeen = customerInfo.firstSeen;
                EntitlementsInfo entitlementsInfo = customerInfo.entitlements;
                Intrinsics.checkNotNullParameter(entitlementsInfo, "<this>");
                Iterable allEntries = entitlementsInfo.all.entrySet();
                // The computed capacity is raised to at least 16, so a customer with two
                // entitlements still gets a 16-slot map; the active map below uses the same rule.
                int allCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(allEntries, 10));
                Map allEntitlements = new LinkedHashMap(allCapacity < 16 ? 16 : allCapacity);
                for (Map.Entry entry : (Iterable<Map.Entry>) allEntries) {
                    allEntitlements.put(entry.getKey(), EntitlementMapper.toMap((EntitlementInfo) entry.getValue()));
                }
                Pair allEntitlementsPair = new Pair("all", allEntitlements);
                Iterable activeEntries = entitlementsInfo.active.entrySet();
                int activeCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(activeEntries, 10));
                Map activeEntitlements = new LinkedHashMap(activeCapacity < 16 ? 16 : activeCapacity);
                for (Map.Entry entry : (Iterable<Map.Entry>) activeEntries) {
                    activeEntitlements.put(entry.getKey(), EntitlementMapper.toMap((EntitlementInfo) entry.getValue()));
                }
                Pair[] entitlementsHashmaps = new Pair[3];
                entitlementsHashmaps[0] = allEntitlementsPair;
                entitlementsHashmaps[1] = new Pair("active", activeEntitlements);
                // Enum values such as verification here and store, ownershipType and periodType
                // below are written with name(), so they reach the result as plain strings.
                entitlementsHashmaps[2] = new Pair("verification", entitlementsInfo.verification.name());
                Map entitlements = MapsKt.mapOf(entitlementsHashmaps);
                Pair entitlementsPair = new Pair("entitlements", entitlements);
                Set activeSet = (Set) customerInfo.activeSubscriptions.getValue();
                // Both identifier sets are turned into lists in their own iteration order.
                List activeSubscriptionList = CollectionsKt.toList(activeSet);
                Pair activePair = new Pair("activeSubscriptions", activeSubscriptionList);
                Set purchasedSet = (Set) customerInfo.allPurchasedProductIdentifiers.getValue();
                List purchasedList = CollectionsKt.toList(purchasedSet);
                Pair allPurchasedPair = new Pair("allPurchasedProductIdentifiers", purchasedList);
                // The lazy latestExpirationDate is read twice, once for the string and once for
                // the millis; when it is null both keys hold null.
                Date expiration = (Date) latestExpirationDate.getValue();
                Pair latestExpirationStringPair = new Pair("latestExpirationDate", expiration != null ? DateFormatter.toIso8601(expiration) : null);
                Date latestExpiration = (Date) latestExpirationDate.getValue();
                Pair latestExpirationLongPair = new Pair("latestExpirationDateMillis", latestExpiration != null ? Long.valueOf(latestExpiration.getTime()) : null);
                // firstSeen and requestDate are formatted and read without a null check, so either
                // being null throws NullPointerException while the map is being built.
                Pair firstSeenStringPair = new Pair("firstSeen", DateFormatter.toIso8601(firstSeen));
                Pair firstSeenLongPair = new Pair("firstSeenMillis", firstSeen.getTime());
                Pair originalAppUserIdPair = new Pair("originalAppUserId", customerInfo.originalAppUserId);
                Pair requestDateStringPair = new Pair("requestDate", DateFormatter.toIso8601(requestDate));
                Pair requestDateLongPair = new Pair("requestDateMillis", requestDate.getTime());
                // The expiration and purchase date maps are each walked twice, once for ISO-8601
                // strings and once for millis, keeping the same keys and order; a null date stays
                // null in both copies.
                Map expirationDatesString = new LinkedHashMap(MapsKt.mapCapacity(allExpirationDates.size()));
                for (Map.Entry entry : (Set<Map.Entry>) allExpirationDates.entrySet()) {
                    Date expirationDate = (Date) entry.getValue();
                    expirationDatesString.put(entry.getKey(), expirationDate != null ? DateFormatter.toIso8601(expirationDate) : null);
                }
                Pair expirationDatesStringPair = new Pair("allExpirationDates", expirationDatesString);
                Map expirationDatesLong = new LinkedHashMap(MapsKt.mapCapacity(allExpirationDates.size()));
                for (Map.Entry entry : (Set<Map.Entry>) allExpirationDates.entrySet()) {
                    Date expirationDate = (Date) entry.getValue();
                    expirationDatesLong.put(entry.getKey(), expirationDate != null ? Long.valueOf(expirationDate.getTime()) : null);
                }
                Pair expirationDatesLongPair = new Pair("allExpirationDatesMillis", expirationDatesLong);
                Map purchaseDatesString = new LinkedHashMap(MapsKt.mapCapacity(allPurchaseDates.size()));
                for (Map.Entry entry : (Set<Map.Entry>) allPurchaseDates.entrySet()) {
                    Date purchaseDateValue = (Date) entry.getValue();
                    purchaseDatesString.put(entry.getKey(), purchaseDateValue != null ? DateFormatter.toIso8601(purchaseDateValue) : null);
                }
                Pair purchaseDatesStringPair = new Pair("allPurchaseDates", purchaseDatesString);
                Map purchaseDatesLong = new LinkedHashMap(MapsKt.mapCapacity(allPurchaseDates.size()));
                for (Map.Entry entry : (Set<Map.Entry>) allPurchaseDates.entrySet()) {
                    Date purchaseDateValue = (Date) entry.getValue();
                    purchaseDatesLong.put(entry.getKey(), purchaseDateValue != null ? Long.valueOf(purchaseDateValue.getTime()) : null);
                }
                Pair purchaseDatesLongPair = new Pair("allPurchaseDatesMillis", purchaseDatesLong);
                // originalApplicationVersion is always written as null.
                Pair originalAppVersionPair = new Pair("originalApplicationVersion", null);
                Uri managementURL = customerInfo.managementUrl;
                Pair managementUrlPair = new Pair("managementURL", managementURL != null ? managementURL.toString() : null);
                Pair originalPurchaseDateStringPair = new Pair("originalPurchaseDate", originalPurchaseDate != null ? DateFormatter.toIso8601(originalPurchaseDate) : null);
                Pair originalPurchaseDateLongPair = new Pair("originalPurchaseDateMillis", originalPurchaseDate != null ? Long.valueOf(originalPurchaseDate.getTime()) : null);
                Iterable transactionList = (List) customerInfo.nonSubscriptionTransactions.getValue();
                ArrayList transactions = new ArrayList(CollectionsKt.collectionSizeOrDefault(transactionList, 10));
                // Each transaction becomes a six-entry map: its identifier appears under
                // transactionIdentifier and a second id key, its product identifier under
                // productIdentifier and productId, and its purchase date as millis and as an
                // ISO-8601 string.
                for (Object item : transactionList) {
                    Pair[] transactionPairs = new Pair[6];
                    StoreTransaction transaction = (StoreTransaction) item;
                    Intrinsics.checkNotNullParameter(transaction, "<this>");
                    Pair identifierPair = new Pair("transactionIdentifier", transaction.transactionIdentifier);
                    Pair revenueCatIdPair = new Pair("revenueCatId", transaction.transactionIdentifier);
                    transactionPairs[0] = identifierPair;
                    Pair productIdPair = new Pair("productIdentifier", transaction.productIdentifier);
                    Pair productIdAltPair = new Pair("productId", transaction.productIdentifier);
                    Pair purchaseDateLongPair = new Pair("purchaseDateMillis", DateFormatter.toMillis(transaction.purchaseDate));
                    Pair purchaseDateStringPair = new Pair("purchaseDate", DateFormatter.toIso8601(transaction.purchaseDate));
                    transactionPairs[1] = revenueCatIdPair;
                    transactionPairs[2] = productIdPair;
                    transactionPairs[3] = productIdAltPair;
                    transactionPairs[4] = purchaseDateLongPair;
                    transactionPairs[5] = purchaseDateStringPair;
                    transactions.add(MapsKt.mapOf(transactionPairs));
                }
                Pair transactionsPair = new Pair("nonSubscriptionTransactions", transactions);
                Map subscriptionsByProduct = (Map) customerInfo.subscriptionsByProductIdentifier.getValue();
                Map subscriptionsMap = new LinkedHashMap(MapsKt.mapCapacity(subscriptionsByProduct.size()));
                for (Map.Entry entry : (Set<Map.Entry>) subscriptionsByProduct.entrySet()) {
                    Object productId = entry.getKey();
                    SubscriptionInfo subscription = (SubscriptionInfo) entry.getValue();
                    Intrinsics.checkNotNullParameter(subscription, "<this>");
                    Pair subscriptionProductIdPair = new Pair("productIdentifier", subscription.productIdentifier);
                    // Only purchaseDate is formatted without a null check; every other optional
                    // date of the subscription, and its management URL, maps to null when absent.
                    Pair purchaseDatePair = new Pair("purchaseDate", DateFormatter.toIso8601(subscription.purchaseDate));
                    Date originalPurchase = subscription.originalPurchaseDate;
                    Pair originalPurchaseDatePair = new Pair("originalPurchaseDate", originalPurchase != null ? DateFormatter.toIso8601(originalPurchase) : null);
                    Date expires = subscription.expiresDate;
                    Pair expirationDatePair = new Pair("expiresDate", expires != null ? DateFormatter.toIso8601(expires) : null);
                    Pair storePair = new Pair("store", subscription.store.name());
                    Date unsubscribed = subscription.unsubscribeDetectedAt;
                    Pair unsubscribeDatePair = new Pair("unsubscribeDetectedAt", unsubscribed != null ? DateFormatter.toIso8601(unsubscribed) : null);
                    Pair isSandboxPair = new Pair("isSandbox", subscription.isSandbox);
                    Date billingIssue = subscription.billingIssuesDetectedAt;
                    Pair billingIssuePair = new Pair("billingIssuesDetectedAt", billingIssue != null ? DateFormatter.toIso8601(billingIssue) : null);
                    Date gracePeriodExpires = subscription.gracePeriodExpiresDate;
                    Pair graceExpiresPair = new Pair("gracePeriodExpiresDate", gracePeriodExpires != null ? DateFormatter.toIso8601(gracePeriodExpires) : null);
                    Pair ownershipTypePair = new Pair("ownershipType", subscription.ownershipType.name());
                    Pair periodTypePair = new Pair("periodType", subscription.periodType.name());
                    Date refundedAt = subscription.refundedAt;
                    Pair refundedAtPair = new Pair("refundedAt", refundedAt != null ? DateFormatter.toIso8601(refundedAt) : null);
                    Pair storeTransactionIdPair = new Pair("storeTransactionId", subscription.storeTransactionId);
                    Pair isActivePair = new Pair("isActive", subscription.isActive);
                    Pair willRenewPair = new Pair("willRenew", subscription.willRenew);
                    Date autoResumeDate = subscription.autoResumeDate;
                    Pair autoResumePair = new Pair("autoResumeDate", autoResumeDate != null ? DateFormatter.toIso8601(autoResumeDate) : null);
                    Pair displayNamePair = new Pair("displayName", subscription.displayName);
                    Uri uri = subscription.managementUrl;
                    Pair subscriptionManagementUrlPair = new Pair("managementURL", uri != null ? uri.toString() : null);
                    Pair planIdPair = new Pair("productPlanIdentifier", subscription.productPlanIdentifier);

                    // Nineteen entries in fixed order; mapOf turns them into the per-product map
                    // that is stored under the subscription map's own key, not under
                    // subscription.productIdentifier.
                    Pair[] subscriptionPairs = new Pair[19];
                    subscriptionPairs[0] = subscriptionProductIdPair;
                    subscriptionPairs[1] = purchaseDatePair;
                    subscriptionPairs[2] = originalPurchaseDatePair;
                    subscriptionPairs[3] = expirationDatePair;
                    subscriptionPairs[4] = storePair;
                    subscriptionPairs[5] = unsubscribeDatePair;
                    subscriptionPairs[6] = isSandboxPair;
                    subscriptionPairs[7] = billingIssuePair;
                    subscriptionPairs[8] = graceExpiresPair;
                    subscriptionPairs[9] = ownershipTypePair;
                    subscriptionPairs[10] = periodTypePair;
                    subscriptionPairs[11] = refundedAtPair;
                    subscriptionPairs[12] = storeTransactionIdPair;
                    subscriptionPairs[13] = isActivePair;
                    subscriptionPairs[14] = willRenewPair;
                    subscriptionPairs[15] = autoResumePair;
                    subscriptionPairs[16] = displayNamePair;
                    subscriptionPairs[17] = subscriptionManagementUrlPair;
                    subscriptionPairs[18] = planIdPair;
                    subscriptionsMap.put(productId, MapsKt.mapOf(subscriptionPairs));
                }
                // Gathers the top-level pairs built above, with the per-product subscription maps
                // last; each key appears once, so no entry replaces another.
                return MapsKt.mapOf(
                        entitlementsPair,
                        activePair,
                        allPurchasedPair,
                        latestExpirationStringPair,
                        latestExpirationLongPair,
                        firstSeenStringPair,
                        firstSeenLongPair,
                        originalAppUserIdPair,
                        requestDateStringPair,
                        requestDateLongPair,
                        expirationDatesStringPair,
                        expirationDatesLongPair,
                        purchaseDatesStringPair,
                        purchaseDatesLongPair,
                        originalAppVersionPair,
                        managementUrlPair,
                        originalPurchaseDateStringPair,
                        originalPurchaseDateLongPair,
                        transactionsPair,
                        new Pair("subscriptionsByProductIdentifier", subscriptionsMap)
                );
        }
    }
}
