/*
 * Bundles many small, unrelated jobs into one Runnable: a constructor stores an integer kind and
 * up to three argument objects, and run() switches on kind, casts the arguments back to the types
 * that branch expects, and does the job on whatever thread executes the runnable. The jobs include
 * media-button and playlist handling, copying a URI into a print file descriptor, disk-cache
 * writes, work-completion bookkeeping, a billing connection attempt, emoji font loading, event
 * scheduling, future chaining, purchase and offering mapping, playback analytics forwarding and
 * audio track release. Branches share no state with each other; each one touches only the objects
 * passed in and, in a few cases, static fields of other classes. The creator must store arguments
 * whose order and types match the chosen kind, because nothing checks this until run() casts them.
 */
package app.media;

import purchasing.LazyMessage;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.URLUtil;

import com.facebook.react.bridge.Callback;
import com.facebook.react.modules.dialog.DialogModule;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Logger;

import kotlin.Pair;

/**
 * No field changes after construction, so one instance can be run more than once, and each run
 * repeats the whole job with its side effects, such as callbacks, log lines and the counter
 * decrement in the audio release branch.
 */
public final class DispatchRunnable implements Runnable {
    // Selects the task that run() performs; first, second and third are its arguments.
    public final int kind;
    /**
     * All three argument fields are typed Object, so a kind paired with arguments of the wrong
     * types is not caught when the instance is built; it fails with ClassCastException only when
     * run() casts them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    // Told the outcome of the event-scheduling task; null for every other kind.
    final schedulecallbacks.ScheduleCallback scheduleCallback;

    /**
     * The kind is the last parameter but selects the branch. Any value run() does not list,
     * including negative ones, reaches the default branch, which reads the arguments as a DRM
     * media-load event.
     */
    public DispatchRunnable(Object firstArg, Object secondArg, Object thirdArg, int taskKind) {
        this.kind = taskKind;
        this.first = firstArg;
        this.second = secondArg;
        this.third = thirdArg;
        this.scheduleCallback = null;
    }

    // The schedule callback is kept and told the outcome when run() schedules the event.
    public DispatchRunnable(scheduling.EventScheduler eventScheduler, transport.TransportContext transportContext, schedulecallbacks.ScheduleCallback scheduleCallback, transport.EventInternal eventInternal) {
        // Fixed at 10 so that run() takes the event-scheduling branch, which reads the stored
        // order as scheduler, transport context and event.
        this.kind = 10;
        this.first = eventScheduler;
        this.second = transportContext;
        this.third = eventInternal;
        this.scheduleCallback = scheduleCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Exactly one branch runs per call. Every branch ends in a return or a thrown exception,
        // so none falls through into the next case.
        switch (this.kind) {
            case 0: {
                // The handler's session decides how the key event is handled, depending on which
                // controller sent it.
                MediaButtonHandler buttonHandler = (MediaButtonHandler) this.first;
                ControllerInfo controller = (ControllerInfo) this.second;
                KeyEvent keyEvent = (KeyEvent) this.third;
                SessionImpl session = buttonHandler.session;
                // A key event from the notification controller is applied to the session directly
                // with both flags false. Any other controller's event goes through the legacy stub
                // as command 1, wrapped in a stub task of kind 9, on behalf of that controller's
                // remote user.
                if (session.isNotificationController(controller)) {
                    session.applyMediaButtonEvent(keyEvent, false, false);
                } else {
                    LegacySessionStub legacyStub = session.legacyStub;
                    compat.RemoteUser remoteUser = controller.remoteUser;
                    // These getClass() calls act only as null checks: they throw
                    // NullPointerException before dispatchCommand is reached if the remote user or
                    // the stub is null.
                    remoteUser.getClass();
                    legacyStub.getClass();
                    legacyStub.dispatchCommand(1, new LegacyStubTask(legacyStub, 9), remoteUser, true);
                }
                // Cleared on both paths, after the event has been handed on, so the handler no
                // longer holds this task as its pending one. If either path throws, the field is
                // not cleared.
                buttonHandler.pendingTask = null;
                return;
            }
            case 1: {
                SessionImpl session = (SessionImpl) this.first;
                ControllerInfo caller = (ControllerInfo) this.second;
                StartPositionItems items = (StartPositionItems) this.third;
                // Once the session is released, nothing is applied. Otherwise the caller is only
                // null-checked, and the items with their start position are set on the session's
                // wrapped player.
                if (!session.isReleased()) {
                    PlayerWrapper wrappedPlayer = session.playerWrapper;
                    caller.getClass();
                    mediautil.MediaHelpers.setItemsWithStartPosition(wrappedPlayer, items);
                }
                return;
            }
            case 2: {
                printing.UriPrintAdapter adapter = (printing.UriPrintAdapter) this.first;
                String uri = adapter.uri;
                PrintDocumentAdapter.WriteResultCallback writeResultCallback = (PrintDocumentAdapter.WriteResultCallback) this.second;
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.third;
                try {
                    InputStream inputStream;
                    // Content URIs are opened through the ContentResolver of the context held by
                    // the adapter. If that reference yields no context, or the context gives no
                    // resolver, the stream stays null. Every other string is opened as a
                    // java.net.URL stream, so an unparsable URL throws MalformedURLException into
                    // the catch below.
                    if (URLUtil.isContentUrl(uri)) {
                        Context context = (Context) adapter.contextRef.get();
                        ContentResolver contentResolver = context != null ? context.getContentResolver() : null;
                        inputStream = contentResolver != null ? contentResolver.openInputStream(Uri.parse(uri)) : null;
                    } else {
                        inputStream = new URL(uri).openStream();
                    }
                    // With no input stream the branch returns at once: nothing is written, and
                    // neither callback method is called.
                    if (inputStream == null) {
                        return;
                    }
                    // The output is closed before success is reported, the input after it.
                    try (InputStream input = inputStream) {
                        try (FileOutputStream fileOutputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor())) {
                            // Copies the whole input into the descriptor's file using a buffer
                            // size of 8192 bytes. All pages are reported as written only after the
                            // copy has returned and the output stream has been closed.
                            kotlin.io.ByteStreamsKt.copyTo(input, fileOutputStream, kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE);
                        }
                        writeResultCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                    }
                    return;
                } catch (Exception e) {
                    // Any exception from parsing, opening, copying or closing is printed, wrapped
                    // together with the URI in a PrintWriteException, and passed to
                    // reportWriteFailure with the write callback and the adapter's failure
                    // listener.
                    e.printStackTrace();
                    printing.UriPrintAdapter.reportWriteFailure(writeResultCallback, new printing.PrintWriteException(uri, e), adapter.failureListener);
                    return;
                }
            }
            case 3: {
                diskcache.DiskCacheWriter writer = (diskcache.DiskCacheWriter) this.first;
                model.DiskCacheKey key = (model.DiskCacheKey) this.second;
                imaging.EncodedImageHandle image = (imaging.EncodedImageHandle) this.third;
                // The staging area is read before the write so that the finally block can still
                // reach it if writeToDisk throws.
                diskcache.PendingWrites pendingWrites = writer.stagingArea;
                // Throws at once if the key is null, before any disk work starts.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "$key");
                try {
                    writer.writeToDisk(key, image);
                } finally {
                    pendingWrites.remove(key, image);
                    image.close();
                }
                return;
            }
            case 4: {
                workruntime.WorkProcessor processor = (workruntime.WorkProcessor) this.first;
                // get() blocks the running thread until the work's future completes, so this
                // branch waits for the worker's result before doing any bookkeeping.
                Future future = (futures.ObservableFuture) this.second;
                workruntime.WorkRunner runner = (workruntime.WorkRunner) this.third;
                // Starts as true: if the wait is interrupted or the future completed
                // exceptionally, the work is reported as needing a reschedule. Only a future that
                // completed with false turns it off.
                boolean reschedule = true;
                try {
                    reschedule = ((Boolean) future.get()).booleanValue();
                } catch (InterruptedException | ExecutionException unused) {
                    // An unreadable result keeps the work scheduled again.
                }
                // The cleanup check, the debug log and the listener calls all run under the
                // processor's lock, so other code holding that lock sees them as one step.
                synchronized (processor.lock) {
                    workmodel.GenerationalId id = com.facebook.react.uimanager.B.k(runner.workSpec);
                    String workSpecId = id.workSpecId;
                    // Cleans up only while the worker registered for this id is still this runner.
                    // If a newer runner has taken the same work spec id since, it is left in place
                    // and only the listeners are told.
                    if (processor.getWorkerWrapper(workSpecId) == runner) {
                        processor.cleanUpWorker(workSpecId);
                    }
                    support.WorkLogger.get().debug(workruntime.WorkProcessor.TAG, workruntime.WorkProcessor.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    // Each listener receives the generational id and the reschedule flag while the
                    // lock is still held, so a slow listener delays every other user of
                    // processor.lock.
                    Iterator it = processor.executionListeners.iterator();
                    while (it.hasNext()) {
                        ((workruntime.ExecutionCallback) it.next()).onExecuted(id, reschedule);
                    }
                }
                return;
            }
            case 5:
                // Hands the three fields over in their stored order and does nothing else.
                DialogModule.a((dialogs.DialogHelper) this.first, (Bundle) this.second, (Callback) this.third);
                return;
            case 6: {
                // Connects the billing client. Whatever the outcome, the shared hasResponded flag
                // ends up set. If this task sets it first, resultCallback is resumed with FALSE;
                // if it was already set, a deferred GOOGLE_ERROR message is logged instead. So
                // across everything sharing the flag, the callback is resumed at most once by this
                // task.
                storeconnection.BillingConnection billingConnection = (storeconnection.BillingConnection) this.first;
                AtomicBoolean hasResponded = (AtomicBoolean) this.second;
                ResultCallback resultCallback = (ResultCallback) this.third;
                // Set once connect() rejected its arguments and that was logged.
                boolean rejected = false;
                try {
                    try {
                        // Only IllegalArgumentException is caught here: it is logged and leads to
                        // the rejected path. Any other throwable from connect() goes to the outer
                        // catch.
                        billingConnection.connect();
                    } catch (IllegalArgumentException e) {
                        // The category is always GOOGLE_ERROR. The switch maps its ordinal through
                        // a lookup table, so exactly one branch runs; the other branches cover
                        // categories this call never passes.
                        purchaselog.LogCategory category = purchaselog.LogCategory.GOOGLE_ERROR;
                        // The message wraps the exception and is turned into text only when
                        // invoke() is called, so a message dropped by the level check below is
                        // never built.
                        LazyMessage message = new LazyMessage(category, e, 0);
                        switch (purchaselog.LogCategoryMapping.$SwitchMap$purchaselog$LogCategory[category.ordinal()]) {
                            case 1: {
                                purchasing.LogSeverity severity = purchasing.LogSeverity.DEBUG;
                                purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                                // compareTo follows enum declaration order. The message is written
                                // only when the configured minimum level is at or before this
                                // severity in that order.
                                if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                    logSink.debug("[Purchases] - " + severity.name(), (String) message.invoke());
                                }
                                break;
                            }
                            case 2:
                                // Error branches skip the level check: the message is always built
                                // and sent, with no throwable attached.
                                purchaselog.PurchaseLogConfig.handler.error((String) message.invoke(), null);
                                break;
                            case 3: {
                                purchasing.LogSeverity severity = purchasing.LogSeverity.WARN;
                                purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                                if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                    logSink.warn("[Purchases] - " + severity.name(), (String) message.invoke());
                                }
                                break;
                            }
                            case 4: {
                                purchasing.LogSeverity severity = purchasing.LogSeverity.INFO;
                                purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                                if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                    logSink.info("[Purchases] - " + severity.name(), (String) message.invoke());
                                }
                                break;
                            }
                            case 5: {
                                purchasing.LogSeverity severity = purchasing.LogSeverity.DEBUG;
                                purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                                if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                    logSink.debug("[Purchases] - " + severity.name(), (String) message.invoke());
                                }
                                break;
                            }
                            case 6:
                                purchaselog.PurchaseLogConfig.handler.error((String) message.invoke(), null);
                                break;
                            case 7: {
                                purchasing.LogSeverity severity = purchasing.LogSeverity.INFO;
                                purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                                if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                    logSink.info("[Purchases] - " + severity.name(), (String) message.invoke());
                                }
                                break;
                            }
                            case 8: {
                                purchasing.LogSeverity severity = purchasing.LogSeverity.DEBUG;
                                purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                                if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                    logSink.debug("[Purchases] - " + severity.name(), (String) message.invoke());
                                }
                                break;
                            }
                            case 9: {
                                purchasing.LogSeverity severity = purchasing.LogSeverity.DEBUG;
                                purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                                if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                    logSink.debug("[Purchases] - " + severity.name(), (String) message.invoke());
                                }
                                break;
                            }
                            case 10: {
                                purchasing.LogSeverity severity = purchasing.LogSeverity.WARN;
                                purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                                if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                    logSink.warn("[Purchases] - " + severity.name(), (String) message.invoke());
                                }
                                break;
                            }
                            case 11: {
                                purchasing.LogSeverity severity = purchasing.LogSeverity.WARN;
                                purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                                if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                    logSink.warn("[Purchases] - " + severity.name(), (String) message.invoke());
                                }
                                break;
                            }
                            case 12:
                                purchaselog.PurchaseLogConfig.handler.error((String) message.invoke(), null);
                                break;
                            case 13: {
                                purchasing.LogSeverity severity = purchasing.LogSeverity.WARN;
                                purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                                if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                    logSink.warn("[Purchases] - " + severity.name(), (String) message.invoke());
                                }
                                break;
                            }
                            case 14:
                                purchaselog.PurchaseLogConfig.handler.error((String) message.invoke(), null);
                                break;
                            default:
                                break;
                        }
                        // Set only after the logging switch has finished, so a throwable raised
                        // while logging goes to the outer catch instead of the rejected path.
                        rejected = true;
                    }
                } catch (Throwable failure) {
                    // Any other throwable still claims the response. If the flag was already set,
                    // the deferred message is logged; otherwise the callback is resumed with
                    // FALSE. In both cases the original throwable is then rethrown to the thread
                    // running this task.
                    if (hasResponded.getAndSet(true)) {
                        purchaselog.LogCategory category = purchaselog.LogCategory.GOOGLE_ERROR;
                        // The deferred message is built with code 6 on this path, code 5 on the
                        // rejected path and code 4 after a normal connect, so each path logs a
                        // different message.
                        purchasing.DeferredMessage deferred = new purchasing.DeferredMessage(category, 6);
                        switch (purchaselog.LogCategoryMapping.$SwitchMap$purchaselog$LogCategory[category.ordinal()]) {
                            case 1: {
                                purchasing.LogSeverity severity = purchasing.LogSeverity.DEBUG;
                                purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                                if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                    logSink.debug("[Purchases] - " + severity.name(), (String) deferred.invoke());
                                }
                                break;
                            }
                            case 2:
                                purchaselog.PurchaseLogConfig.handler.error((String) deferred.invoke(), null);
                                break;
                            case 3: {
                                purchasing.LogSeverity severity = purchasing.LogSeverity.WARN;
                                purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                                if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                    logSink.warn("[Purchases] - " + severity.name(), (String) deferred.invoke());
                                }
                                break;
                            }
                            case 4: {
                                purchasing.LogSeverity severity = purchasing.LogSeverity.INFO;
                                purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                                if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                    logSink.info("[Purchases] - " + severity.name(), (String) deferred.invoke());
                                }
                                break;
                            }
                            case 5: {
                                purchasing.LogSeverity severity = purchasing.LogSeverity.DEBUG;
                                purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                                if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                    logSink.debug("[Purchases] - " + severity.name(), (String) deferred.invoke());
                                }
                                break;
                            }
                            case 6:
                                purchaselog.PurchaseLogConfig.handler.error((String) deferred.invoke(), null);
                                break;
                            case 7: {
                                purchasing.LogSeverity severity = purchasing.LogSeverity.INFO;
                                purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                                if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                    logSink.info("[Purchases] - " + severity.name(), (String) deferred.invoke());
                                }
                                break;
                            }
                            case 8: {
                                purchasing.LogSeverity severity = purchasing.LogSeverity.DEBUG;
                                purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                                if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                    logSink.debug("[Purchases] - " + severity.name(), (String) deferred.invoke());
                                }
                                break;
                            }
                            case 9: {
                                purchasing.LogSeverity severity = purchasing.LogSeverity.DEBUG;
                                purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                                if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                    logSink.debug("[Purchases] - " + severity.name(), (String) deferred.invoke());
                                }
                                break;
                            }
                            case 10: {
                                purchasing.LogSeverity severity = purchasing.LogSeverity.WARN;
                                purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                                if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                    logSink.warn("[Purchases] - " + severity.name(), (String) deferred.invoke());
                                }
                                break;
                            }
                            case 11: {
                                purchasing.LogSeverity severity = purchasing.LogSeverity.WARN;
                                purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                                if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                    logSink.warn("[Purchases] - " + severity.name(), (String) deferred.invoke());
                                }
                                break;
                            }
                            case 12:
                                purchaselog.PurchaseLogConfig.handler.error((String) deferred.invoke(), null);
                                break;
                            case 13: {
                                purchasing.LogSeverity severity = purchasing.LogSeverity.WARN;
                                purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                                if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                    logSink.warn("[Purchases] - " + severity.name(), (String) deferred.invoke());
                                }
                                break;
                            }
                            case 14:
                                purchaselog.PurchaseLogConfig.handler.error((String) deferred.invoke(), null);
                                break;
                            default:
                                break;
                        }
                    } else {
                        resultCallback.resume(Boolean.FALSE);
                    }
                    throw failure;
                }
                // Rejected connection: if this task claims the flag first, it resumes the callback
                // with FALSE and stops. Otherwise the code-5 message goes through the same
                // category switch, and every branch of that switch returns.
                if (rejected) {
                    if (!hasResponded.getAndSet(true)) {
                        resultCallback.resume(Boolean.FALSE);
                        return;
                    }
                    purchaselog.LogCategory category = purchaselog.LogCategory.GOOGLE_ERROR;
                    purchasing.DeferredMessage deferred = new purchasing.DeferredMessage(category, 5);
                    switch (purchaselog.LogCategoryMapping.$SwitchMap$purchaselog$LogCategory[category.ordinal()]) {
                        case 1: {
                            purchasing.LogSeverity severity = purchasing.LogSeverity.DEBUG;
                            purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                            if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                logSink.debug("[Purchases] - " + severity.name(), (String) deferred.invoke());
                            }
                            return;
                        }
                        case 2:
                            purchaselog.PurchaseLogConfig.handler.error((String) deferred.invoke(), null);
                            return;
                        case 3: {
                            purchasing.LogSeverity severity = purchasing.LogSeverity.WARN;
                            purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                            if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                logSink.warn("[Purchases] - " + severity.name(), (String) deferred.invoke());
                            }
                            return;
                        }
                        case 4: {
                            purchasing.LogSeverity severity = purchasing.LogSeverity.INFO;
                            purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                            if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                logSink.info("[Purchases] - " + severity.name(), (String) deferred.invoke());
                            }
                            return;
                        }
                        case 5: {
                            purchasing.LogSeverity severity = purchasing.LogSeverity.DEBUG;
                            purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                            if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                logSink.debug("[Purchases] - " + severity.name(), (String) deferred.invoke());
                            }
                            return;
                        }
                        case 6:
                            purchaselog.PurchaseLogConfig.handler.error((String) deferred.invoke(), null);
                            return;
                        case 7: {
                            purchasing.LogSeverity severity = purchasing.LogSeverity.INFO;
                            purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                            if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                logSink.info("[Purchases] - " + severity.name(), (String) deferred.invoke());
                            }
                            return;
                        }
                        case 8: {
                            purchasing.LogSeverity severity = purchasing.LogSeverity.DEBUG;
                            purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                            if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                logSink.debug("[Purchases] - " + severity.name(), (String) deferred.invoke());
                            }
                            return;
                        }
                        case 9: {
                            purchasing.LogSeverity severity = purchasing.LogSeverity.DEBUG;
                            purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                            if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                logSink.debug("[Purchases] - " + severity.name(), (String) deferred.invoke());
                            }
                            return;
                        }
                        case 10: {
                            purchasing.LogSeverity severity = purchasing.LogSeverity.WARN;
                            purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                            if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                logSink.warn("[Purchases] - " + severity.name(), (String) deferred.invoke());
                            }
                            return;
                        }
                        case 11: {
                            purchasing.LogSeverity severity = purchasing.LogSeverity.WARN;
                            purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                            if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                logSink.warn("[Purchases] - " + severity.name(), (String) deferred.invoke());
                            }
                            return;
                        }
                        case 12:
                            purchaselog.PurchaseLogConfig.handler.error((String) deferred.invoke(), null);
                            return;
                        case 13: {
                            purchasing.LogSeverity severity = purchasing.LogSeverity.WARN;
                            purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                            if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                logSink.warn("[Purchases] - " + severity.name(), (String) deferred.invoke());
                            }
                            return;
                        }
                        case 14:
                            purchaselog.PurchaseLogConfig.handler.error((String) deferred.invoke(), null);
                            return;
                        default:
                            return;
                    }
                }
                // Normal completion of connect(): this path claims the flag as well. For example,
                // if another path set hasResponded to true earlier, getAndSet returns true and
                // only the code-4 message is logged; if the flag was still false, it becomes true
                // and execution drops to the FALSE resume below.
                if (hasResponded.getAndSet(true)) {
                    purchaselog.LogCategory category = purchaselog.LogCategory.GOOGLE_ERROR;
                    purchasing.DeferredMessage deferred = new purchasing.DeferredMessage(category, 4);
                    switch (purchaselog.LogCategoryMapping.$SwitchMap$purchaselog$LogCategory[category.ordinal()]) {
                        case 1: {
                            purchasing.LogSeverity severity = purchasing.LogSeverity.DEBUG;
                            purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                            if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                logSink.debug("[Purchases] - " + severity.name(), (String) deferred.invoke());
                            }
                            return;
                        }
                        case 2:
                            purchaselog.PurchaseLogConfig.handler.error((String) deferred.invoke(), null);
                            return;
                        case 3: {
                            purchasing.LogSeverity severity = purchasing.LogSeverity.WARN;
                            purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                            if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                logSink.warn("[Purchases] - " + severity.name(), (String) deferred.invoke());
                            }
                            return;
                        }
                        case 4: {
                            purchasing.LogSeverity severity = purchasing.LogSeverity.INFO;
                            purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                            if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                logSink.info("[Purchases] - " + severity.name(), (String) deferred.invoke());
                            }
                            return;
                        }
                        case 5: {
                            purchasing.LogSeverity severity = purchasing.LogSeverity.DEBUG;
                            purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                            if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                logSink.debug("[Purchases] - " + severity.name(), (String) deferred.invoke());
                            }
                            return;
                        }
                        case 6:
                            purchaselog.PurchaseLogConfig.handler.error((String) deferred.invoke(), null);
                            return;
                        case 7: {
                            purchasing.LogSeverity severity = purchasing.LogSeverity.INFO;
                            purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                            if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                logSink.info("[Purchases] - " + severity.name(), (String) deferred.invoke());
                            }
                            return;
                        }
                        case 8: {
                            purchasing.LogSeverity severity = purchasing.LogSeverity.DEBUG;
                            purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                            if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                logSink.debug("[Purchases] - " + severity.name(), (String) deferred.invoke());
                            }
                            return;
                        }
                        case 9: {
                            purchasing.LogSeverity severity = purchasing.LogSeverity.DEBUG;
                            purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                            if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                logSink.debug("[Purchases] - " + severity.name(), (String) deferred.invoke());
                            }
                            return;
                        }
                        case 10: {
                            purchasing.LogSeverity severity = purchasing.LogSeverity.WARN;
                            purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                            if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                logSink.warn("[Purchases] - " + severity.name(), (String) deferred.invoke());
                            }
                            return;
                        }
                        case 11: {
                            purchasing.LogSeverity severity = purchasing.LogSeverity.WARN;
                            purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                            if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                logSink.warn("[Purchases] - " + severity.name(), (String) deferred.invoke());
                            }
                            return;
                        }
                        case 12:
                            purchaselog.PurchaseLogConfig.handler.error((String) deferred.invoke(), null);
                            return;
                        case 13: {
                            purchasing.LogSeverity severity = purchasing.LogSeverity.WARN;
                            purchasing.LogSink logSink = purchaselog.PurchaseLogConfig.handler;
                            if (purchaselog.LogLevelHolder.minLevel.compareTo(severity) <= 0) {
                                logSink.warn("[Purchases] - " + severity.name(), (String) deferred.invoke());
                            }
                            return;
                        }
                        case 14:
                            purchaselog.PurchaseLogConfig.handler.error((String) deferred.invoke(), null);
                            return;
                        default:
                            return;
                    }
                }
                // Reached only when this task was the first to set the flag after a connect() that
                // did not throw.
                resultCallback.resume(Boolean.FALSE);
                return;
            }
            case 7: {
                emoji.DefaultEmojiLoader loader = (emoji.DefaultEmojiLoader) this.first;
                loading.LoaderCallback loaderCallback = (loading.LoaderCallback) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    // A null config means no font provider is available. Throwing here lands in
                    // this branch's own catch, so that case is reported to the callback like any
                    // other failure.
                    emojifont.FontEmojiConfig config = emojiconfig.EmojiConfigFactory.create(loader.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    androidx.emoji2.text.o_2 metadataLoader = (androidx.emoji2.text.o_2) config.metadataLoader;
                    // The executor is stored on the config's metadata loader under that loader's
                    // lock, and this happens before the load call below receives the callback
                    // together with the same executor.
                    synchronized (metadataLoader.d) {
                        metadataLoader.f = threadPoolExecutor;
                    }
                    config.metadataLoader.b(new androidx.emoji2.text.k(loaderCallback, threadPoolExecutor));
                    return;
                } catch (Throwable failure) {
                    // On any failure the callback gets the throwable and the executor is shut
                    // down. On success it is left running, because the load started above was
                    // given it.
                    loaderCallback.onFailed(failure);
                    threadPoolExecutor.shutdown();
                    return;
                }
            }
            case 8: {
                androidx.fragment.app.h_2 transitionOwner = (androidx.fragment.app.h_2) this.first;
                View view = (View) this.second;
                effects.EffectInfo animationInfo = (androidx.fragment.app.d_2) this.third;
                // Both checks throw at once if a captured value is null, before any view or effect
                // state changes.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transitionOwner, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animationInfo, "$animationInfo");
                // The view transition is ended first and the effect marked complete second. Both
                // happen on the thread running this task.
                transitionOwner.a.endViewTransition(view);
                animationInfo.completeEffect();
                return;
            }
            case 9:
                // Hands the task handler, the task data and the string over in stored order and
                // does nothing else.
                expo.modules.taskManager.TaskService.d((tasks.TaskHandler) this.first, (tasks.TaskData) this.second, (String) this.third);
                return;
            case 10: {
                scheduling.EventScheduler eventScheduler = (scheduling.EventScheduler) this.first;
                transport.TransportContext transportContext = (transport.TransportContext) this.second;
                // The transport context's backend name is the key used to find the backend in the
                // scheduler's registry.
                String backendName = transportContext.backendName;
                transport.EventInternal eventInternal = (transport.EventInternal) this.third;
                eventScheduler.getClass();
                Logger logger = scheduling.EventScheduler.LOGGER;
                try {
                    backends.Backend backend = eventScheduler.backendRegistry.get(backendName);
                    // An unregistered backend produces a warning and is reported to the callback.
                    // The event is not persisted, and run() returns normally.
                    if (backend == null) {
                        String warning = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(warning);
                        this.scheduleCallback.onSchedule(new IllegalArgumentException(warning));
                    } else {
                        // The backend decorates the event first. The decorated copy is then
                        // persisted by a task of kind 8 that the scheduler's guard runs inside its
                        // critical section.
                        transport.EventInternal decorated = ((backendimpl.DecoratingBackend) backend).decorate(eventInternal);
                        eventScheduler.guard.runCriticalSection(new PersistEventTask(eventScheduler, transportContext, decorated, 8));
                        this.scheduleCallback.onSchedule(null);
                    }
                } catch (Exception e) {
                    // Any exception from lookup, decoration or persistence is logged with its
                    // message and handed to the callback, so the thread running this task never
                    // sees a scheduling failure.
                    logger.warning("Error scheduling event " + e.getMessage());
                    this.scheduleCallback.onSchedule(e);
                }
                return;
            }
            case 11: {
                Lock lock = (ReentrantLock) this.first;
                kotlin.jvm.internal.Ref.BooleanRef signalled = (kotlin.jvm.internal.Ref.BooleanRef) this.second;
                Condition condition = (Condition) this.third;
                // Handshake with a thread that waits on the condition. The flag is set and the
                // signal sent while holding the same lock, so a waiter that checks the flag under
                // that lock before waiting cannot miss the wake-up. A second run finds the flag
                // already true and signals nothing.
                lock.lock();
                try {
                    if (!signalled.element) {
                        signalled.element = true;
                        condition.signal();
                    }
                    return;
                } finally {
                    // Released in finally, so the lock is freed on every exit, including the early
                    // return.
                    lock.unlock();
                }
            }
            case 12: {
                // The caller supplies a one-element array as an out slot and waits on the latch.
                // The PNG bytes are stored in slot 0 before countDown(), and CountDownLatch makes
                // that write visible to a thread returning from await().
                byte[][] result = (byte[][]) this.first;
                Activity activity = (Activity) this.second;
                CountDownLatch countDownLatch = (CountDownLatch) this.third;
                io.sentry.react.b_2 sentryLogger = io.sentry.react.h_2.r;
                io.sentry.android.core.K_2 buildInfo = io.sentry.react.h_2.s;
                // The activity is captured, the image is compressed to PNG bytes, and both steps
                // use loggers taken from static fields.
                result[0] = screenshots.ScreenshotUtil.compressToPng(screenshots.ScreenshotUtil.takeScreenshot(activity, io.sentry.android.core.internal.util.e_2.a, sentryLogger, buildInfo), sentryLogger);
                countDownLatch.countDown();
                return;
            }
            case 13: {
                futures.BaseFuture future = (futures.TaskFuture) this.first;
                runnables.RunnableStep step = (runnables.RunnableStep) this.second;
                TaskOutcome outcome = (TaskOutcome) this.third;
                try {
                    // A future that was already cancelled skips the step entirely. Otherwise the
                    // step runs and the fixed outcome becomes the result. A throwable from the
                    // step or from set() fails the future instead of escaping run().
                    if (future.value instanceof futures.Cancellation) {
                        return;
                    }
                    step.run();
                    future.set(outcome);
                    return;
                } catch (Throwable failure) {
                    future.setException(failure);
                    return;
                }
            }
            case 14: {
                futures.ObservableFuture inputFuture = (futures.ObservableFuture) this.first;
                futures.BaseFuture resultFuture = (futures.TaskFuture) this.second;
                futures.Transform transform = (futures.Transform) this.third;
                Object input;
                try {
                    // If reading the input throws CancellationException, the result future is
                    // cancelled without interrupting. An ExecutionException is unwrapped to its
                    // cause, falling back to the wrapper when the cause is null. Other runtime
                    // exceptions and errors are set on the result as they are.
                    input = com.google.android.gms.internal.play_billing.i_2.o(inputFuture);
                } catch (CancellationException unused) {
                    resultFuture.cancel(false);
                    return;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    resultFuture.setException(cause == null ? e : cause);
                    return;
                } catch (RuntimeException | Error e) {
                    resultFuture.setException(e);
                    return;
                }
                try {
                    // The transform runs only after an input was obtained. Its return value
                    // becomes the result, and anything it throws fails the result future.
                    resultFuture.setResult(transform.apply(input));
                    return;
                } catch (Throwable failure) {
                    resultFuture.setException(failure);
                    return;
                }
            }
            case 15: {
                LinkedHashMap purchasesById = (LinkedHashMap) this.first;
                List purchaseList = (List) this.second;
                kotlin.jvm.functions.Function1 mapCallback = (kotlin.jvm.functions.Function1) this.third;
                // The list is sized from the purchase list, with 10 passed as the fallback. Each
                // purchase becomes a pair of its product id and the list built from it by the
                // purchase mapper.
                ArrayList productPairs = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(purchaseList, 10));
                Iterator it = purchaseList.iterator();
                while (it.hasNext()) {
                    purchases.ProductPurchase purchase = (purchases.ProductPurchase) it.next();
                    productPairs.add(new Pair(purchase.getProduct().getId(), v4.PurchaseMapper.toList(purchase)));
                }
                // The pairs are added to the map that was passed in, and that same map, not a
                // copy, is then given to the callback, so existing entries in it remain alongside
                // the new ones.
                kotlin.collections.MapsKt.putAll(purchasesById, productPairs);
                mapCallback.invoke(purchasesById);
                return;
            }
            case 16: {
                paywall.OfferingsState offeringsState = (paywall.OfferingsState) this.first;
                paywall.OfferingsPresenter presenter = (paywall.OfferingsPresenter) this.second;
                customer.Offering current = (customer.Offering) this.third;
                customer.Offerings offerings = offeringsState.offerings;
                // Keys are walked in the order the key helper returns them. A key with no offering
                // in the set is skipped, so only offerings that are present go on.
                Iterable keys = offeringutil.OfferingKeys.keys(offerings);
                ArrayList available = new ArrayList();
                for (Object key : keys) {
                    customer.Offering offering = offerings.get((String) key);
                    if (offering != null) {
                        available.add(offering);
                    }
                }
                ArrayList others = new ArrayList();
                for (Object item : available) {
                    // The current offering is excluded by identifier. When there is no current
                    // offering, each identifier is compared with null, which equals() never
                    // matches, so every offering is kept. Example: offerings a, b and c with
                    // current b emits a and then c.
                    if (!((customer.Offering) item).identifier.equals(current != null ? current.identifier : null)) {
                        others.add(item);
                    }
                }
                // Each remaining offering is emitted to the presenter's sink one at a time, in the
                // filtered order.
                flows.OfferingSink offeringSink = presenter.sink;
                Iterator it = others.iterator();
                while (it.hasNext()) {
                    offeringSink.emit((customer.Offering) it.next());
                }
                // The refresh runs after all emissions, and it also runs when nothing was emitted.
                presenter.refreshTrigger.target.refresh();
                return;
            }
            case 17: {
                playback.QueueUpdate update = (playback.QueueUpdate) this.first;
                immutable.ListBuilder builder = (immutable.ListBuilder) this.second;
                source.PeriodId readingPeriod = (source.PeriodId) this.third;
                analytics.PlaybackAnalytics collector = update.collector;
                // The built queue is stored as a frozen copy. When it is not empty, its first
                // period becomes the playing period and the given period the reading one;
                // readingPeriod is null-checked only on that path. An empty queue leaves both as
                // they were.
                immutable.ArrayBackedList queue = builder.build();
                tracking.PeriodQueueTracker tracker = collector.queueTracker;
                core.PlayerHandle playerHandle = collector.player;
                playerHandle.getClass();
                tracker.getClass();
                tracker.queue = immutable.FrozenList.copyOf(queue);
                if (!queue.isEmpty()) {
                    tracker.playingPeriod = (source.PeriodId) queue.get(0);
                    readingPeriod.getClass();
                    tracker.readingPeriod = readingPeriod;
                }
                // The current period is filled in only while it is unset, using the player, the
                // new queue, the playing period and the stored period. A value that is already set
                // is kept.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = tracking.PeriodQueueTracker.findCurrentPeriod(playerHandle, tracker.queue, tracker.playingPeriod, tracker.period);
                }
                // Timelines are updated last, after the queue and periods are in place, from the
                // player's current timeline.
                tracker.updateTimelines(playerHandle.getCurrentTimeline());
                return;
            }
            case 18: {
                playback.ForwardingListener forwardingListener = (playback.ForwardingListener) this.first;
                android.util.Pair pair = (android.util.Pair) this.second;
                // The pair carries the window index first and the period id second. Both are
                // forwarded with the load info to the owner's analytics listener.
                model.MediaLoadInfo loadInfo = (model.MediaLoadInfo) this.third;
                forwardingListener.owner.analyticsListener.onMediaLoad((Integer) pair.first, (source.PeriodId) pair.second, loadInfo);
                return;
            }
            case 19: {
                playback.ForwardingListener forwardingListener = (playback.ForwardingListener) this.first;
                android.util.Pair pair = (android.util.Pair) this.second;
                // Same pair layout as the media-load branch. The exception is forwarded to the
                // analytics listener as a session error for that window and period.
                Exception exception = (Exception) this.third;
                forwardingListener.owner.analyticsListener.onSessionError((Integer) pair.first, (source.PeriodId) pair.second, exception);
                return;
            }
            case 20: {
                AudioTrack audioTrack = (AudioTrack) this.first;
                Handler handler = (Handler) this.second;
                audio.ReleaseListener releaseListener = (audio.ReleaseListener) this.third;
                try {
                    // Flushed and then released. The finally block below runs whether these calls
                    // succeed or throw.
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    // The release listener is notified by posting to the handler, and only while
                    // the handler's looper thread is still alive.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new io.sentry.react.i_2(26, releaseListener));
                    }
                    // The shared release executor is shut down once no release is pending.
                    synchronized (sink.AudioOutput.releaseLock) {
                        // Each run decrements the shared count once, under the static lock. For
                        // example, with two releases pending, the first run leaves 1 and the
                        // second reaches 0, which shuts down and clears the executor.
                        int remaining = sink.AudioOutput.pendingReleaseCount - 1;
                        sink.AudioOutput.pendingReleaseCount = remaining;
                        if (remaining == 0) {
                            ExecutorService executorService = sink.AudioOutput.releaseExecutor;
                            executorService.getClass();
                            // shutdown() stops new submissions but lets the running task, this
                            // one, finish, so calling it from inside that executor's own task is
                            // allowed.
                            executorService.shutdown();
                            sink.AudioOutput.releaseExecutor = null;
                        }
                    }
                }
            }
            case 21: {
                drm.DispatchTarget target = (drm.DispatchTarget) this.first;
                drm.SessionEventListener eventListener = (drm.SessionEventListener) this.second;
                // The DRM session error is forwarded with the target's window index and period id.
                eventListener.onSessionError(target.windowIndex, target.periodId, (Exception) this.third);
                return;
            }
            default: {
                // Reached for every kind not matched above, including negative values. The
                // arguments are read as a DRM media-load event and forwarded with the target's
                // window index and period id.
                drm.DispatchTarget target = (drm.DispatchTarget) this.first;
                drm.SessionEventListener eventListener = (drm.SessionEventListener) this.second;
                model.MediaLoadInfo loadInfo = (model.MediaLoadInfo) this.third;
                eventListener.onMediaLoad(target.windowIndex, target.periodId, loadInfo);
                return;
            }
        }
    }
}
