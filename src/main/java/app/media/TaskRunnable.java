/*
 * Packs one of many small deferred jobs into a single Runnable. A constructor stores an integer
 * task id and up to four payload objects, and run switches on that id, casts the payloads back to
 * the types that case expects and performs the job. The media-session cases record connection
 * state, rebuild the legacy queue once all artwork futures have finished, complete a controller
 * connection handshake, and apply updates only while the session is not released. Other ids
 * forward to the date and time picker modules, the image store, work rescheduling, and helpers for
 * screenshots, profiling chunks and frame callbacks. Each constructor must place payloads in the
 * slots its case reads, because the casts in run are checked only when they execute.
 */
package app.media;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;
import android.view.Window;

import androidx.work.impl.WorkDatabase;

import bridge.ModuleHost;

import collect.ImmutableItems;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.camera.ImageStoreManager;
import com.reactcommunity.rndatetimepicker.DatePickerModule;
import com.reactcommunity.rndatetimepicker.MaterialDatePickerModule;
import com.reactcommunity.rndatetimepicker.MaterialTimePickerModule;
import com.reactcommunity.rndatetimepicker.TimePickerModule;

import compat.DescriptionCompat;
import compat.MetadataKeys;
import compat.QueueItemCompat;
import compat.SessionCompatImpl;

import concurrent.AbstractResultFuture;
import concurrent.ResultFuture;
import concurrent.SettableResultFuture;

import core.ControllerRegistry;
import core.WorkKey;

import events.EventEmitter;

import io.sentry.ILogger;
import io.sentry.O2_2;
import io.sentry.o2_2;
import io.sentry.Y1_2;
import io.sentry.android.core.ScreenshotEventProcessor;
import io.sentry.t1_2;
import io.sentry.u1_2;

import ipc.ConnectionUtil;

import iteration.EntryIterator;

import matchers.TextMatcher;

import mediacommon.Commands;
import mediacommon.EntryMetadata;
import mediacommon.MediaEntry;

import mediautil.Consumer;
import mediautil.Logger;

import pickers.PickerDialogFragment;

import scheduling.SchedulerUtil;
import scheduling.WorkScheduler;

import state.CalendarState;

import ui.LifecycleHost;

import work.WorkConfiguration;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * All fields are final, so calling run again repeats the selected job with the same payloads; in
 * case 1 that also increments the shared counter again.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch of run: ids 0 to 16 have their own case, and any other value, such as 17,
     * falls to the frame-callback default.
     */
    public final int taskId;
    /**
     * The four payload slots have no fixed type; their meaning and cast depend entirely on taskId,
     * so a wrong payload shows up only as a ClassCastException inside run.
     */
    public final Object payload1;
    public final Object payload2;
    public final Object payload3;
    public final Object payload4;

    /**
     * Stores the text, both numbers and the flag in slots one to four under task id 12; the
     * ModuleHost argument is not kept.
     */
    public TaskRunnable(ModuleHost moduleHost, String text, Double firstValue, Double secondValue, Boolean flag) {
        this.taskId = 12;
        this.payload1 = text;
        this.payload2 = firstValue;
        this.payload3 = secondValue;
        this.payload4 = flag;
    }

    @Override
    public final void run() {
        // Any throwable from a case, checked ones included, goes through sneakyThrow, so it
        // reaches the caller unchanged even though run cannot declare checked exceptions.
        try {
            switch (this.taskId) {
                case 0:
                    ControllerRegistry stateRegistry = (ControllerRegistry) this.payload1;
                    AtomicBoolean blocked = (AtomicBoolean) this.payload2;
                    ConnectionState pendingState = (ConnectionState) this.payload4;
                    AtomicBoolean wasBlocked = (AtomicBoolean) this.payload3;
                    // Holding the registry lock makes the blocked check and addState one step for
                    // all code that synchronizes on the same lock, so a state is either added or
                    // reported through wasBlocked, never both.
                    synchronized (stateRegistry.lock) {
                        if (!blocked.get()) {
                            stateRegistry.addState(pendingState);
                        } else {
                            wasBlocked.set(true);
                        }
                    }
                    break;
                case 1:
                    QueueUpdateTask updateTask = (QueueUpdateTask) this.payload1;
                    AtomicInteger completedCount = (AtomicInteger) this.payload2;
                    ArrayList mediaEntries = (ArrayList) this.payload3;
                    ArrayList bitmapFutures = (ArrayList) this.payload4;
                    // Each finished bitmap future runs this task once, and the shared counter acts
                    // as a join: only the run that brings it to the entry count builds the queue.
                    // With three entries, the first two runs increment it to 1 and 2 and stop, and
                    // the third sees 3 and proceeds. With an empty entry list the count is already
                    // 1 after the first increment, so the queue is never built here.
                    if (completedCount.incrementAndGet() == mediaEntries.size()) {
                        ArrayList queueItems = new ArrayList();
                        // Entries and futures are paired by position, so mediaEntries must hold at
                        // least as many elements as bitmapFutures.
                        for (int index = 0; index < bitmapFutures.size(); index++) {
                            ResultFuture bitmapFuture = (ResultFuture) bitmapFutures.get(index);
                            Bitmap bitmap = null;
                            // A null future means the entry has no artwork to load; a cancelled or
                            // failed one is logged under the shared logger lock, and that item
                            // gets no icon bitmap.
                            if (bitmapFuture != null) {
                                try {
                                    bitmap = (Bitmap) com.google.android.gms.internal.play_billing.i_2.o(bitmapFuture);
                                } catch (CancellationException | ExecutionException e) {
                                    synchronized (Logger.lock) {
                                        Log.d("MediaSessionLegacyStub", Logger.appendThrowable("Failed to get bitmap", e));
                                    }
                                }
                            }
                            MediaEntry mediaEntry = (MediaEntry) mediaEntries.get(index);
                            int conversionFlags = LegacyConversions.flags;
                            // An empty media id is passed on as null rather than as an empty
                            // string.
                            String mediaId = mediaEntry.mediaId.equals("") ? null : mediaEntry.mediaId;
                            EntryMetadata metadata = mediaEntry.metadata;
                            Bitmap iconBitmap = bitmap != null ? bitmap : null;
                            Bundle extras = metadata.extras;
                            CharSequence title = metadata.title;
                            CharSequence subtitle = metadata.subtitle;
                            AbstractCollection customActionIds = metadata.customActionIds;
                            Integer mediaType = metadata.mediaType;
                            Integer folderType = metadata.folderType;
                            // The extras bundle is copied before any key is added, so the
                            // metadata's own bundle is never modified here.
                            if (extras != null) {
                                extras = new Bundle(extras);
                            }
                            // A folder type of -1 counts as absent, just like null, and adds no
                            // folder-type key.
                            boolean hasFolderType = folderType != null && folderType.intValue() != -1;
                            boolean hasMediaType = mediaType != null;
                            if (hasFolderType || hasMediaType) {
                                if (extras == null) {
                                    extras = new Bundle();
                                }
                                if (hasFolderType) {
                                    extras.putLong("android.media.extra.BT_FOLDER_TYPE", LegacyConversions.toBtFolderType(folderType));
                                }
                                if (hasMediaType) {
                                    extras.putLong("androidx.media3.session.EXTRAS_KEY_MEDIA_TYPE_COMPAT", mediaType.intValue());
                                }
                            }
                            // Custom action ids are written only when there are some; with an
                            // empty collection and no other key, extras can still be null in the
                            // description.
                            if (!customActionIds.isEmpty()) {
                                if (extras == null) {
                                    extras = new Bundle();
                                }
                                extras.putStringArrayList("androidx.media.utils.extras.CUSTOM_BROWSER_ACTION_ID_LIST", new ArrayList<String>(customActionIds));
                            }
                            CharSequence displayTitle = metadata.displayTitle;
                            CharSequence description;
                            if (displayTitle == null) {
                                // Without a display title, the first three non-empty texts in key order are used.
                                CharSequence[] texts = new CharSequence[3];
                                // Slots fill in the order of MetadataKeys.DESCRIPTION_KEYS. Keys
                                // whose text is null or empty, and keys the switch does not
                                // handle, are skipped, and the loop stops after three texts or at
                                // the end of the key list. For example, if only two keys yield
                                // text, they become the display title and subtitle, and the
                                // description stays null.
                                int filled = 0;
                                int keyIndex = 0;
                                while (filled < 3) {
                                    String[] keys = MetadataKeys.DESCRIPTION_KEYS;
                                    if (keyIndex >= keys.length) {
                                        break;
                                    }
                                    String key = keys[keyIndex];
                                    keyIndex++;
                                    CharSequence text;
                                    switch (key) {
                                        case "android.media.metadata.ARTIST":
                                            text = metadata.artist;
                                            break;
                                        case "android.media.metadata.WRITER":
                                            text = metadata.writer;
                                            break;
                                        case "android.media.metadata.DISPLAY_SUBTITLE":
                                            text = subtitle;
                                            break;
                                        case "android.media.metadata.COMPOSER":
                                            text = metadata.composer;
                                            break;
                                        case "android.media.metadata.ALBUM":
                                            text = metadata.albumTitle;
                                            break;
                                        case "android.media.metadata.TITLE":
                                            text = title;
                                            break;
                                        case "android.media.metadata.ALBUM_ARTIST":
                                            text = metadata.albumArtist;
                                            break;
                                        default:
                                            text = null;
                                            break;
                                    }
                                    if (!TextUtils.isEmpty(text)) {
                                        texts[filled] = text;
                                        filled++;
                                    }
                                }
                                displayTitle = texts[0];
                                subtitle = texts[1];
                                description = texts[2];
                            } else {
                                // With an explicit display title, the plain title has no slot of
                                // its own, so it is kept in extras under a separate key while the
                                // metadata description is used as it is.
                                description = metadata.description;
                                if (extras == null) {
                                    extras = new Bundle();
                                }
                                extras.putCharSequence("androidx.media3.mediadescriptioncompat.title", title);
                            }
                            Uri artworkUri = metadata.artworkUri;
                            Uri mediaUri = mediaEntry.requestInfo.uri;
                            DescriptionCompat descriptionCompat = new DescriptionCompat(mediaId, displayTitle, subtitle, description, iconBitmap, artworkUri, extras, mediaUri);
                            // The index is never -1 inside this loop, so the queue id is always
                            // the list position: 0, 1, 2 and so on.
                            long queueId = index == -1 ? -1L : index;
                            queueItems.add(new QueueItemCompat(descriptionCompat, queueId));
                        }
                        // The finished list replaces the legacy session queue in a single call,
                        // only after every item has been converted.
                        LegacySessionStub.setQueue(((LegacySessionStub) updateTask.owner).sessionCompat, queueItems);
                    }
                    break;
                case 2:
                    SessionStub sessionStub = (SessionStub) this.payload1;
                    ControllerInfo controllerInfo = (ControllerInfo) this.payload2;
                    SessionImpl sessionImpl = (SessionImpl) this.payload3;
                    ConnectionCallback connectionCallback = (ConnectionCallback) this.payload4;
                    ControllerRegistry controllerRegistry = sessionStub.connectedControllers;
                    // Once the controller was told about the connection, it must not be refused.
                    boolean connected = false;
                    try {
                        // The labeled block lets each early exit leave with connected still false,
                        // which leads to the single refusal after the block.
                        connect: {
                            // The controller leaves the pending set first, so it is removed
                            // whether it ends up connected or refused.
                            sessionStub.pendingControllers.remove(controllerInfo);
                            if (sessionImpl.isReleased()) {
                                break connect;
                            }
                            IBinder binder = controllerInfo.callback.binderStub.asBinder();
                            ConnectionAcceptance acceptance = sessionImpl.onConnect(controllerInfo);
                            // A repeated request is only logged; the controller is still added
                            // again with the newly accepted commands.
                            if (controllerRegistry.isConnected(controllerInfo)) {
                                Logger.warn("MediaSessionStub", "Controller " + controllerInfo + " has sent connection request multiple times");
                            }
                            controllerRegistry.addController(binder, controllerInfo, acceptance.sessionCommands, acceptance.playerCommands);
                            SequenceManager sequenceManager = controllerRegistry.getSequenceManager(controllerInfo);
                            // If there is no sequence manager after adding, the registry did not
                            // keep the controller, so it is refused.
                            if (sequenceManager == null) {
                                Logger.warn("MediaSessionStub", "Ignoring connection request from unknown controller info");
                                break connect;
                            }
                            PlayerWrapper playerWrapper = sessionImpl.playerWrapper;
                            PlayerInfo playerInfo = sessionImpl.playerInfo;
                            Commands playerCommands = acceptance.playerCommands;
                            PlayerInfo preparedPlayerInfo = sessionStub.preparePlayerInfo(playerInfo);
                            MediaSession.Token platformToken = ((SessionCompatImpl) sessionImpl.legacyStub.sessionCompat.impl).token.platformToken;
                            ImmutableItems acceptedLayout = acceptance.customLayout;
                            // Layout and button preferences from the acceptance replace the
                            // session defaults only when they are non-null.
                            ImmutableItems customLayout = acceptedLayout == null ? sessionImpl.customLayout : acceptedLayout;
                            ImmutableItems acceptedButtons = acceptance.buttonPreferences;
                            ImmutableItems buttonPreferences = acceptedButtons == null ? sessionImpl.buttonPreferences : acceptedButtons;
                            ImmutableItems commandButtons = sessionImpl.commandButtons;
                            SessionCommands sessionCommands = acceptance.sessionCommands;
                            Commands availableCommands = playerWrapper.getAvailableCommands();
                            SessionTokenImpl tokenImpl = sessionImpl.token.impl;
                            Bundle tokenExtras = new Bundle(tokenImpl.extras);
                            Bundle sessionExtras = sessionImpl.sessionExtras;
                            ConnectionResult connectionResult = new ConnectionResult(sessionStub, customLayout, buttonPreferences, commandButtons, sessionCommands, playerCommands, availableCommands, tokenExtras, sessionExtras, preparedPlayerInfo, platformToken);
                            // Release is checked again just before notifying, so a session
                            // released while the result was being built refuses the controller
                            // instead of announcing the connection.
                            if (sessionImpl.isReleased()) {
                                break connect;
                            }
                            try {
                                // The sequence number is taken only when the callback is about to
                                // be sent. connected becomes true only after onConnected returns
                                // without a RemoteException.
                                int sequenceNumber = sequenceManager.nextSequenceNumber();
                                Bundle connectionBundle = connectionResult.toBundle(controllerInfo.interfaceVersion);
                                ((ControllerStub) connectionCallback).onConnected(sequenceNumber, connectionBundle);
                                connected = true;
                            } catch (RemoteException e) {
                                // The controller is gone; it is refused below.
                            }
                            if (connected && (!sessionImpl.restrictConnectCallback || !SessionImpl.isTrustedController(controllerInfo))) {
                                sessionImpl.connectListener.getClass();
                            }
                        }
                    } catch (Throwable failure) {
                        // If anything throws before the controller has been told, it is refused
                        // here before the throwable propagates; once connected is true, no refusal
                        // is sent.
                        if (!connected) {
                            ConnectionUtil.refuse(connectionCallback);
                        }
                        throw failure;
                    }
                    // The normal failure exits (released session, unknown controller or failed
                    // callback) all reach this one refusal.
                    if (!connected) {
                        ConnectionUtil.refuse(connectionCallback);
                    }
                    break;
                case 3:
                    SessionImpl futureSession = (SessionImpl) this.payload1;
                    AbstractResultFuture resultFuture = (SettableResultFuture) this.payload2;
                    Consumer futureConsumer = (Consumer) this.payload3;
                    ResultFuture sourceFuture = (ResultFuture) this.payload4;
                    // The result future is completed on every path: with null when the session is
                    // released, without running the consumer; with null after the consumer
                    // succeeds; or with the consumer's throwable.
                    if (futureSession.isReleased()) {
                        resultFuture.set(null);
                    } else {
                        try {
                            futureConsumer.accept(sourceFuture);
                            resultFuture.set(null);
                        } catch (Throwable consumerError) {
                            resultFuture.setException(consumerError);
                        }
                    }
                    break;
                case 4:
                    SessionImpl itemsSession = (SessionImpl) this.payload1;
                    ChildrenOperation childrenOperation = (ChildrenOperation) this.payload2;
                    ControllerInfo itemsController = (ControllerInfo) this.payload3;
                    List mediaItems = (List) this.payload4;
                    // Children updates are dropped, not queued, once the session is released.
                    if (!itemsSession.isReleased()) {
                        childrenOperation.updateChildren(itemsSession.playerWrapper, itemsController, mediaItems);
                    }
                    break;
                case 5:
                    // Cases 5 to 8 and 10 only forward their payloads to static helpers on the
                    // image store and picker modules. Cases 7 and 8 pass the map and promise first
                    // and the module last, so each case's payload order follows its helper's
                    // parameters.
                    ImageStoreManager.a((ImageStoreManager) this.payload1, (String) this.payload2, (Callback) this.payload3, (Callback) this.payload4);
                    break;
                case 6:
                    DatePickerModule.a((DatePickerModule) this.payload1, (androidx.fragment.app.G_2) this.payload2, (ReadableMap) this.payload3, (Promise) this.payload4);
                    break;
                case 7:
                    MaterialDatePickerModule.a((ReadableMap) this.payload1, (Promise) this.payload2, (androidx.fragment.app.H_2) this.payload3, (MaterialDatePickerModule) this.payload4);
                    break;
                case 8:
                    MaterialTimePickerModule.a((ReadableMap) this.payload1, (Promise) this.payload2, (androidx.fragment.app.H_2) this.payload3, (MaterialTimePickerModule) this.payload4);
                    break;
                case 9:
                    androidx.fragment.app.l_2 dialogFragment = (PickerDialogFragment) this.payload1;
                    CalendarState calendarState = (CalendarState) this.payload2;
                    androidx.lifecycle.y_2 liveData = (androidx.lifecycle.y_2) this.payload3;
                    LifecycleHost lifecycleHost = (LifecycleHost) this.payload4;
                    // Each step from dialog to window to decor view stops quietly on null, so
                    // nothing happens while the fragment has no dialog.
                    Dialog dialog = dialogFragment.z0;
                    if (dialog != null) {
                        Window window = dialog.getWindow();
                        if (window != null) {
                            View decorView = window.getDecorView();
                            if (decorView != null) {
                                // Calendar field 1 is YEAR, so the search text is the calendar's
                                // year written as plain decimal digits.
                                String year = String.valueOf(calendarState.calendar.get(Calendar.YEAR));
                                View yearView = EventEmitter.findView(decorView, new TextMatcher(year, 1));
                                // If a view showing that year is found it is clicked. Otherwise
                                // the entries in liveData.b whose value passes d for lifecycleHost
                                // have their keys handed to liveData.i.
                                if (yearView == null) {
                                    liveData.getClass();
                                    androidx.lifecycle.y_2.a("removeObservers");
                                    Iterator observerIterator = liveData.b.iterator();
                                    while (true) {
                                        EntryIterator entryIterator = (EntryIterator) observerIterator;
                                        if (!entryIterator.hasNext()) {
                                            break;
                                        }
                                        Map.Entry entry = (Map.Entry) entryIterator.next();
                                        if (((androidx.lifecycle.x_2) entry.getValue()).d(lifecycleHost)) {
                                            liveData.i((androidx.lifecycle.z_2) entry.getKey());
                                        }
                                    }
                                } else {
                                    yearView.performClick();
                                }
                            }
                        }
                    }
                    break;
                case 10:
                    TimePickerModule.a((TimePickerModule) this.payload1, (androidx.fragment.app.G_2) this.payload2, (ReadableMap) this.payload3, (Promise) this.payload4);
                    break;
                case 11:
                    List schedulers = (List) this.payload1;
                    WorkKey workKey = (WorkKey) this.payload2;
                    WorkConfiguration workConfiguration = (WorkConfiguration) this.payload3;
                    WorkDatabase workDatabase = (WorkDatabase) this.payload4;
                    // Every scheduler cancels the spec id first, and only then does SchedulerUtil
                    // schedule again, so rescheduling starts after the cancellation in every
                    // scheduler.
                    for (WorkScheduler scheduler : (List<WorkScheduler>) schedulers) {
                        scheduler.cancel(workKey.specId);
                    }
                    SchedulerUtil.schedule(workConfiguration, workDatabase, schedulers);
                    break;
                case 12:
                    throw null;
                case 13:
                    io.sentry.android.core.m0_2 profilerState = (io.sentry.android.core.m0_2) this.payload1;
                    io.sentry.i0_2 chunkTransport = (io.sentry.i0_2) this.payload2;
                    t1_2 chunkData = (t1_2) this.payload3;
                    O2_2 sentryOptions = (O2_2) this.payload4;
                    // The chunk is built and handed to the transport only while profilerState.l
                    // reads false; otherwise this case does nothing.
                    if (!profilerState.l.get()) {
                        io.sentry.protocol.w_2 profilerId = chunkData.a;
                        io.sentry.protocol.w_2 chunkId = chunkData.b;
                        File traceFile = chunkData.d;
                        ConcurrentHashMap measurements = chunkData.c;
                        Double timestamp = chunkData.e;
                        String platform = chunkData.f;
                        // Every field comes from chunkData except the options; field g is set
                        // after construction because the constructor call does not take it.
                        u1_2 chunk = new u1_2(profilerId, chunkId, traceFile, measurements, timestamp, platform, sentryOptions);
                        chunk.k = chunkData.g;
                        chunkTransport.h(chunk);
                    }
                    break;
                case 14:
                    ScreenshotEventProcessor screenshotEventProcessor = (ScreenshotEventProcessor) this.payload1;
                    AtomicReference screenshotRef = (AtomicReference) this.payload2;
                    Activity activity = (Activity) this.payload3;
                    CountDownLatch countDownLatch = (CountDownLatch) this.payload4;
                    screenshotEventProcessor.getClass();
                    // The latch is counted down in finally, so a thread waiting on it is released
                    // even when the call throws; in that case the reference is not updated.
                    try {
                        screenshotRef.set(screenshotEventProcessor.d(activity));
                    } finally {
                        countDownLatch.countDown();
                    }
                    break;
                case 15:
                    Window hostWindow = (Window) this.payload1;
                    Window.Callback callback = (Window.Callback) this.payload2;
                    Runnable runnable = (Runnable) this.payload3;
                    io.sentry.android.core.K_2 listener = (io.sentry.android.core.K_2) this.payload4;
                    // peekDecorView returns null instead of creating the decor view, so the
                    // callback is set and the helper attached only for a window that already has
                    // one.
                    View decorView = hostWindow.peekDecorView();
                    if (decorView != null) {
                        hostWindow.setCallback(callback);
                        io.sentry.android.core.internal.util.k.b(decorView, runnable, listener);
                    }
                    break;
                case 16:
                    View view = (View) this.payload1;
                    Canvas canvas = (Canvas) this.payload2;
                    ILogger drawLogger = (ILogger) this.payload3;
                    CountDownLatch drawLatch = (CountDownLatch) this.payload4;
                    // The latch is counted down exactly once on every path: after a successful
                    // draw, after a logged draw failure, and before rethrowing if the logging
                    // itself fails.
                    try {
                        view.draw(canvas);
                    } catch (Throwable drawError) {
                        try {
                            drawLogger.C(o2_2.ERROR, "Taking screenshot failed (view.draw).", drawError);
                        } catch (Throwable logError) {
                            drawLatch.countDown();
                            throw logError;
                        }
                    }
                    drawLatch.countDown();
                    break;
                default:
                    Y1_2 frameTarget = (Y1_2) this.payload1;
                    Promise promise = (Promise) this.payload3;
                    AtomicBoolean handled = (AtomicBoolean) this.payload2;
                    ILogger logger = (ILogger) this.payload4;
                    try {
                        // Choreographer.getInstance needs a thread with a Looper. If getting the
                        // instance or posting the callback fails, the error goes to the failure
                        // helper with the promise and flag instead of leaving run.
                        Choreographer.getInstance().postFrameCallback(new io.sentry.react.o_2(frameTarget, promise, handled, logger));
                    } catch (Throwable choreographerError) {
                        io.sentry.react.p_2.a(promise, handled, "Failed to receive the instance of Choreographer", choreographerError, logger);
                    }
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores pendingState in slot four and wasBlocked in slot three, the slots case 0 reads them
     * back from.
     */
    public TaskRunnable(ControllerRegistry stateRegistry, AtomicBoolean blocked, ConnectionState pendingState, AtomicBoolean wasBlocked) {
        this.taskId = 0;
        this.payload1 = stateRegistry;
        this.payload2 = blocked;
        this.payload4 = pendingState;
        this.payload3 = wasBlocked;
    }

    /**
     * The eventEmitter argument is not stored; case 9 uses the static EventEmitter.findView
     * instead.
     */
    public TaskRunnable(PickerDialogFragment dialogFragment, CalendarState calendarState, EventEmitter eventEmitter, androidx.lifecycle.y_2 liveData, LifecycleHost lifecycleHost) {
        this.taskId = 9;
        this.payload1 = dialogFragment;
        this.payload2 = calendarState;
        this.payload3 = liveData;
        this.payload4 = lifecycleHost;
    }

    /**
     * Task id 17 has no case of its own, so run takes the default branch. The promise goes to slot
     * three and the flag to slot two, the slots that branch reads.
     */
    public TaskRunnable(io.sentry.android.core.w0_2 frameTarget, Promise promise, AtomicBoolean handled, ILogger logger) {
        this.taskId = 17;
        this.payload1 = frameTarget;
        this.payload3 = promise;
        this.payload2 = handled;
        this.payload4 = logger;
    }

    /**
     * General constructor: the caller picks the case with taskId and must supply payloads of the
     * types that case casts to.
     */
    public TaskRunnable(Object payload1, Object payload2, Object payload3, Object payload4, int taskId) {
        this.taskId = taskId;
        this.payload1 = payload1;
        this.payload2 = payload2;
        this.payload3 = payload3;
        this.payload4 = payload4;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
