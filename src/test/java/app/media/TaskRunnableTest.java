/*
 * Exercises TaskRunnable, which chooses its behaviour by a trailing integer kind and also has
 * constructors that take no kind. The tests cover connection bookkeeping, legacy queue building,
 * the controller handshake, pickers, work rescheduling, profile chunks, screenshots, first-draw
 * callbacks and frame timing. Remote and Rec are recording fakes whose fail flags make the next
 * call throw, so failure paths can be reached. Each test builds its collaborators, runs the task
 * synchronously or on a new thread, and asserts on what the fakes captured.
 */
package app.media;

import static org.junit.Assert.*;

import android.app.*;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.*;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.widget.*;
import androidx.fragment.app.*;
import androidx.lifecycle.*;
import androidx.work.impl.*;
import collect.*;
import com.facebook.react.bridge.*;
import com.facebook.react.modules.camera.*;
import com.reactcommunity.rndatetimepicker.*;
import compat.*;
import concurrent.*;
import core.*;
import io.sentry.*;
import io.sentry.android.core.*;
import io.sentry.protocol.*;
import mediacommon.*;
import pickers.*;
import scheduling.*;
import state.*;
import ui.*;
import work.*;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Records the sequence number and result bundle from onConnected, or throws RemoteException
     * when fail is set, and counts onDisconnected calls in refused; seq starts at -1 so a fake
     * that was never connected differs from one connected with sequence 0.
     */
    static class Remote implements ControllerStub {
        final Binder binder = new Binder();
        boolean fail;
        int seq = -1, refused;
        Bundle result;
        public IBinder asBinder() { return binder; }
        public void onConnected(int s, Bundle b) throws RemoteException { if (fail) throw new RemoteException(); seq = s; result = b; }
        public void onDisconnected(int s) { refused++; }
    }

    /**
     * Appends logged levels, resolved values and rejection messages to one list in call order;
     * when fail is set, the overridden C throws IllegalStateException instead of recording.
     */
    static class Rec extends AndroidLogger implements Promise {
        final List<Object> got = new ArrayList<>();
        boolean fail;
        @Override public void C(o2_2 level, String message, Throwable t) { if (fail) throw new IllegalStateException(); got.add(level); }
        public void resolve(Object v) { got.add(v); }
        public void reject(String m, Throwable t) { got.add(m); }
    }

    private SessionImpl session(Bundle tokenExtras) {
        SessionCompat compat = new SessionCompat(new SessionCompatImpl(new MediaSession(app, "test")));
        // The player is granted commands 1, 16 and 17 and the session commands 40010; passing null
        // token extras is what makes the handshake throw in handshakeRefusesExactlyOnceOnFailure.
        return new SessionImpl(new PlayerWrapper(new Commands(1, 16, 17)), new LegacySessionStub(compat), new SessionToken(new SessionTokenImpl(tokenExtras)), new SessionCommands(40010), "listener");
    }

    /**
     * Runs the kind-2 handshake for one controller and returns the fake behind its callback, so
     * the caller can read the sequence number and result it received.
     */
    private static Remote connect(SessionImpl session, SessionStub stub, ControllerInfo info) {
        Remote remote = (Remote) info.callback.binderStub;
        new TaskRunnable(stub, info, session, remote, 2).run();
        return remote;
    }

    private static ControllerInfo controller(Remote remote) {
        return new ControllerInfo(new RemoteUser("pkg", 10001), 7, new ControllerCallback(remote));
    }

    @Test
    public void connectionStateIsAddedUnlessBlocked() {
        ControllerRegistry registry = new ControllerRegistry();
        ControllerInfo info = controller(new Remote());
        ConnectionState state = new ConnectionState(info, new SequenceManager(), new SessionCommands(), Commands.EMPTY);
        AtomicBoolean wasBlocked = new AtomicBoolean();
        // The four-argument task copies the blocked flag into wasBlocked and registers the
        // connection state only when the flag is false.
        new TaskRunnable(registry, new AtomicBoolean(true), state, wasBlocked).run();
        assertTrue(wasBlocked.get() && !registry.isConnected(info));
        wasBlocked.set(false);
        new TaskRunnable(registry, new AtomicBoolean(false), state, wasBlocked).run();
        assertFalse(wasBlocked.get());
        assertSame(state.controllerInfo, registry.getSequenceManager(info));
    }

    @Test
    public void legacyQueueIsBuiltOnceEveryArtworkFutureIsDone() {
        EntryMetadata first = new EntryMetadata(), second = new EntryMetadata();
        first.title = "Title";
        first.artist = "";
        first.writer = "Writer";
        first.albumArtist = "Band";
        first.folderType = 2;
        first.mediaType = 5;
        first.extras = new Bundle();
        first.customActionIds = ImmutableItems.of("like");
        second.displayTitle = "Shown";
        second.title = "Plain";
        second.folderType = -1;
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        SettableResultFuture loaded = new SettableResultFuture(), failed = new SettableResultFuture();
        loaded.set(bitmap);
        failed.setException(new Exception());
        SessionCompat compat = new SessionCompat(null);
        TaskRunnable join = new TaskRunnable(new QueueUpdateTask(new LegacySessionStub(compat)), new AtomicInteger(), new ArrayList(Arrays.asList(new MediaEntry("a", first, new RequestMetadata(null)), new MediaEntry("", second, new RequestMetadata(null)))), new ArrayList(Arrays.asList(loaded, failed)), 1);
        // Kind 1 counts runs in the AtomicInteger; the first run leaves the queue unset and the
        // second builds it, matching the two artwork futures.
        join.run();
        assertNull(compat.queue);
        join.run();
        QueueItemCompat qa = (QueueItemCompat) compat.queue.get(0), qb = (QueueItemCompat) compat.queue.get(1);
        DescriptionCompat a = qa.description, b = qb.description;
        // Item a: queue id 0 from its list position, the loaded bitmap as icon, and folder type,
        // media type and action ids copied into the extras; the empty artist is skipped, so the
        // album artist Band becomes the subtitle.
        assertEquals(Arrays.asList(0L, "a", "Title", "Band", "Writer", bitmap, 2L, 5L, Arrays.asList("like")), Arrays.asList(qa.queueId, a.mediaId, a.title, a.subtitle, a.description, a.iconBitmap, a.extras.getLong("android.media.extra.BT_FOLDER_TYPE"), a.extras.getLong("androidx.media3.session.EXTRAS_KEY_MEDIA_TYPE_COMPAT"), a.extras.getStringArrayList("androidx.media.utils.extras.CUSTOM_BROWSER_ACTION_ID_LIST")));
        // The entry's own extras bundle is expected to stay unchanged; the values are written into
        // a separate bundle.
        assertTrue(first.extras.isEmpty());
        // Item b: an empty id gives a null media id, displayTitle is used as the title, the failed
        // artwork future gives no icon, and the plain title is the only extra, so folder type -1
        // adds nothing.
        assertEquals(Arrays.asList(1L, null, "Shown", null, "Plain", 1), Arrays.asList(qb.queueId, b.mediaId, b.title, b.iconBitmap, b.extras.getCharSequence("androidx.media3.mediadescriptioncompat.title"), b.extras.size()));
    }

    @Test
    public void handshakeConnectsWithSequenceNumberAndResult() {
        SessionImpl session = session(new Bundle());
        SessionStub stub = new SessionStub(session);
        ControllerInfo info = controller(new Remote());
        // A pending controller is moved to connected and receives sequence 0, the player commands
        // and the session binder, with no refusal.
        stub.pendingControllers.add(info);
        Remote remote = connect(session, stub, info);
        assertEquals(Arrays.asList(0, 0), Arrays.asList(remote.seq, remote.refused));
        assertTrue(stub.connectedControllers.isConnected(info) && !stub.pendingControllers.contains(info));
        assertEquals(Arrays.asList(1, 16, 17), remote.result.getIntegerArrayList("playerCommands"));
        assertSame(stub, remote.result.getBinder("sessionBinder"));
        session.playerWrapper.currentIndex = 2;
        session.playerWrapper.positionMs = 30000;
        // A second handshake for the same controller gets sequence 1 and the updated index 2 and
        // position 30000 ms.
        assertEquals(1, connect(session, stub, info).seq);
        assertEquals(Arrays.asList(2, 30000L), Arrays.asList(remote.result.getInt("currentIndex"), remote.result.getLong("positionMs")));
        Remote again = connect(session, stub, new ControllerInfo(new RemoteUser("pkg", 10001), 1, new ControllerCallback(remote)));
        // A new ControllerInfo that wraps the same fake continues the count at 2, again without a
        // refusal.
        assertEquals(Arrays.asList(2, 0), Arrays.asList(again.seq, again.refused));
    }

    @Test
    public void handshakeRefusesExactlyOnceOnFailure() {
        SessionImpl released = session(new Bundle()), session = session(new Bundle()), broken = session(null);
        released.release();
        // Each failure path calls onDisconnected exactly once: first a released session, then a
        // controller whose onConnected throws RemoteException.
        assertEquals(1, connect(released, new SessionStub(released), controller(new Remote())).refused);
        Remote gone = new Remote();
        gone.fail = true;
        assertEquals(1, connect(session, new SessionStub(session), controller(gone)).refused);
        Remote third = new Remote();
        assertThrows(NullPointerException.class, () -> connect(broken, new SessionStub(broken), controller(third)));
        // With null token extras the task throws, yet refused is 1 and seq stays -1, so no
        // sequence was delivered.
        assertEquals(Arrays.asList(-1, 1), Arrays.asList(third.seq, third.refused));
    }

    @Test
    public void settableFutureCompletesAfterConsumer() throws Exception {
        SessionImpl session = session(new Bundle());
        SettableResultFuture source = new SettableResultFuture(), done = new SettableResultFuture(), failed = new SettableResultFuture(), skipped = new SettableResultFuture();
        List<Object> seen = new ArrayList<>();
        new TaskRunnable(session, done, (mediautil.Consumer) seen::add, source, 3).run();
        // Kind 3 passes the source future to the consumer, then completes the given future with
        // null.
        assertEquals(Arrays.asList(source, null), Arrays.asList(seen.get(0), done.get()));
        new TaskRunnable(session, failed, (mediautil.Consumer) v -> { throw new IllegalStateException("bad"); }, source, 3).run();
        // A consumer exception fails the future, with that exception as the cause.
        assertEquals("bad", assertThrows(ExecutionException.class, failed::get).getCause().getMessage());
        session.release();
        new TaskRunnable(session, skipped, (mediautil.Consumer) seen::add, source, 3).run();
        // After release the future is still completed, but the consumer is not called, so seen
        // keeps one entry.
        assertTrue(skipped.isDone() && seen.size() == 1);
    }

    @Test
    public void childrenUpdateReachesPlayerUnlessReleased() {
        SessionImpl session = session(new Bundle());
        List<Object> seen = new ArrayList<>();
        ChildrenOperation op = (player, info, items) -> seen.add(player);
        new TaskRunnable(session, op, null, new ArrayList(), 4).run();
        session.release();
        new TaskRunnable(session, op, null, new ArrayList(), 4).run();
        // Kind 4 hands the player wrapper to the operation only while the session is not released,
        // so only one call is recorded.
        assertEquals(Arrays.asList(session.playerWrapper), seen);
    }

    @Test
    public void imageStoreAnswersBase64() throws Exception {
        File file = File.createTempFile("img", ".bin");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        List<Object> got = new ArrayList<>();
        // Kind 5 reads the file's three bytes and passes them to the success callback as base64;
        // the error callback is not expected to fire.
        new TaskRunnable(new ImageStoreManager(app), Uri.fromFile(file).toString(), (Callback) a -> got.add(a[0]), (Callback) a -> got.add("error"), 5).run();
        assertEquals(Arrays.asList("AQID"), got);
    }

    @Test
    public void pickersAreShownWithTheirOptions() {
        ReadableMap options = new ReadableMap() {};
        Rec promise = new Rec();
        H_2 fm = new H_2();
        List<Object> shown = new ArrayList<>();
        for (TaskRunnable task : new TaskRunnable[] {new TaskRunnable(new DatePickerModule(), fm, options, promise, 6), new TaskRunnable(options, promise, fm, new MaterialDatePickerModule(), 7),
                new TaskRunnable(options, promise, fm, new MaterialTimePickerModule(), 8), new TaskRunnable(new TimePickerModule(), fm, options, promise, 10)}) {
            task.run();
            // Kinds 6, 7, 8 and 10 are run in turn on fm, and fm.shownTag after each run gives the
            // expected picker tag; kinds 7 and 8 take their arguments in a different order from 6
            // and 10.
            shown.add(fm.shownTag);
        }
        assertEquals(Arrays.asList("DatePicker", "MaterialDatePicker", "MaterialTimePicker", "TimePicker"), shown);
        assertTrue(fm.shownOptions == options && fm.shownPromise == promise);
    }

    @Test
    public void pickerClicksYearOrDropsOwnersObservers() {
        Dialog dialog = new Dialog(app);
        TextView year = new TextView(app);
        year.setText("2024");
        List<View> clicks = new ArrayList<>();
        year.setOnClickListener(clicks::add);
        LinearLayout root = new LinearLayout(app);
        root.addView(year);
        dialog.setContentView(root);
        PickerDialogFragment fragment = new PickerDialogFragment();
        LifecycleHost host = new LifecycleHost() {};
        y_2 liveData = new y_2();
        z_2 mine = new z_2() {}, other = new z_2() {};
        liveData.observers.put(mine, new x_2(host));
        liveData.observers.put(other, new x_2(new LifecycleHost() {}));
        CalendarState calendar = new CalendarState(new GregorianCalendar(2024, 0, 1));
        // Before fragment.z0 is assigned the dialog, this run produces no click and removes no
        // observer.
        new TaskRunnable(fragment, calendar, null, liveData, host).run();
        fragment.z0 = dialog;
        new TaskRunnable(fragment, calendar, null, liveData, host).run();
        // With the dialog assigned, a calendar in 2024 matches the year text, so the year view is
        // clicked once.
        assertEquals(Arrays.asList(year), clicks);
        assertEquals(2, liveData.observers.size());
        new TaskRunnable(fragment, new CalendarState(new GregorianCalendar(1999, 0, 1)), null, liveData, host).run();
        // A calendar in a different year, 1999, removes only the observer owned by host and leaves
        // the other one.
        assertEquals(Collections.singleton(other), liveData.observers.keySet());
    }

    @Test
    public void reschedulingCancelsEverywhereThenSchedules() {
        WorkDatabase_Impl db = new WorkDatabase_Impl(SQLiteDatabase.create(null));
        db.database.execSQL("INSERT INTO WorkSpec VALUES ('w1', 0, -1), ('w2', 2, -1)");
        List<String> calls = new ArrayList<>();
        List<WorkScheduler> schedulers = new ArrayList<>();
        for (String name : new String[] {"A", "B"}) schedulers.add(new WorkScheduler() {
            public void cancel(String id) { calls.add(name + " cancel " + id); }
            public void schedule(String... ids) { calls.add(name + " schedule " + String.join(",", ids)); }
        });
        TaskRunnable task = new TaskRunnable(schedulers, new WorkKey("w1"), new WorkConfiguration(20), db, 11);
        task.run();
        // Kind 11 cancels w1 on every scheduler before scheduling it on any of them; w2 is in the
        // table but is not expected to be scheduled.
        assertEquals(Arrays.asList("A cancel w1", "B cancel w1", "A schedule w1", "B schedule w1"), calls);
    }

    @Test
    public void profileChunkGoesToTransportUnlessClosed() {
        t1_2 builder = new t1_2();
        builder.a = new w_2("p");
        builder.e = 12.5;
        builder.g = "2";
        O2_2 options = new O2_2();
        List<u1_2> sent = new ArrayList<>();
        io.sentry.android.core.m0_2 profiler = new io.sentry.android.core.m0_2();
        TaskRunnable task = new TaskRunnable(profiler, (i0_2) c -> { sent.add(c); return c.chunkId; }, builder, options, 13);
        task.run();
        u1_2 chunk = sent.get(0);
        // Kind 13 builds a chunk from the builder's fields and the options and sends it through
        // the given function.
        assertEquals(Arrays.asList(builder.a, 12.5, options, "2"), Arrays.asList(chunk.profilerId, chunk.timestamp, chunk.options, chunk.k));
        profiler.l.set(true);
        task.run();
        // Once profiler.l is true, the same task sends nothing more, so the count stays at 1.
        assertEquals(1, sent.size());
    }

    @Test
    public void screenshotStepsAlwaysReleaseTheLatch() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<Object> shot = new AtomicReference<>();
        CountDownLatch[] latches = {new CountDownLatch(1), new CountDownLatch(1), new CountDownLatch(1), new CountDownLatch(1), new CountDownLatch(1)};
        new TaskRunnable(new ScreenshotEventProcessor(), shot, activity, latches[0], 14).run();
        // Kind 14 stores a bitmap for a set-up activity; a null activity throws
        // NullPointerException.
        assertTrue(shot.get() instanceof Bitmap);
        assertThrows(NullPointerException.class, new TaskRunnable(new ScreenshotEventProcessor(), shot, null, latches[1], 14)::run);
        View broken = new View(app) {
            @Override public void draw(Canvas canvas) { throw new IllegalStateException(); }
        };
        Rec logger = new Rec();
        new TaskRunnable(new View(app), new Canvas(), logger, latches[2], 16).run();
        new TaskRunnable(broken, new Canvas(), logger, latches[3], 16).run();
        // Kind 16 draws the view on the canvas and logs only when drawing throws, so one ERROR
        // entry comes from the broken view.
        assertEquals(Arrays.asList(o2_2.ERROR), logger.got);
        logger.fail = true;
        // An exception thrown by the logger itself propagates out of run.
        assertThrows(IllegalStateException.class, new TaskRunnable(broken, new Canvas(), logger, latches[4], 16)::run);
        // Every step, the throwing ones included, is expected to count its latch down, so all five
        // reach zero.
        for (CountDownLatch latch : latches) assertEquals(0, latch.getCount());
    }

    @Test
    public void firstDrawCallbackOnlyForExistingDecorView() {
        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        Dialog callback = new Dialog(app), bare = new Dialog(app);
        List<String> runs = new ArrayList<>();
        // Kind 15 installs the callback on a window whose decor view exists, and runs the runnable
        // after the first draw once the looper is idled.
        new TaskRunnable(window, callback, (Runnable) () -> runs.add("drawn"), new K_2(), 15).run();
        assertSame(callback, window.getCallback());
        window.getDecorView().getViewTreeObserver().dispatchOnDraw();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("drawn"), runs);
        new TaskRunnable(bare.getWindow(), callback, (Runnable) () -> runs.add("bare"), new K_2(), 15).run();
        // The dialog window has not created its decor view yet, so its callback stays the dialog
        // itself.
        assertSame(bare, bare.getWindow().getCallback());
    }

    @Test
    public void frameCallbackResolvesOrReportsFailure() throws Exception {
        Rec promise = new Rec(), failed = new Rec();
        new TaskRunnable(new w0_2(), promise, new AtomicBoolean(), new Rec()).run();
        // Idling the main looper for 100 ms lets the posted frame callback fire, which resolves
        // the promise with a Double.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(promise.got.get(0) instanceof Double);
        Thread noLooper = new Thread(new TaskRunnable(new w0_2(), failed, new AtomicBoolean(), new Rec()));
        noLooper.start();
        noLooper.join();
        // A plain thread has no Looper, so no Choreographer can be obtained there, and the promise
        // is rejected with this message instead.
        assertEquals(Arrays.asList("Failed to receive the instance of Choreographer"), failed.got);
    }
}
