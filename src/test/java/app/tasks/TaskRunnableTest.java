/*
 * Exercises TaskRunnable, which chooses its work from an integer kind, with one test per kind,
 * under Robolectric so that views, dialogs, loopers, job services and logs can be checked on the
 * JVM. Most tests go through run, which builds a TaskRunnable from a kind, a target and an
 * argument and runs it at once on the test thread. The kind 4 and kind 17 tests use other
 * constructors, taking a pending list or an integration object. Assertions read public fields of
 * the target or argument, the shadowed log, shown dialogs or the static lists in NativeScope.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import androidx.activity.k;
import androidx.activity.t_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.U_2;
import androidx.fragment.app.h_2;
import callbacks.CallbackRunnable;
import com.amazon.device.iap.model.RequestId;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.textfield.TextInputLayout;
import dateinput.DateInputWatcher;
import errors.*;
import futures.BaseFuture;
import iap.*;
import io.sentry.JsonSerializer;
import io.sentry.O2_2;
import io.sentry.ShutdownHookIntegration;
import io.sentry.b3_2;
import io.sentry.e_2;
import io.sentry.internal.debugmeta.MultiRoleDelegate;
import io.sentry.m0_2;
import io.sentry.ndk.NativeScope;
import io.sentry.o2_2;
import io.sentry.q0_2;
import io.sentry.android.core.*;
import io.sentry.android.core.anr.AnrProfilingIntegration;
import io.sentry.android.core.anr.d_2;
import io.sentry.android.replay.ReplayIntegration;
import io.sentry.protocol.I_2;
import io.sentry.protocol.w_2;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.*;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import listeners.MessageListener;
import media.MediaHolder;
import messages.Message;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import session.SessionToken;
import tagged.TagTracker;
import trackers.ValueTracker;
import tracking.ValueListener;
import work.FutureForwarder;
import work.SerialQueue;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * Robolectric's application, used as the context for views and as the application the kind 20
     * detector is expected to keep.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs synchronously, so any exception the task throws reaches the test directly; the kind 13,
     * 14, 18 and default-branch tests rely on this with assertThrows.
     */
    private static void run(int kind, Object target, Object argument) { new TaskRunnable(kind, target, argument).run(); }

    /**
     * Matches on the exact priority but only on the start of the message, so an entry whose text
     * continues after the expected words still counts; it scans every entry ShadowLog has
     * captured.
     */
    private static boolean logged(int priority, String text) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.type == priority && l.msg.startsWith(text));
    }

    /**
     * setup drives the activity to resumed, so it has a window and insets controller and is not
     * finishing, which the dialog and status bar tests need.
     */
    private static Activity activity() { return Robolectric.buildActivity(Activity.class).setup().get(); }

    /**
     * Adapts a list to the Kotlin callback type the request objects take: each value passed in is
     * appended, and Unit is returned as the function type requires.
     */
    private static Function1<Object, Unit> into(List<Object> list) { return v -> { list.add(v); return Unit.INSTANCE; }; }

    /**
     * The token given to the MediaHolder reaches the tracker it wraps, and the tracker's code ends
     * up as 3.
     */
    @Test public void kind0HandsTokenToTracker() {
        var tracker = new TagTracker();
        var token = new SessionToken();
        run(0, new MediaHolder(tracker), token);
        assertSame(token, tracker.token);
        assertEquals(3, tracker.code);
    }

    @Test public void kind1DeliversToOneListener() {
        List<Message> got = new ArrayList<>();
        var message = new Message();
        run(1, (MessageListener) got::add, message);
        assertEquals(List.of(message), got);
    }

    /**
     * The second listener adds a third while it is being notified. Only one message arrives, which
     * shows delivery walks a copy of the list taken beforehand; with live iteration the added
     * listener would also add the message and the size would be 2.
     */
    @Test public void kind2DeliversToListenersOfSnapshot() {
        var tracker = new TagTracker();
        List<Message> got = new ArrayList<>();
        tracker.messageListeners.add((MessageListener) got::add);
        tracker.messageListeners.add((MessageListener) m -> tracker.messageListeners.add((MessageListener) got::add));
        run(2, tracker, new Message());
        assertEquals(1, got.size());
    }

    /**
     * The callback is not registered directly: it is wrapped in a CallbackRunnable of kind 1 that
     * holds the callback first and the owner second, and that wrapper becomes the first observer.
     */
    @Test public void kind3RegistersCallbackWithOwner() {
        var owner = new k();
        var callback = new t_2();
        run(3, owner, callback);
        CallbackRunnable observer = (CallbackRunnable) owner.a.observers.get(0);
        assertEquals(1, observer.kind);
        assertSame(callback, observer.first);
        assertSame(owner, observer.second);
    }

    /**
     * The operation built with 1 detaches the fragment's view from the parent and is taken off the
     * pending list, so a later pass cannot apply it twice. The operation built with 3, run
     * afterwards, leaves the view VISIBLE.
     */
    @Test public void kind4AppliesPendingOperationOnce() {
        var parent = new FrameLayout(app);
        var fragment = new Fragment();
        fragment.E = new View(parent.getContext());
        parent.addView(fragment.E);
        var remove = new U_2(1, fragment);
        var pending = new ArrayList<Object>(List.of(remove));
        new TaskRunnable(pending, remove, new h_2(parent)).run();
        assertNull(fragment.E.getParent());
        assertTrue(pending.isEmpty());
        new TaskRunnable(pending, new U_2(3, fragment), new h_2(parent)).run();
        assertEquals(View.VISIBLE, fragment.E.getVisibility());
    }

    /**
     * Each listener reads the tracker's value at its own turn rather than one value read up front:
     * the first sees "a" and changes it to "b", so the second sees "b".
     */
    @Test public void kind5GivesEachListenerTheCurrentValue() {
        var tracker = new ValueTracker();
        tracker.currentValue = "a";
        List<Object> got = new ArrayList<>();
        List<ValueListener> listeners = List.of(v -> { got.add(v); tracker.currentValue = "b"; }, got::add);
        run(5, listeners, tracker);
        assertEquals(List.of("a", "b"), got);
    }

    /**
     * The first run claims the pending entry for the id, so the second finds nothing and the error
     * callback fires once. The error is UnknownError, and its message lists the SKUs in set form,
     * here "[sku1]".
     */
    @Test public void kind6ProductDataTimeoutClaimedOnce() {
        var handler = new ProductDataHandler();
        var id = new RequestId();
        List<Object> errors = new ArrayList<>();
        handler.pendingRequests.put(id, new ProductDataRequest(Set.of("sku1"), into(errors)));
        run(6, handler, id);
        run(6, handler, id);
        ErrorResult error = (ErrorResult) errors.get(0);
        assertEquals(1, errors.size());
        assertEquals(ErrorCode.UnknownError, error.code);
        assertTrue(error.underlyingErrorMessage.startsWith("Timeout error trying to get Amazon product data for SKUs: [sku1]."));
    }

    /**
     * A run with an unknown id leaves the stored request alone and reports nothing; the matching
     * id then fails the request once, with a fixed message that names no SKUs.
     */
    @Test public void kind7UserDataTimeoutClaimedOnce() {
        var handler = new UserDataHandler();
        var id = new RequestId();
        List<Object> errors = new ArrayList<>();
        handler.pendingRequests.put(id, new UserDataRequest(into(errors)));
        run(7, handler, new RequestId());
        assertTrue(errors.isEmpty());
        run(7, handler, id);
        run(7, handler, id);
        assertEquals(1, errors.size());
        assertEquals("Timeout error trying to get Amazon user data.", ((ErrorResult) errors.get(0)).underlyingErrorMessage);
    }

    /**
     * Both kinds finish the job and tell the shadowed job service that no reschedule is needed; a
     * null argument is accepted.
     */
    @Test public void kinds8And12FinishJobWithoutReschedule() {
        for (int kind : new int[] {8, 12}) {
            var service = new JobInfoSchedulerService();
            run(kind, service, null);
            assertTrue(shadowOf(service).getIsJobFinished());
            assertFalse(shadowOf(service).getIsRescheduleNeeded());
        }
    }

    /**
     * While the work future is not cancelled, the result follows the future the supplier returns
     * and stays pending until that one resolves. When the work is cancelled, the result is
     * cancelled as well and the supplier's value is never used.
     */
    @Test public void kind9ForwardsResultOrCancels() throws Exception {
        var info = new BaseFuture();
        var result = new BaseFuture();
        run(9, new FutureForwarder(new BaseFuture(), () -> info), result);
        assertFalse(result.isDone());
        info.setResult("foreground");
        assertEquals("foreground", result.get(1, TimeUnit.SECONDS));

        var work = new BaseFuture();
        work.cancel(true);
        var cancelled = new BaseFuture();
        run(9, new FutureForwarder(work, () -> "unused"), cancelled);
        assertTrue(cancelled.isCancelled());
    }

    /**
     * The watcher's callback reads the layout's error when it is called, so the error must already
     * be set when it runs. The pattern and the example, which is today's date in the watcher's
     * format, both show spaces as no-break spaces. The test formats in UTC to match the watcher's
     * format.
     */
    @Test public void kind10SetsInvalidDateErrorThenNotifies() {
        var layout = new TextInputLayout(app);
        var format = new SimpleDateFormat("MMM d, yyyy", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String[] seen = new String[1];
        run(10, new DateInputWatcher(layout, format, () -> seen[0] = String.valueOf(layout.getError())), "MM dd");
        String today = format.format(new Date()).replace(' ', '\u00a0');
        assertEquals("Invalid format.\nUse: MM\u00a0dd\nExample: " + today, seen[0]);
    }

    /**
     * "dark-content" sets the light-status-bars appearance bit and "light-content" clears it;
     * masking with that bit ignores every other appearance flag.
     */
    @Test public void kind11SetsStatusBarStyle() {
        Activity activity = activity();
        WindowInsetsController controller = activity.getWindow().getInsetsController();
        int light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        run(11, activity, "dark-content");
        assertEquals(light, controller.getSystemBarsAppearance() & light);
        run(11, activity, "light-content");
        assertEquals(0, controller.getSystemBarsAppearance() & light);
    }

    /**
     * With a direct executor the throwing task's exception leaves run, yet the queued "next" task
     * has still run, so the queue moves on even after a failure.
     */
    @Test public void kind13AdvancesQueueEvenWhenTaskThrows() {
        var queue = new SerialQueue(Runnable::run);
        List<String> ran = new ArrayList<>();
        queue.tasks.add(() -> ran.add("next"));
        assertThrows(IllegalStateException.class, () -> run(13, queue, (Runnable) () -> { throw new IllegalStateException(); }));
        assertEquals(List.of("next"), ran);
    }

    /**
     * Kind 14 runs the runnable inline. A failing command passed to executeNow runs on the
     * executor, is logged at ERROR with the exception appended, and the same exception instance is
     * rethrown when the main looper is idled. Waiting for the executor to terminate ensures the
     * log and the post have happened before the checks.
     */
    @Test public void kind14LogsFailureAndRepostsItToHostHandler() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        var host = new MultiRoleDelegate(executor);
        List<String> ran = new ArrayList<>();
        run(14, (Runnable) () -> ran.add("ok"), host);
        assertEquals(List.of("ok"), ran);
        var boom = new IllegalStateException("boom");
        MultiRoleDelegate.executeNow(host, () -> { throw boom; });
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        assertTrue(logged(Log.ERROR, "Exception running command: " + boom));
        assertSame(boom, assertThrows(IllegalStateException.class, () -> shadowOf(Looper.getMainLooper()).idle()));
    }

    /**
     * The executor is busy with a task that sleeps for 60 seconds, and the shutdown timeout is 50
     * ms. The executor still terminates within five seconds, so kind 15 does not wait for that
     * task to finish.
     */
    @Test public void kind15ClosesExecutorWithinShutdownTimeout() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> { try { Thread.sleep(60_000); } catch (InterruptedException e) { } });
        var options = new O2_2();
        options.shutdownTimeoutMillis = 50;
        run(15, (io.sentry.L1_2) () -> options, new m0_2(executor));
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
    }

    /**
     * removeShutdownHook returns true only for a hook that was registered, which shows the run
     * installed it. The run also logs at DEBUG and adds "ShutdownHook" to the integrations
     * collection checked here.
     */
    @Test public void kind16InstallsShutdownHook() {
        var hook = new Thread(() -> { });
        run(16, new ShutdownHookIntegration(Runtime.getRuntime(), hook), new SentryAndroidOptions());
        assertTrue(Runtime.getRuntime().removeShutdownHook(hook));
        assertTrue(logged(Log.DEBUG, "ShutdownHookIntegration installed."));
        assertTrue(io.sentry.util.b_2.integrations.contains("ShutdownHook"));
    }

    /**
     * The full span takes the initial span's finish date, 5 ms after the epoch, as its own finish
     * date.
     */
    @Test public void kind17FinishesFullSpanAtInitialSpan() {
        var full = new q0_2();
        var initial = new q0_2();
        initial.finishDate = new Date(5);
        new TaskRunnable(new ActivityLifecycleIntegration(), full, initial).run();
        assertEquals(initial.finishDate, full.finishDate);
    }

    /**
     * The override records, on each call of b, whether the current thread holds c. A single true
     * entry shows b ran once while c was held. Once the b flag is true, the next run skips the
     * call, and c is unlocked afterwards.
     */
    @Test public void kind18StartsAnrWatchdogUnderLock() {
        var options = new SentryAndroidOptions();
        List<Boolean> held = new ArrayList<>();
        var anr = new AnrIntegration() {
            @Override public void b(SentryAndroidOptions o) { held.add(c.isHeldByCurrentThread()); super.b(o); }
        };
        run(18, anr, options);
        assertSame(options, anr.options);
        assertEquals(List.of(true), held);
        anr.b = true;
        run(18, anr, options);
        assertEquals(1, held.size());
        assertFalse(anr.c.isLocked());
    }

    /**
     * c is unlocked even when b throws, so a failed start does not leave it held.
     */
    @Test public void kind18ReleasesLockWhenStartFails() {
        var anr = new AnrIntegration() {
            @Override public void b(SentryAndroidOptions o) { throw new IllegalStateException(); }
        };
        assertThrows(IllegalStateException.class, () -> run(18, anr, new SentryAndroidOptions()));
        assertFalse(anr.c.isLocked());
    }

    /**
     * The logger passed as the argument is stored on the step unchanged.
     */
    @Test public void kind19PassesLogger() {
        var step = new E_2();
        var logger = new AndroidLogger();
        run(19, step, logger);
        assertSame(logger, step.logger);
    }

    /**
     * The detector ends up holding the options' logger and the application given to the
     * integration.
     */
    @Test public void kind20StartsShakeDetector() {
        var options = new SentryAndroidOptions();
        var shake = new FeedbackShakeIntegration(app, options);
        run(20, shake, options);
        assertSame(options.getLogger(), shake.b.f);
        assertSame(app, shake.b.application);
    }

    /**
     * No dialog appears while d is false. With d true a live activity gets one showing E0_2. A
     * repeat run while it is showing, or a run for a finishing activity, adds none. After
     * dismissal a second dialog is shown. An Activity that was never set up fails to show one, and
     * this is logged at ERROR rather than thrown.
     */
    @Test public void kind21ShowsFeedbackDialogOnlyWhenEnabledAndLive() {
        Activity activity = activity();
        var shake = new FeedbackShakeIntegration(app, new SentryAndroidOptions());
        run(21, shake, activity);
        assertNull(ShadowDialog.getLatestDialog());
        shake.d = true;
        run(21, shake, activity);
        assertTrue(ShadowDialog.getLatestDialog() instanceof E0_2 && ShadowDialog.getLatestDialog().isShowing());
        run(21, shake, activity);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Activity finishing = activity();
        finishing.finish();
        run(21, shake, finishing);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        ShadowDialog.getLatestDialog().dismiss();
        run(21, shake, activity);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        run(21, shake, new Activity());
        assertTrue(logged(Log.ERROR, "Failed to show feedback dialog on shake."));
    }

    /**
     * The dialog is shown only while the activity is not finishing.
     */
    @Test public void kind22ShowsDialogOnLiveActivityOnly() {
        Activity activity = activity();
        var dialog = new E0_2(activity);
        run(22, dialog, activity);
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        activity.finish();
        run(22, dialog, activity);
        assertFalse(dialog.isShowing());
    }

    /**
     * The manager is closed. A null manager is skipped without a warning, and an IOException from
     * close is logged at WARN instead of being thrown.
     */
    @Test public void kind23ClosesProfileManager() {
        var anr = new AnrProfilingIntegration(new AndroidLogger());
        var manager = new d_2();
        run(23, anr, manager);
        assertTrue(manager.closed);
        run(23, anr, null);
        assertFalse(logged(Log.WARN, "Failed to close AnrProfileManager"));
        run(23, anr, new d_2() { @Override public void close() throws IOException { throw new IOException(); } });
        assertTrue(logged(Log.WARN, "Failed to close AnrProfileManager"));
    }

    /**
     * On the test thread, which has the main looper, the Choreographer and the mLastFrameTimeNanos
     * field are both fetched. A plain thread has no Looper, so getting the Choreographer fails and
     * is logged, while the field is still looked up.
     */
    @Test public void kind24FetchesChoreographerAndFrameField() throws Exception {
        var collector = new io.sentry.android.core.internal.util.t_2();
        run(24, collector, new AndroidLogger());
        assertSame(Choreographer.getInstance(), collector.k);
        assertEquals("mLastFrameTimeNanos", collector.l.getName());
        var offLooper = new io.sentry.android.core.internal.util.t_2();
        var thread = new Thread(() -> run(24, offLooper, new AndroidLogger()));
        thread.start();
        thread.join();
        assertNull(offLooper.k);
        assertNotNull(offLooper.l);
        assertTrue(logged(Log.ERROR, "Error retrieving Choreographer instance."));
    }

    /**
     * The user's values reach the native side in the order b, a, d, c, so with these values the
     * list reads id, mail, ip, name; a null user clears it.
     */
    @Test public void kind25SetsOrRemovesNativeUser() {
        var user = new I_2();
        user.a = "mail";
        user.b = "id";
        user.c = "name";
        user.d = "ip";
        run(25, null, user);
        assertEquals(List.of("id", "mail", "ip", "name"), NativeScope.user);
        run(25, null, null);
        assertNull(NativeScope.user);
    }

    /**
     * The trace id is sent first, then the span id.
     */
    @Test public void kind26SetsNativeTrace() {
        run(26, null, new b3_2(new w_2("trace"), new w_2("span")));
        assertEquals(List.of("trace", "span"), NativeScope.trace);
    }

    /**
     * NativeScope is static, so the breadcrumb list is cleared so that indices 0 to 2 refer to
     * this test's runs. The level is sent lowercase and the timestamp as UTC ISO-8601 with
     * milliseconds. A null level or empty data becomes null. A serializer that throws leaves the
     * data slot null and logs at ERROR.
     */
    @Test public void kind27AddsNativeBreadcrumb() {
        var options = new O2_2();
        var crumb = new e_2(new Date(0));
        crumb.i = o2_2.DEBUG;
        crumb.d = "message";
        crumb.b().put("k", "v");
        NativeScope.breadcrumbs.clear();
        run(27, new io.sentry.android.ndk.c_2(options), crumb);
        assertEquals(Arrays.asList("debug", "message", null, null, "1970-01-01T00:00:00.000Z", "{\"k\":\"v\"}"), NativeScope.breadcrumbs.get(0));
        crumb.i = null;
        crumb.b().clear();
        run(27, new io.sentry.android.ndk.c_2(options), crumb);
        assertEquals(Arrays.asList(null, "message", null, null, "1970-01-01T00:00:00.000Z", null), NativeScope.breadcrumbs.get(1));
        options.serializer = new JsonSerializer() { @Override public String e(Map data) { throw new IllegalStateException(); } };
        crumb.b().put("k", "v");
        run(27, new io.sentry.android.ndk.c_2(options), crumb);
        assertNull(NativeScope.breadcrumbs.get(2).get(5));
        assertTrue(logged(Log.ERROR, "Breadcrumb data is not serializable."));
    }

    /**
     * Only the named tag key is removed from the static tag map.
     */
    @Test public void kind28RemovesNativeTag() {
        NativeScope.tags.put("env", "prod");
        run(28, null, "env");
        assertFalse(NativeScope.tags.containsKey("env"));
    }

    /**
     * Kinds 29 and -1 both take the default branch: replay is captured once and pending is
     * cleared. pending is cleared and the latch counted down even when capture throws, so a
     * waiting thread is released.
     */
    @Test public void otherKindsCaptureReplayAndReleaseLatch() {
        var replay = new ReplayIntegration();
        var latch = new CountDownLatch(1);
        run(29, replay, latch);
        assertEquals(1, replay.captured);
        assertFalse(replay.pending);
        var failing = new ReplayIntegration() { @Override public void G0() { throw new IllegalStateException(); } };
        var released = new CountDownLatch(1);
        assertThrows(IllegalStateException.class, () -> run(-1, failing, released));
        assertFalse(failing.pending);
        assertEquals(0, released.getCount());
    }
}
