/*
 * Packs many small deferred actions into one Runnable. The constructor records an integer kind
 * plus two operands. run() switches on kind, casts the operands to the types that branch expects,
 * and performs the action, usually one callback or library call. The three final fields are the
 * only state, so the same instance can be posted to a handler, executor or thread and run more
 * than once. Nothing checks that a kind is paired with operands of matching types, so a wrong
 * pairing only surfaces as a ClassCastException when run() executes.
 */
package app.tasks;

import media.MediaHolder;

import ui.OperationState;

import session.SessionToken;

import errors.ErrorResult;
import errors.ErrorCode;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.os.Handler;
import android.view.Choreographer;
import android.view.View;

import androidx.activity.k;
import androidx.activity.t_2;
import androidx.fragment.app.U_2;
import androidx.fragment.app.h_2;

import com.amazon.device.iap.model.RequestId;
import com.facebook.react.modules.statusbar.StatusBarModule;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.textfield.TextInputLayout;

import iap.ProductDataHandler;
import iap.ProductDataRequest;
import iap.UserDataHandler;
import iap.UserDataRequest;

import expo.modules.taskManager.TaskService;

import tagged.TagTracker;

import work.FutureForwarder;
import work.SerialQueue;

import dateinput.Clock;
import dateinput.DateInputWatcher;

import messages.Message;

import logging.AppLog;

import io.sentry.ILogger;
import io.sentry.L1_2;
import io.sentry.O2_2;
import io.sentry.ShutdownHookIntegration;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.AnrIntegration;
import io.sentry.android.core.B0_2;
import io.sentry.android.core.E0_2;
import io.sentry.android.core.FeedbackShakeIntegration;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.anr.AnrProfilingIntegration;
import io.sentry.android.replay.ReplayIntegration;
import io.sentry.b3_2;
import io.sentry.m0_2;
import io.sentry.ndk.NativeScope;
import io.sentry.o2_2;
import io.sentry.protocol.I_2;
import io.sentry.q0_2;

import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function1;

import listeners.MessageListener;
import callbacks.CallbackRunnable;
import tracking.ValueListener;
import trackers.ValueTracker;
import futures.Cancellation;
import futures.BaseFuture;
import handlers.ErrorRunnable;

import app.library.R;

/**
 * Deferred action chosen by {@link #kind}; {@link #target} and {@link #argument}
 * are the values that action works on.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the switch branch in run(); values 0 to 28 have explicit cases, and any other value,
     * including a negative one, runs the default replay branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * General constructor; it accepts any kind with any operands, so the caller must supply
     * exactly the types that kind's branch casts to.
     */
    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes kind 17, so run() passes both q0_2 values to ActivityLifecycleIntegration.c; the
     * integration parameter only selects this overload and is not kept.
     */
    public TaskRunnable(ActivityLifecycleIntegration integration, q0_2 first, q0_2 second) {
        this.kind = 17;
        this.target = first;
        this.argument = second;
    }

    /**
     * Fixes kind 4; the controller parameter only selects this overload and is not kept, so run()
     * sees just the pending list and the operation.
     */
    public TaskRunnable(ArrayList pending, U_2 operation, h_2 controller) {
        this.kind = 4;
        this.target = pending;
        this.argument = operation;
    }

    @Override
    public final void run() {
        // Copies the fields into locals once so every branch reads the same three values.
        Object argument = this.argument;
        Object target = this.target;
        int kind = this.kind;
        // Declared before the switch so the kind 21 catch block can tell whether the dialog had
        // been constructed before the failure.
        E0_2 feedbackDialog = null;
        // Used only by kind 27, where it stays null when the breadcrumb data is empty or fails to
        // serialize and is then passed to native code as null.
        String serializedData = null;
        switch(kind) {
            // Hands the session token to the holder's tracker with the constant 3; the tracker
            // field must hold a TagTracker or the cast fails here.
            case 0: {
                MediaHolder holder = (MediaHolder)target;
                SessionToken token = (SessionToken)argument;
                ((TagTracker)holder.tracker).handleToken(token, 3);
                return;
            }
            case 1: {
                ((MessageListener)target).onMessage(((Message)argument));
                return;
            }
            case 2: {
                TagTracker tracker = (TagTracker)target;
                Message message = (Message)argument;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // during delivery do not disturb this loop; a listener that throws stops delivery
                // to the ones after it.
                for(Object listener: tracker.messageListeners) {
                    ((MessageListener)listener).onMessage(message);
                }
                return;
            }
            case 3: {
                k owner = (k)target;
                t_2 callback = (t_2)argument;
                // Wraps the callback and its owner in a CallbackRunnable of kind 1 and passes it
                // to owner.a.a, so the callback runs through that object rather than directly on
                // this thread.
                owner.a.a(new CallbackRunnable(1, callback, owner));
                return;
            }
            case 4: {
                ArrayList pending = (ArrayList)target;
                U_2 operation = (U_2)argument;
                // The contains check makes this one-shot: once the operation has left the list, a
                // later run does nothing. Otherwise the operation is removed first, and then its
                // state a is applied to the view found at operation.c.E.
                if(pending.contains(operation)) {
                    pending.remove(operation);
                    View view = operation.c.E;
                    int state = operation.a;
                    OperationState.apply(view, state);
                }
                return;
            }
            case 5: {
                List listeners = (List)target;
                ValueTracker tracker = (ValueTracker)argument;
                // tracker.currentValue is read inside the loop, so a listener that changes it
                // affects what later listeners receive.
                for(Object listener: listeners) {
                    ((ValueListener)listener).onValueChanged(tracker.currentValue);
                }
                return;
            }
            case 6: {
                ProductDataHandler handler = (ProductDataHandler)target;
                ProductDataRequest request = null;
                RequestId requestId = (RequestId)argument;
                // Removing under the handler's lock lets only one party claim a pending request;
                // if the response already arrived and removed it, remove returns null and no
                // timeout error is sent.
                synchronized(handler) {
                    request = (ProductDataRequest)handler.pendingRequests.remove(requestId);
                }
                if(request != null) {
                    // Arrays.copyOf only builds the one-element varargs array; the %s receives the
                    // SKU collection's toString output.
                    ErrorResult error = new ErrorResult(ErrorCode.UnknownError, String.format("Timeout error trying to get Amazon product data for SKUs: %s. Please check that the SKUs are correct.", Arrays.copyOf(new Object[]{request.skus.toString()}, 1)));
                    request.errorCallback.invoke(error);
                }
                return;
            }
            case 7: {
                UserDataHandler handler = (UserDataHandler)target;
                UserDataRequest request = null;
                RequestId requestId = (RequestId)argument;
                // Same claim-once pattern as kind 6: a null result means the user data request was
                // already settled elsewhere, so the error callback is skipped.
                synchronized(handler) {
                    request = (UserDataRequest)handler.pendingRequests.remove(requestId);
                }
                if(request != null) {
                    ErrorResult error = new ErrorResult(ErrorCode.UnknownError, "Timeout error trying to get Amazon user data.");
                    ((Function1)request.errorCallback).invoke(error);
                }
                return;
            }
            case 8: {
                TaskService.a(((JobService)target), ((JobParameters)argument));
                return;
            }
            case 9: {
                FutureForwarder forwarder = (FutureForwarder)target;
                BaseFuture result = (BaseFuture)argument;
                // A Cancellation already stored in the forwarder's future cancels the result, with
                // interruption allowed, instead of filling it. Otherwise the delegate's result is
                // read on this task's thread and set.
                if(forwarder.future.value instanceof Cancellation) {
                    result.cancel(true);
                    return;
                }
                result.setResult(forwarder.delegate.result());
                return;
            }
            case 10: {
                DateInputWatcher watcher = (DateInputWatcher)target;
                String input = (String)argument;
                TextInputLayout textInputLayout = watcher.textInputLayout;
                DateFormat dateFormat = watcher.dateFormat;
                Context context = textInputLayout.getContext();
                String header = context.getString(R.string.date_input_invalid_format);
                String inputTemplate = context.getString(R.string.date_input_invalid_format_use);
                Object[] inputArgs = new Object[1];
                // Spaces become no-break spaces (U+00A0), so neither the echoed input nor the
                // example date is wrapped mid-value inside the error text.
                inputArgs[0] = input.replace(' ', '\u00a0');
                String inputLine = String.format(inputTemplate, Arrays.copyOf(inputArgs, 1));
                String dateTemplate = context.getString(R.string.date_input_invalid_format_example);
                Object[] dateArgs = new Object[1];
                // The example is today's date from Clock.today(), formatted with the same
                // DateFormat the watcher holds.
                dateArgs[0] = dateFormat.format(new Date(Clock.today().getTimeInMillis())).replace(' ', '\u00a0');
                // The error text has three lines: the header string, the input template filled
                // with the input, and the date template filled with today's date.
                textInputLayout.setError(header + "\n" + inputLine + "\n" + String.format(dateTemplate, Arrays.copyOf(dateArgs, 1)));
                watcher.errorField.getError();
                // The listener is notified only after the error text is already set on the layout.
                watcher.invalidDateListener.onInvalidDate();
                return;
            }
            case 11: {
                StatusBarModule.b(((Activity)target), ((String)argument));
                return;
            }
            case 12: {
                JobService service = (JobInfoSchedulerService)target;
                JobParameters parameters = (JobParameters)argument;
                int value = JobInfoSchedulerService.a;
                // Passing false tells the job scheduler not to reschedule this job.
                service.jobFinished(parameters, false);
                return;
            }
            case 13: {
                SerialQueue queue = (SerialQueue)target;
                Runnable task = (Runnable)argument;
                try {
                    // The finally makes the queue advance even if this task throws, so one failing
                    // task cannot stall everything queued behind it; the exception still
                    // propagates after scheduleNext returns.
                    task.run();
                }
                finally {
                    queue.scheduleNext();
                }
                return;
            }
            case 14: {
                Runnable command = (Runnable)target;
                io.sentry.internal.debugmeta.MultiRoleDelegate host = (io.sentry.internal.debugmeta.MultiRoleDelegate)argument;
                try {
                    // Any Throwable is caught and logged instead of propagating, so the running
                    // thread survives. If host.secondary holds a Handler, the error is also reposted there
                    // wrapped in an ErrorRunnable of kind 1; if it is null, logging is the only
                    // trace.
                    command.run();
                }
                catch(Throwable error) {
                    AppLog.DEFAULT.error("Exception running command: " + error, null);
                    Handler handler = (Handler)host.secondary;
                    if(handler != null) {
                        handler.post(new ErrorRunnable(1, error));
                    }
                }
                return;
            }
            case 15: {
                L1_2 hub = (L1_2)target;
                ((m0_2)argument).a(hub.getOptions().getShutdownTimeoutMillis());
                return;
            }
            case 16: {
                ShutdownHookIntegration integration = (ShutdownHookIntegration)target;
                O2_2 options = (SentryAndroidOptions)argument;
                // Adds b as a shutdown hook through a, then logs at DEBUG and records the
                // integration's name through io.sentry.util.b_2.a.
                integration.a.addShutdownHook(integration.b);
                options.getLogger().h0(o2_2.DEBUG, "ShutdownHookIntegration installed.");
                io.sentry.util.b_2.a("ShutdownHook");
                return;
            }
            case 17: {
                ActivityLifecycleIntegration.c(((q0_2)target), ((q0_2)argument));
                return;
            }
            case 18: {
                AnrIntegration integration = (AnrIntegration)target;
                SentryAndroidOptions options = (SentryAndroidOptions)argument;
                io.sentry.util.a_2 lock = integration.c;
                // The lock is released on both paths. The hand-written catch mirrors
                // try-with-resources: a failure in close is attached as a suppressed exception, so
                // the original error is still the one thrown. integration.b(options) runs only
                // while flag b is false, checked under the lock.
                lock.b();
                try {
                    if(!integration.b) {
                        integration.b(options);
                    }
                }
                catch(Throwable error) {
                    try {
                        lock.close();
                    }
                    catch(Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
                lock.close();
                return;
            }
            case 19: {
                ((io.sentry.android.core.E_2)target).c(((ILogger)argument));
                return;
            }
            case 20: {
                FeedbackShakeIntegration integration = (FeedbackShakeIntegration)target;
                O2_2 options = (SentryAndroidOptions)argument;
                // Both the logger assignment and b(application) happen under the detector's
                // monitor, so code that synchronizes on the detector sees them as a single step.
                B0_2 detector = integration.b;
                Application application = integration.a;
                ILogger logger = options.getLogger();
                synchronized(detector) {
                    detector.f = logger;
                    detector.b(application);
                }
                return;
            }
            case 21: {
                FeedbackShakeIntegration integration = (FeedbackShakeIntegration)target;
                Activity activity = (Activity)argument;
                // Nothing is shown unless flag d is set, integration.b(activity) returns false,
                // and the activity is neither finishing nor destroyed, since a dialog needs a live
                // activity window.
                if(integration.d) {
                    if(!integration.b(activity) && !activity.isFinishing() && !activity.isDestroyed()) {
                        try {
                            feedbackDialog = new E0_2(activity);
                            feedbackDialog.show();
                            return;
                        }
                        catch(Throwable error) {
                            // Only a dialog that was actually created needs cleaning up.
                            if(feedbackDialog != null) {
                                integration.c(feedbackDialog);
                            }
                            // The failure is logged at ERROR and not rethrown, so a shake that
                            // cannot open feedback does not crash the caller.
                            integration.c.getLogger().C(o2_2.ERROR, "Failed to show feedback dialog on shake.", error);
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            case 22: {
                E0_2 dialog = (E0_2)target;
                Activity activity = (Activity)argument;
                // Same liveness guard as kind 21: a dialog posted earlier is dropped if its
                // activity has since begun finishing or been destroyed.
                if(!activity.isFinishing() && !activity.isDestroyed()) {
                    dialog.show();
                    return;
                }
                return;
            }
            case 23: {
                AnrProfilingIntegration integration = (AnrProfilingIntegration)target;
                io.sentry.android.core.anr.d_2 profileManager = (io.sentry.android.core.anr.d_2)argument;
                // A null manager means there is nothing to close; an IOException from close is
                // logged at WARNING and otherwise swallowed.
                if(profileManager != null) {
                    try {
                        profileManager.close();
                    }
                    catch(IOException ignored) {
                        integration.i.h0(o2_2.WARNING, "Failed to close AnrProfileManager");
                    }
                }
                return;
            }
            case 24: {
                io.sentry.android.core.internal.util.t_2 collector = (io.sentry.android.core.internal.util.t_2)target;
                ILogger logger = (ILogger)argument;
                try {
                    // The two lookups are tried separately, so failing to obtain the Choreographer
                    // does not skip the field lookup, and each failure is logged at ERROR.
                    collector.k = Choreographer.getInstance();
                }
                catch(Throwable error) {
                    logger.C(o2_2.ERROR, "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", error);
                }
                try {
                    // Reading the private mLastFrameTimeNanos needs reflection plus setAccessible;
                    // if the field does not exist, l is left unchanged.
                    collector.l = Choreographer.class.getDeclaredField("mLastFrameTimeNanos");
                    collector.l.setAccessible(true);
                    return;
                }
                catch(NoSuchFieldException error) {
                    logger.C(o2_2.ERROR, "Unable to get the frame timestamp from the choreographer: ", error);
                    return;
                }
            }
            case 25: {
                I_2 user = (I_2)argument;
                // Only the argument is used here. A null user clears the native user; otherwise
                // fields b, a, d and c go to nativeSetUser in that order.
                if(user == null) {
                    NativeScope.nativeRemoveUser();
                    return;
                }
                String id = user.b;
                String email = user.a;
                String ipAddress = user.d;
                String username = user.c;
                NativeScope.nativeSetUser(id, email, ipAddress, username);
                return;
            }
            case 26: {
                b3_2 traceContext = (b3_2)argument;
                // Both IDs are turned into strings through a() before crossing into native code;
                // target is not used by this kind.
                String traceId = traceContext.a.a();
                String spanId = traceContext.b.a();
                NativeScope.nativeSetTrace(traceId, spanId);
                return;
            }
            case 27: {
                io.sentry.android.ndk.c_2 observer = (io.sentry.android.ndk.c_2)target;
                io.sentry.e_2 breadcrumb = (io.sentry.e_2)argument;
                O2_2 options = observer.a;
                o2_2 level = breadcrumb.i;
                // Lowercasing with Locale.ROOT keeps the level name independent of the device
                // locale, for example DEBUG becomes debug; a missing level passes null.
                String levelName = level == null ? null : level.name().toLowerCase(Locale.ROOT);
                String timestamp = com.bumptech.glide.d_2.i(breadcrumb.c());
                try {
                    Map data = breadcrumb.b();
                    // Empty data is not serialized. A serializer failure is logged and also leaves
                    // serializedData null, so the breadcrumb is still sent without data.
                    if(!data.isEmpty()) {
                        serializedData = options.getSerializer().e(data);
                    }
                }
                catch(Throwable error) {
                    options.getLogger().x(o2_2.ERROR, error, "Breadcrumb data is not serializable.");
                }
                String message = breadcrumb.d;
                String category = breadcrumb.g;
                String type = breadcrumb.e;
                NativeScope.nativeAddBreadcrumb(levelName, message, category, type, timestamp, serializedData);
                return;
            }
            case 28: {
                String key = (String)argument;
                // Only the key is used; target is ignored for this kind.
                NativeScope.nativeRemoveTag(key);
                return;
            }
            default: {
                // Any kind without its own case lands here, so target must be a ReplayIntegration
                // and argument a CountDownLatch.
                ReplayIntegration replay = (ReplayIntegration)target;
                CountDownLatch latch = (CountDownLatch)argument;
                int state = ReplayIntegration.q;
                try {
                    replay.G0();
                }
                finally {
                    // The finally runs L0(false) and counts the latch down even if G0 throws, so a
                    // thread waiting on the latch is always released.
                    replay.L0(false);
                    latch.countDown();
                }
            }
        }
    }
}
