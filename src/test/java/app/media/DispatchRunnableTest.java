/*
 * Exercises DispatchRunnable, a runnable that takes three collaborators and an integer kind, and
 * whose run() chooses its behaviour by that kind. Each test builds the collaborators for one kind,
 * runs the task synchronously through the run helper, and asserts on the collaborators' state
 * afterwards. A kind with no matching case is expected to fall back to forwarding a media load.
 * One test uses a four-argument constructor with no kind to schedule a transport event. The
 * purchase-log handler is a static that some tests replace, so restoreLog puts it back after every
 * test.
 */
package app.media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.*;
import android.media.*;
import android.net.Uri;
import android.os.*;
import android.print.*;
import android.util.Pair;
import android.view.*;
import android.widget.FrameLayout;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.UncheckedIOException;
import java.net.MalformedURLException;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import analytics.PlaybackAnalytics;
import customer.Offering;
import diskcache.DiskCacheWriter;
import drm.DispatchTarget;
import eventstore.EventStore;
import futures.BaseFuture;
import futures.TaskFuture;
import futures.Transform;
import imaging.EncodedImageHandle;
import loading.LoaderCallback;
import model.DiskCacheKey;
import model.MediaLoadInfo;
import playback.ForwardingListener;
import playback.MediaSourceList;
import purchaselog.PurchaseLogConfig;
import purchasing.LogSink;
import runnables.RunnableStep;
import scheduling.EventScheduler;
import source.PeriodId;
import storeconnection.BillingConnection;
import transport.EventInternal;
import transport.TransportContext;
import workmodel.WorkSpec;
import workruntime.WorkProcessor;
import workruntime.WorkRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Captured when the instance is built, before any test swaps the handler, so restoreLog can
     * reinstall the original sink.
     */
    private final LogSink defaultSink = PurchaseLogConfig.handler;
    /**
     * JUnit creates a new instance per test method, so each test gets an empty analytics recorder
     * and its events list holds only that test's entries.
     */
    private final PlaybackAnalytics analytics = new PlaybackAnalytics();
    private final PeriodId period = new PeriodId("u");
    private final MediaLoadInfo info = new MediaLoadInfo();
    private final KeyEvent pause = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE);

    @After
    public void restoreLog() {
        // PurchaseLogConfig.handler is static, so a recording sink installed by recordPurchaseLog
        // would otherwise stay in place for later tests.
        PurchaseLogConfig.handler = defaultSink;
    }

    /**
     * Builds a fresh DispatchRunnable and runs it on the calling thread, so any exception from the
     * chosen case reaches the test; the assertThrows checks rely on this.
     */
    private static void run(Object first, Object second, Object third, int kind) {
        new DispatchRunnable(first, second, third, kind).run();
    }

    /**
     * Captures the outcome of a print write; a given scenario is expected to set either pages or
     * error, and each test reads the one it expects.
     */
    private static final class Written extends PrintDocumentAdapter.WriteResultCallback {
        PageRange[] pages;
        CharSequence error;

        @Override
        public void onWriteFinished(PageRange[] written) {
            pages = written;
        }

        @Override
        public void onWriteFailed(CharSequence message) {
            error = message;
        }
    }

    /**
     * Records either the loaded value or the failure passed to the loader callback, for the emoji
     * tests to inspect.
     */
    private static final class Loaded implements LoaderCallback {
        Object metadata;
        Throwable error;

        @Override
        public void onLoaded(Object value) {
            metadata = value;
        }

        @Override
        public void onFailed(Throwable failure) {
            error = failure;
        }
    }

    /**
     * The player wrapper is granted exactly the given command codes; the legacy stub has no compat
     * session and the other collaborators are null, which is enough for cases that only touch the
     * player.
     */
    private static SessionImpl session(int... playerCommands) {
        return new SessionImpl(new PlayerWrapper(new mediacommon.Commands(playerCommands)), new LegacySessionStub(null), null, null, null);
    }

    private static ControllerInfo controller() {
        return new ControllerInfo(new compat.RemoteUser("app", 2), 0, null);
    }

    /**
     * Returns an already completed future, so cases that read a future's outcome can run without
     * waiting.
     */
    private static BaseFuture done(Object value) {
        BaseFuture future = new BaseFuture();
        future.set(value);
        return future;
    }

    private static Throwable cause(BaseFuture future) {
        // get() wraps a failure in ExecutionException, so this unwraps it and the assertions can
        // compare the original exception type.
        return assertThrows(ExecutionException.class, future::get).getCause();
    }

    private static ThreadPoolExecutor executor() {
        // Single-thread pool with an unbounded queue; the emoji tests expect the loader to shut it
        // down, which awaitTermination and isShutdown then observe.
        return new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    }

    private static List<String> recordPurchaseLog() {
        List<String> lines = new ArrayList<>();
        // Keeps only error messages, in call order, and drops verbose ones; restoreLog undoes the
        // swap.
        PurchaseLogConfig.handler = new LogSink() {
            public void verbose(String tag, String msg) {}
            public void error(String msg, Throwable t) { lines.add(msg); }
        };
        return lines;
    }

    @Test
    public void mediaButtonGoesToTheSessionOrAsCommandOneThroughTheLegacyStub() {
        SessionImpl session = session(1);
        session.notificationController = controller();
        // Kind 0 routes a key event through MediaButtonHandler; the session grants only player
        // command 1.
        MediaButtonHandler handler = new MediaButtonHandler(session);
        handler.pendingTask = new DispatchRunnable(handler, controller(), pause, 0);
        // The same pause key sets playing to true on this first dispatch and back to false on the
        // next, so the handler is expected to toggle playback rather than force a paused state.
        handler.pendingTask.run();
        assertTrue(session.playerWrapper.playing);
        // Running the pending task is expected to clear the handler's reference to it.
        assertNull(handler.pendingTask);
        run(handler, session.notificationController, pause, 0);
        assertFalse(session.playerWrapper.playing);
        KeyEvent next = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT);
        run(handler, session.notificationController, next, 0);
        // With no items, next leaves the index at 0; after adding two items, two next presses go 0
        // to 1 and then stay at 1, the last index, without wrapping.
        assertEquals(0, session.playerWrapper.currentIndex);
        session.playerWrapper.items.addAll(List.of("a", "b"));
        run(handler, session.notificationController, next, 0);
        run(handler, session.notificationController, next, 0);
        assertEquals(1, session.playerWrapper.currentIndex);
    }

    @Test
    public void setsItemsWithTheirStartPositionUnlessReleased() {
        SessionImpl session = session();
        // Kind 1 applies the items together with their start index 1 and start position 500 ms.
        run(session, controller(), new StartPositionItems(List.of("a", "b"), 1, 500L), 1);
        PlayerWrapper player = session.playerWrapper;
        assertEquals(List.of(List.of("a", "b"), 1, 500L), List.of(player.items, player.currentIndex, player.positionMs));
        // Once the session is released, kind 1 must leave the player alone, so the list still
        // holds a and b.
        session.release();
        run(session, controller(), new StartPositionItems(List.of("c"), 0, 0L), 1);
        assertEquals(List.of("a", "b"), player.items);
    }

    @Test
    public void printsContentUriIntoTheDescriptor() throws Exception {
        Uri uri = Uri.parse("content://docs/page");
        // The content resolver shadow serves four bytes for this URI; kind 2 is expected to copy
        // them unchanged into the descriptor and report all pages as written.
        shadowOf(context.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream("%PDF".getBytes()));
        File out = new File(context.getCacheDir(), "print");
        Written written = new Written();
        run(new printing.UriPrintAdapter(context, uri.toString(), null), written, ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_READ_WRITE), 2);
        assertEquals("%PDF", new String(Files.readAllBytes(out.toPath())));
        assertArrayEquals(new PageRange[] {PageRange.ALL_PAGES}, written.pages);
    }

    @Test
    public void printFailureGoesToTheCallbackAndListener() {
        List<Exception> failures = new ArrayList<>();
        Written written = new Written();
        // An unparseable URL is expected to reach the adapter's listener with a
        // MalformedURLException cause and to fail the write callback with the same message; the
        // test passes a null descriptor.
        run(new printing.UriPrintAdapter(context, "not a url", failures::add), written, null, 2);
        assertTrue(failures.get(0).getCause() instanceof MalformedURLException);
        assertEquals(failures.get(0).getMessage(), written.error);
    }

    @Test
    public void writesTheImageToDiskThenUnstagesAndClosesIt() throws Exception {
        DiskCacheWriter writer = new DiskCacheWriter(context.getCacheDir());
        DiskCacheKey key = () -> "img";
        EncodedImageHandle image = new EncodedImageHandle(new byte[] {1, 2});
        // Kind 3 writes the staged image to a file named by the key inside the writer's directory,
        // then removes the staging entry and closes the handle, which nulls its bytes.
        writer.stagingArea.put(key, image);
        run(writer, key, image, 3);
        assertArrayEquals(new byte[] {1, 2}, Files.readAllBytes(new File(context.getCacheDir(), "img").toPath()));
        assertTrue(writer.stagingArea.isEmpty());
        assertNull(image.bytes);
    }

    @Test
    public void failedDiskWriteStillUnstagesAndClosesButANullKeyStopsFirst() {
        // The writer points at a directory that does not exist, so the write throws; the staging
        // entry and handle are still expected to be cleaned up despite the exception.
        DiskCacheWriter writer = new DiskCacheWriter(new File(context.getCacheDir(), "missing"));
        DiskCacheKey key = () -> "img";
        EncodedImageHandle image = new EncodedImageHandle(new byte[] {1});
        writer.stagingArea.put(key, image);
        assertThrows(UncheckedIOException.class, () -> run(writer, key, image, 3));
        assertTrue(writer.stagingArea.isEmpty());
        assertNull(image.bytes);
        EncodedImageHandle kept = new EncodedImageHandle(new byte[] {1});
        // A null key is expected to throw NullPointerException before the handle is closed, so
        // kept still holds its byte.
        assertThrows(NullPointerException.class, () -> run(writer, null, kept, 3));
        assertArrayEquals(new byte[] {1}, kept.bytes);
    }

    private static WorkProcessor processor(WorkRunner registered, List<String> told) {
        WorkProcessor processor = new WorkProcessor();
        processor.runners.put("w", registered);
        // Each execution callback is recorded as spec id, generation and reschedule flag joined
        // together, for example w, 2 and false become w2false.
        processor.executionListeners.add((id, reschedule) -> told.add(id.workSpecId + id.generation + reschedule));
        return processor;
    }

    @Test
    public void executedWorkIsCleanedUpAndListenersAreTold() {
        WorkRunner runner = new WorkRunner(new WorkSpec("w", 2));
        List<String> told = new ArrayList<>();
        WorkProcessor processor = processor(runner, told);
        // Kind 4 finishes a work runner: the future's value false is reported as the reschedule
        // flag, and the registered runner is removed because it is the one that finished.
        run(processor, done(false), runner, 4);
        assertTrue(processor.runners.isEmpty());
        assertEquals(List.of("w2false"), told);
    }

    @Test
    public void failedWorkIsRescheduledAndANewerRunnerIsKept() {
        WorkRunner newer = new WorkRunner(new WorkSpec("w", 1));
        List<String> told = new ArrayList<>();
        WorkProcessor processor = processor(newer, told);
        BaseFuture failed = new BaseFuture();
        failed.setException(new IllegalStateException());
        // A failed future is expected to be reported with reschedule true; the finished runner
        // (generation 0) is a different instance from the registered one (generation 1), so the
        // newer runner stays in the map.
        run(processor, failed, new WorkRunner(new WorkSpec("w", 0)), 4);
        assertSame(newer, processor.runners.get("w"));
        assertEquals(List.of("w0true"), told);
    }

    @Test
    public void showsTheAlertDialog() {
        dialogs.DialogHelper helper = new dialogs.DialogHelper();
        Bundle alert = new Bundle();
        com.facebook.react.bridge.Callback callback = args -> {};
        // Kind 5 hands the alert bundle and callback to the dialog helper; assertSame checks that
        // the same objects arrive, not copies.
        run(helper, alert, callback, 5);
        assertSame(alert, helper.alert);
        assertSame(callback, helper.callback);
    }

    @Test
    public void billingConnectResumesFalseOnceThenOnlyLogs() {
        List<String> log = recordPurchaseLog();
        AtomicBoolean responded = new AtomicBoolean();
        List<Object> resumed = new ArrayList<>();
        ResultCallback callback = resumed::add;
        // Kind 6 with one shared responded flag: the first run resumes the callback with false and
        // sets the flag, and the second finds it set and only logs.
        run(new BillingConnection(null), responded, callback, 6);
        run(new BillingConnection(null), responded, callback, 6);
        assertEquals(List.of(false), resumed);
        assertEquals(List.of("Billing connection result already delivered; ignoring the connection"), log);
    }

    @Test
    public void rejectedOrFailedBillingConnect() {
        List<String> log = recordPurchaseLog();
        AtomicBoolean responded = new AtomicBoolean();
        List<Object> resumed = new ArrayList<>();
        ResultCallback callback = resumed::add;
        BillingConnection rejected = new BillingConnection(new IllegalArgumentException("no service"));
        // Trace with one shared flag: the first rejection logs its message and resumes false; the
        // second logs the message again plus an ignoring-the-rejection line.
        run(rejected, responded, callback, 6);
        run(rejected, responded, callback, 6);
        BillingConnection broken = new BillingConnection(new IllegalStateException());
        // The IllegalStateException case with the flag already set logs an ignoring-the-failure
        // line and still throws; with a fresh flag it resumes false and throws, which gives the
        // second false and adds no log line.
        assertThrows(IllegalStateException.class, () -> run(broken, responded, callback, 6));
        assertThrows(IllegalStateException.class, () -> run(broken, new AtomicBoolean(), callback, 6));
        assertEquals(List.of(false, false), resumed);
        assertEquals(List.of("Billing connection rejected: no service", "Billing connection rejected: no service",
                "Billing connection result already delivered; ignoring the rejection",
                "Billing connection result already delivered; ignoring the failure"), log);
    }

    @Test
    public void emojiFontLoadsOnTheGivenExecutor() throws Exception {
        ResolveInfo info = new ResolveInfo();
        info.providerInfo = new ProviderInfo();
        info.providerInfo.authority = "fonts";
        info.providerInfo.applicationInfo = new ApplicationInfo();
        // The provider is registered for the emoji-font intent with authority fonts and
        // FLAG_SYSTEM set, matching the content URI that serves the one font byte.
        info.providerInfo.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), info);
        shadowOf(context.getContentResolver()).registerInputStream(Uri.parse("content://fonts/font"), new ByteArrayInputStream(new byte[] {7}));
        ThreadPoolExecutor executor = executor();
        Loaded loaded = new Loaded();
        // Kind 7 loads the font on the given executor; the byte served for the font URI becomes
        // the loaded metadata.
        run(new emoji.DefaultEmojiLoader(context), loaded, executor, 7);
        // This succeeds only if the loader shuts the executor down after loading; otherwise
        // awaitTermination returns false after five seconds.
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        assertArrayEquals(new byte[] {7}, (byte[]) loaded.metadata);
    }

    @Test
    public void emojiLoadWithoutAFontProviderFails() {
        ThreadPoolExecutor executor = executor();
        Loaded loaded = new Loaded();
        // With no font provider registered, the loader is expected to report the failure to the
        // callback and still shut the executor down.
        run(new emoji.DefaultEmojiLoader(context), loaded, executor, 7);
        assertEquals("EmojiCompat font provider not available on this device.", loaded.error.getMessage());
        assertTrue(executor.isShutdown());
    }

    @Test
    public void endsTheViewTransitionThenCompletesTheEffect() {
        List<View> ended = new ArrayList<>();
        FrameLayout container = new FrameLayout(context) {
            @Override
            public void endViewTransition(View view) {
                ended.add(view);
            }
        };
        View view = new View(context);
        Set<Object> pending = new HashSet<>();
        // Kind 8 ends the view's transition on the container, then completes the effect, which is
        // expected to empty the pending set.
        run(new androidx.fragment.app.h_2(container), view, new androidx.fragment.app.d_2(pending), 8);
        assertEquals(List.of(view), ended);
        assertTrue(pending.isEmpty());
    }

    @Test
    public void runsTheTaskHandler() {
        List<Object> got = new ArrayList<>();
        tasks.TaskData data = new tasks.TaskData();
        // Kind 9 calls the task handler with the data and the key string, in that order.
        run((tasks.TaskHandler) (d, key) -> got.add(List.of(d, key)), data, "app", 9);
        assertEquals(List.of(List.of(data, "app")), got);
    }

    @Test
    public void schedulesTheDecoratedEventIntoTheStore() {
        EventStore store = new EventStore();
        EventScheduler scheduler = new EventScheduler(Map.of("cct", new backendimpl.DecoratingBackend()), store);
        List<Exception> outcomes = new ArrayList<>();
        // The four-argument constructor schedules an event: the backend registered under the
        // context's name decorates it, the store keeps it along with its metadata, and the
        // callback is called once with null for success.
        new DispatchRunnable(scheduler, new TransportContext("cct"), outcomes::add, new EventInternal("e", Map.of("k", "v"))).run();
        assertEquals("v", store.events.get(0).metadata.get("k"));
        assertEquals(java.util.Collections.singletonList(null), outcomes);
    }

    @Test
    public void schedulingProblemsAreOnlyLogged() {
        List<String> warnings = new ArrayList<>();
        EventScheduler.LOGGER.addHandler(new java.util.logging.Handler() {
            public void publish(java.util.logging.LogRecord record) { warnings.add(record.getMessage()); }
            public void flush() {}
            public void close() {}
        });
        EventStore store = new EventStore();
        EventInternal event = new EventInternal("e", Map.of());
        List<Exception> outcomes = new ArrayList<>();
        // No backend is registered under cct, so nothing is stored; the IllegalArgumentException
        // message is both logged and passed to the callback.
        new DispatchRunnable(new EventScheduler(Map.of(), store), new TransportContext("cct"), outcomes::add, event).run();
        assertTrue(store.events.isEmpty());
        // With a null store, scheduling fails with a NullPointerException, which is logged as an
        // error-scheduling warning and passed to the callback rather than thrown out of run.
        new DispatchRunnable(new EventScheduler(Map.of("cct", new backendimpl.DecoratingBackend()), null), new TransportContext("cct"), outcomes::add, event).run();
        assertEquals("Transport backend 'cct' is not registered", warnings.get(0));
        assertTrue(warnings.get(1).startsWith("Error scheduling event "));
        assertEquals(warnings.get(0), ((IllegalArgumentException) outcomes.get(0)).getMessage());
        assertTrue(outcomes.get(1) instanceof NullPointerException);
    }

    @Test
    public void signalsTheWaiterOnce() throws Exception {
        ReentrantLock lock = new ReentrantLock();
        Condition condition = lock.newCondition();
        kotlin.jvm.internal.Ref.BooleanRef signalled = new kotlin.jvm.internal.Ref.BooleanRef();
        Thread waiter = new Thread(() -> {
            lock.lock();
            while (!signalled.element) condition.awaitUninterruptibly();
            lock.unlock();
        });
        waiter.start();
        // Kind 11 sets the flag and signals the condition under the lock; after two runs the
        // waiter has finished and the lock is not held.
        run(lock, signalled, condition, 11);
        run(lock, signalled, condition, 11);
        waiter.join(5000);
        assertFalse(waiter.isAlive());
        assertFalse(lock.isLocked());
    }

    @Test
    public void screenshotIsStoredAsPngThenCountedDown() {
        byte[][] result = new byte[1][];
        CountDownLatch latch = new CountDownLatch(1);
        // Kind 12 captures a set-up activity as PNG into result[0]; index 1 of the PNG signature
        // is the letter P.
        run(result, Robolectric.buildActivity(Activity.class).setup().get(), latch, 12);
        assertEquals(0, latch.getCount());
        assertEquals('P', result[0][1]);
        CountDownLatch notShown = new CountDownLatch(1);
        // An activity that was never set up yields null, and the latch is counted down in both
        // cases.
        run(result, Robolectric.buildActivity(Activity.class).get(), notShown, 12);
        assertNull(result[0]);
        assertEquals(0, notShown.getCount());
    }

    @Test
    public void runnableFutureRunsTheStepAndSetsTheOutcome() throws Exception {
        TaskFuture future = new TaskFuture();
        TaskOutcome outcome = new TaskOutcome();
        List<String> steps = new ArrayList<>();
        // Kind 13 runs the step and then completes the future with the given outcome object.
        run(future, (RunnableStep) () -> steps.add("ran"), outcome, 13);
        assertSame(outcome, future.get());
        assertEquals(List.of("ran"), steps);
    }

    @Test
    public void cancelledRunnableFutureSkipsTheStepAndAThrowFailsIt() {
        TaskFuture cancelled = new TaskFuture();
        cancelled.cancel(false);
        List<String> steps = new ArrayList<>();
        // A future that is already cancelled is expected to skip the step.
        run(cancelled, (RunnableStep) () -> steps.add("ran"), new TaskOutcome(), 13);
        assertTrue(steps.isEmpty());
        TaskFuture failing = new TaskFuture();
        // A throwing step is expected to fail the future with that exception instead of letting it
        // escape from run.
        run(failing, (RunnableStep) () -> { throw new IllegalStateException(); }, new TaskOutcome(), 13);
        assertTrue(cause(failing) instanceof IllegalStateException);
    }

    @Test
    public void transformsTheInputValueIntoTheResult() throws Exception {
        TaskFuture result = new TaskFuture();
        // Kind 14 applies the transform to the input future's value: 21 parsed and doubled gives
        // 42.
        run(done("21"), result, (Transform) v -> Integer.parseInt((String) v) * 2, 14);
        assertEquals(42, result.get());
    }

    @Test
    public void transformPassesOnCancellationAndFailures() {
        Transform parse = v -> Integer.parseInt((String) v);
        BaseFuture cancelled = new BaseFuture();
        cancelled.cancel(true);
        TaskFuture result = new TaskFuture();
        // Cancelling the input is mirrored onto the result future.
        run(cancelled, result, parse, 14);
        assertTrue(result.isCancelled());
        BaseFuture failed = new BaseFuture();
        failed.setException(new IllegalStateException());
        TaskFuture unwrapped = new TaskFuture();
        // The input's failure arrives as the direct cause, not nested in a second
        // ExecutionException.
        run(failed, unwrapped, parse, 14);
        assertTrue(cause(unwrapped) instanceof IllegalStateException);
        TaskFuture thrown = new TaskFuture();
        // An exception thrown by the transform itself, here parsing x, fails the result.
        run(done("x"), thrown, parse, 14);
        assertTrue(cause(thrown) instanceof NumberFormatException);
    }

    @Test
    public void putsPurchasesByProductIdIntoTheGivenMap() {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>(Map.of("old", List.of()));
        List<Object> got = new ArrayList<>();
        purchases.ProductPurchase purchase = new purchases.ProductPurchase(new purchases.ProductPurchase.Product("p1"), "o1");
        // Kind 15 adds each purchase under its product id after the existing keys, stores each
        // purchase as a map that holds orderId, and passes the same map on to the function.
        run(map, List.of(purchase), (kotlin.jvm.functions.Function1<Object, Object>) got::add, 15);
        assertSame(map, got.get(0));
        assertEquals(List.of("old", "p1"), new ArrayList<>(map.keySet()));
        assertEquals("o1", ((Map) ((List) map.get("p1")).get(0)).get("orderId"));
    }

    @Test
    public void emitsOfferingsOtherThanTheCurrentThenRefreshes() {
        Map<String, Offering> all = new LinkedHashMap<>();
        for (String id : new String[] {"a", "b", "c"}) all.put(id, new Offering(id));
        paywall.OfferingsState state = new paywall.OfferingsState(new customer.Offerings(all.get("b"), all));
        List<String> seen = new ArrayList<>();
        paywall.OfferingsPresenter presenter = new paywall.OfferingsPresenter(o -> seen.add(o.identifier), new state.RefreshTrigger(() -> seen.add("refresh")));
        // Kind 16 emits every offering except the given one, in map order, then triggers a
        // refresh; with b given the output is a, c, refresh, and with null all three are emitted
        // before the refresh.
        run(state, presenter, all.get("b"), 16);
        run(state, presenter, null, 16);
        assertEquals(List.of("a", "c", "refresh", "a", "b", "c", "refresh"), seen);
    }

    @Test
    public void queueUpdateFillsThePeriodTracker() {
        analytics.player = new core.PlayerHandle() {
            public core.Timeline getCurrentTimeline() { return new core.Timeline(List.of("u0", "u1")); }
            public int getCurrentPeriodIndex() { return 1; }
        };
        PeriodId playing = new PeriodId("u0");
        PeriodId reading = new PeriodId("u1");
        // Kind 17 fills the analytics queue tracker from the built list: the list becomes the
        // queue, its first entry is the playing period and the given period is the reading one.
        run(new playback.QueueUpdate(analytics), new immutable.ListBuilder().add(playing).add(reading), reading, 17);
        tracking.PeriodQueueTracker tracker = analytics.queueTracker;
        assertEquals(List.of(playing, reading), tracker.queue);
        assertSame(playing, tracker.playingPeriod);
        assertSame(reading, tracker.readingPeriod);
    }

    @Test
    public void forwardsMediaLoadToAnalytics() {
        // Kind 18 forwards a load event to analytics as one entry: the index and period from the
        // pair, followed by the load info.
        run(new ForwardingListener(new MediaSourceList(analytics)), new Pair<>(2, period), info, 18);
        assertEquals(List.of(List.of(2, period, info)), analytics.events);
    }

    @Test
    public void forwardsSessionErrorToAnalytics() {
        Exception error = new Exception();
        // Kind 19 records the error in the same entry shape that kind 18 uses for load info.
        run(new ForwardingListener(new MediaSourceList(analytics)), new Pair<>(2, period), error, 19);
        assertEquals(List.of(List.of(2, period, error)), analytics.events);
    }

    @Test
    public void releasesAudioTracksAndShutsTheExecutorDownAtTheLast() {
        Handler handler = new Handler(Looper.getMainLooper());
        List<String> released = new ArrayList<>();
        audio.ReleaseListener listener = () -> released.add("released");
        ExecutorService executor = Executors.newSingleThreadExecutor();
        sink.AudioOutput.releaseExecutor = executor;
        // Kind 20 releases the track and decrements this static count; the executor is expected to
        // be cleared and shut down only when the count reaches zero, so with 2 it survives the
        // first run.
        sink.AudioOutput.pendingReleaseCount = 2;
        AudioTrack track = new AudioTrack(3, 8000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, 1024, AudioTrack.MODE_STREAM);
        run(track, handler, listener, 20);
        assertSame(executor, sink.AudioOutput.releaseExecutor);
        run(track, handler, listener, 20);
        // The listener calls are posted through the handler to the main looper, so they run only
        // when the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("released", "released"), released);
        assertNull(sink.AudioOutput.releaseExecutor);
        assertTrue(executor.isShutdown());
    }

    @Test
    public void forwardsDrmSessionError() {
        Exception error = new Exception();
        // Kind 21 forwards a DRM session error together with the target's index 3 and period.
        run(new DispatchTarget(3, period), analytics, error, 21);
        assertEquals(List.of(List.of(3, period, error)), analytics.events);
    }

    @Test
    public void anyOtherKindForwardsMediaLoad() {
        // -1 matches no case and is expected to fall back to forwarding the media load, in the
        // same entry shape as kind 18.
        run(new DispatchTarget(3, period), analytics, info, -1);
        assertEquals(List.of(List.of(3, period, info)), analytics.events);
    }
}
