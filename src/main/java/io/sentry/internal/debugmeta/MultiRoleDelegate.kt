/*
 * Bundles many unrelated delegate roles into one class: each constructor sets the integer kind to
 * record which role an instance plays and fills the untyped slots primary and secondary with that
 * role's collaborators. Every method casts those slots to the types its own role needs, so a
 * method called on an instance built for a different role fails with a ClassCastException or a
 * null-pointer exception. Roles include loading debug-meta property files for Sentry, reading
 * annotation lists from proto messages through extensions held in primary, making Binder calls
 * into Google Play services, turning HTTP results and purchase callbacks into promise or callback
 * calls, building media renderers, and running work on an executor. No method reassigns the slots
 * after construction; clear() only mutates the SparseIntArray held in primary.
 */
@file:Suppress("UNCHECKED_CAST")

package io.sentry.internal.debugmeta

import B1.w_2
import F2.d_2
import Gb.B
import N6.E_2
import O0.k
import Ob.p_2
import Q6.g_2
import Rb.A_2
import Rb.I_2
import Rb.T_2
import Rb.b0_2
import httpclient.ResourceHandle as H_2
import httpclient.Callback as j
import deserialization.NameResolver as f_2
import tasks.TaskCompletionSource as h_2
import X7.B0_2
import X7.C0_2
import errors.ErrorResult as P0_2
import purchasing.LogSink as W_2
import purchasing.LogSeverity as Y_2
import android.app.PendingIntent
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.util.Log
import android.util.SparseIntArray
import com.facebook.react.bridge.ReactApplicationContext
import com.google.android.gms.internal.auth.M
import expo.modules.kotlin.services.Service
import purchaselog.PurchaseLogConfig as J_2
import i8.Q_2
import purchaselog.LogLevelHolder as o_2
import i8.r_2
import io.sentry.ILogger
import io.sentry.o2_2
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URI
import java.util.Collections
import java.util.NoSuchElementException
import java.util.Properties
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlin.random.nextLong
import jc.s_2
import n5.C_2
import nc.v_2
import o6.e_2
import u0.q_2
import w0.G_2
import w2.i_2
import w2.l_2
import remote.RemoteCall as m_2
import y2.z_2

class MultiRoleDelegate :
    a_2,
    l_2,
    B,
    j,
    m_2,
    N8.b_2,
    jc.a_2,
    jc.c_2,
    e_2
{
    // Selects which of the merged roles this instance plays.
    @JvmField
    val kind: Int

    // First collaborator slot, whose type depends on kind: for example the ILogger for kind 0 and
    // 20, the ic.a_2 protocol for kind 21, the ExecutorService for kind 18, or the owner's class
    // name for kind 7.
    @JvmField
    var primary: Any? = null

    // Second collaborator slot, typed by kind like primary: for example the ClassLoader for kind
    // 0, the annotation deserializer w_2 for kind 21, or the service registry map for kind 24.
    @JvmField
    var secondary: Any? = null

    // Generic constructor that stores both slots as given, so the caller must pass values whose
    // types match the methods that kind uses.
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    // Role of kind 22. It resets the stored failure counter in the lazily created preferences and
    // then deletes the events file that the m8.c_2 store in primary points at.
    fun clearStoredEvents() {
        ((secondary as Lazy<*>).value as SharedPreferences).edit().remove("consecutive_failures_count").apply()
        // The delete runs while holding the store's monitor, so it cannot interleave with other
        // code that synchronizes on the same store.
        val store: D3.c_2 = primary as m8.c_2
        synchronized(store) {
            // The file is resolved from the store's fields a and b. A false result from delete()
            // is logged, not thrown, so the method always returns normally.
            if (!(store.a as u6.j).e(store.b as String).delete()) {
                val level = Y_2.VERBOSE
                val handler: W_2 = J_2.handler
                // The message is written only when the configured level LogLevelHolder.minLevel orders at or before
                // VERBOSE.
                if (o_2.minLevel.compareTo(level) <= 0) {
                    handler.verbose("[Purchases] - " + level.name, "Failed to delete events file in " + (store.b as String) + ".")
                }
            }
        }
    }

    // Wraps the resource's drawable bitmap together with the z2.a_2 in primary into a d_2 and
    // hands it, with the same file and options, to the F2.b_2 encoder in secondary, returning that
    // encoder's result.
    override fun G(data: Any?, file: File?, options: i_2?): Boolean {
        val resource = data as z_2
        return (secondary as F2.b_2).G(
            d_2((resource.get() as BitmapDrawable).bitmap, primary as z2.a_2),
            file,
            options,
        )
    }

    override fun H(options: i_2?): Int {
        return 2
    }

    // Forwards the error to the function stored in secondary.
    override fun a(error: P0_2) {
        (secondary as (P0_2) -> Unit).invoke(error)
    }

    // Sends a geofence request with its PendingIntent to the Play services client and completes
    // the task source through a callback binder. Which remote call is made depends on whether the
    // connected service advertises the callback feature.
    override fun accept(client: Any?, completionSource: Any?) {
        val taskSource = completionSource as h_2
        val gmsClient: com.google.android.gms.common.internal.a_2 = client as N6.m_2
        val request = primary as g_2
        val pendingIntent = secondary as PendingIntent
        // Linear search for the feature named "geofences_with_callback". If the list ends without
        // a match, feature is null and the code falls through to the older call.
        val features = gmsClient.j()
        if (features != null) {
            var index = 0
            var feature: u6.d_2?
            while (true) {
                if (index >= features.size) {
                    feature = null
                    break
                }
                feature = features[index]
                if ("geofences_with_callback" == feature.a) {
                    break
                }
                index++
            }
            // Newer services accept a callback-based geofence request.
            if (feature != null && feature.b() >= 1L) {
                // The Parcel is filled in a fixed order (request, PendingIntent, callback binder),
                // and the receiving side reads it in that same order, so the writes cannot be
                // reordered. Transaction code 97 is used here.
                val service: J6.a_2 = gmsClient.q() as E_2
                val callback = N6.j(null, taskSource)
                val parcel = service.m()
                N6.e_2.b(parcel, request)
                N6.e_2.b(parcel, pendingIntent)
                parcel.writeStrongBinder(callback)
                service.o(parcel, 97)
                return
            }
        }
        // Fallback used when the feature is missing, the list is null, or its version is below 1:
        // the same three values are written in the same order but with a different callback type
        // and transaction code 57.
        val service: J6.a_2 = gmsClient.q() as E_2
        val callback = N6.h_2(1, taskSource)
        val parcel = service.m()
        N6.e_2.b(parcel, request)
        N6.e_2.b(parcel, pendingIntent)
        parcel.writeStrongBinder(callback)
        service.o(parcel, 57)
    }

    // Never yields a value: this role always returns null here.
    override fun b(container: F1.o_2?, proto: I_2, expectedType: v_2?): Any? {
        return null
    }

    // Validates the proto first: A_2 passes directly, I_2 passes only if its mapped callable kind
    // index is 1, 2 or 3, and anything else throws.
    override fun c(container: F1.o_2?, proto: Xb.a_2, callableKind: Int): List<yb.c_2> {
        if (proto !is A_2) {
            if (proto !is I_2) {
                throw IllegalStateException("Unknown message: $proto")
            }
            // The error text names the raw callableKind, so 4 reports PROPERTY_SETTER and values
            // outside 1–4 report "null".
            val kindIndex = v.e_2.d(callableKind)
            if (kindIndex != 1 && kindIndex != 2 && kindIndex != 3) {
                val kindName = when (callableKind) {
                    1 -> "FUNCTION"
                    2 -> "PROPERTY"
                    3 -> "PROPERTY_GETTER"
                    4 -> "PROPERTY_SETTER"
                    else -> "null"
                }
                throw IllegalStateException("Unsupported callable kind with property proto for receiver annotations: $kindName")
            }
        }
        // The protocol stores no receiver annotations.
        val annotations: List<Rb.h_2> = emptyList()
        return annotations.map { deserializeAnnotation(it, container!!.b as f_2) }
    }

    // Reads the annotation list stored under extension l of the protocol in primary. A missing
    // list becomes empty, so the result is never null, and the ArrayList is presized to the list
    // length.
    override fun d(proto: Rb.Y_2, nameResolver: f_2): ArrayList<yb.c_2> {
        val annotations = proto.k((primary as ic.a_2).l) as List<Rb.h_2>? ?: emptyList()
        return annotations.mapTo(ArrayList(annotations.size)) { deserializeAnnotation(it, nameResolver) }
    }

    // Same pattern as d, using extension c of the protocol and the container's own name resolver
    // in container.b.
    override fun e(container: s_2): ArrayList<yb.c_2> {
        val annotations = container.e.k((primary as ic.a_2).c) as List<Rb.h_2>? ?: emptyList()
        return annotations.mapTo(ArrayList(annotations.size)) { deserializeAnnotation(it, container.b as f_2) }
    }

    // Calls the auth manager service over Binder with the token from primary and the options
    // Bundle from secondary. It returns null on success and throws on any failure.
    @Throws(IOException::class, o6.a_2::class)
    override fun f(binder: IBinder?): Any? {
        val authService: M? = if (binder == null) {
            null
        } else {
            // When the binder lives in the same process, queryLocalInterface returns the local
            // object; otherwise the binder is wrapped in a proxy for the descriptor string.
            val localInterface = binder.queryLocalInterface("com.google.android.auth.IAuthManagerService")
            if (localInterface is M) {
                localInterface
            } else {
                com.google.android.gms.internal.auth.r_2(binder, "com.google.android.auth.IAuthManagerService", 5)
            }
        }
        val token = primary as String?
        val options = secondary as Bundle?
        val proxy: J6.a_2 = authService as com.google.android.gms.internal.auth.r_2
        // The interface token must be written first so the remote stub accepts the call. The token
        // string and the options Bundle follow, then transaction code 2 is sent.
        val request = Parcel.obtain()
        request.writeInterfaceToken(proxy.c)
        request.writeString(token)
        com.google.android.gms.internal.auth.e_2.b(request, options)
        val reply = proxy.n(request, 2)
        val result = com.google.android.gms.internal.auth.e_2.a(reply, Bundle.CREATOR) as Bundle?
        reply.recycle()
        // A reply with no Bundle is reported as an IOException. A Bundle whose "booleanResult" is
        // false throws o6.a_2 carrying the "Error" string, which may be null.
        if (result == null) {
            o6.b_2.c.O("Service call returned null.")
            throw IOException("Service unavailable.")
        }
        val error = result.getString("Error")
        if (!result.getBoolean("booleanResult")) {
            throw o6.a_2(error)
        }
        return null
    }

    override fun g(container: F1.o_2?, proto: I_2): List<yb.c_2> {
        val annotations: List<Rb.h_2> = emptyList()
        return annotations.map { deserializeAnnotation(it, container!!.b as f_2) }
    }

    // Uses extension h of the protocol. The proto parameter is dereferenced with !!, so a null
    // proto throws.
    override fun h(container: F1.o_2, proto: Rb.v_2?): List<yb.c_2> {
        val annotations = proto!!.k((primary as ic.a_2).h) as List<Rb.h_2>? ?: emptyList()
        return annotations.map { deserializeAnnotation(it, container.b as f_2) }
    }

    // Loads sentry-debug-meta.properties files and returns one Properties per file found, or null
    // when none loaded, never an empty list. Kind 0 reads every copy on the classpath; any other
    // kind reads a single Android asset.
    override fun i(): List<Properties>? {
        when (kind) {
            0 -> {
                val logger = primary as ILogger
                val list = ArrayList<Properties>()
                try {
                    // Every classpath resource with that name is read, so several libraries can
                    // each contribute one file; for example, two matching URLs produce a
                    // two-element list.
                    val resources = (secondary as ClassLoader).getResources("sentry-debug-meta.properties")
                    while (resources.hasMoreElements()) {
                        val url = resources.nextElement()
                        // A RuntimeException from Properties.load skips only that file. An
                        // IOException from opening a stream escapes to the outer catch, which ends
                        // the loop but keeps the files already loaded.
                        try {
                            url.openStream().use { stream ->
                                val properties = Properties()
                                properties.load(stream)
                                list.add(properties)
                                logger.h0(o2_2.INFO, "Debug Meta Data Properties loaded from %s", url)
                            }
                        } catch (e: RuntimeException) {
                            logger.x(o2_2.ERROR, e, "%s file is malformed.", url)
                        }
                    }
                } catch (e: IOException) {
                    logger.x(o2_2.ERROR, e, "Failed to load %s", "sentry-debug-meta.properties")
                }
                // Empty results are reported as null, so callers must null-check rather than test
                // for emptiness.
                if (list.isEmpty()) {
                    logger.h0(o2_2.INFO, "No %s file was found.", "sentry-debug-meta.properties")
                    return null
                }
                return list
            }
            else -> {
                // Kind 20 reads from the application's assets, where secondary is the Context
                // chosen in the kind-20 constructor.
                val logger = primary as ILogger
                val assets = (secondary as Context).assets
                try {
                    // Returns straight from inside use, which closes the stream before the
                    // singleton list reaches the caller.
                    BufferedInputStream(assets.open("sentry-debug-meta.properties")).use { stream ->
                        val properties = Properties()
                        properties.load(stream)
                        return Collections.singletonList(properties)
                    }
                } catch (e: FileNotFoundException) {
                    logger.h0(o2_2.INFO, "%s file was not found.", "sentry-debug-meta.properties")
                } catch (e: IOException) {
                    logger.C(o2_2.ERROR, "Error getting Proguard UUIDs.", e)
                } catch (e: RuntimeException) {
                    logger.x(o2_2.ERROR, e, "%s file is malformed.", "sentry-debug-meta.properties")
                }
                // Reached after any of the three caught failures, each logged at its own level.
                return null
            }
        }
    }

    // Success callback for an HTTP call. It copies body text, status and headers into a Bundle and
    // resolves the promise in primary.
    @Throws(IOException::class)
    override fun handleResponse(call: httpcall.HttpCall?, response: H_2) {
        val bundle = Bundle()
        // The body is read before response.close(), because closing releases it. A missing body is
        // stored as a null "body" string.
        val body = response.body
        val module = secondary as network.HttpModule
        bundle.putString("body", body?.string())
        bundle.putInt("status", response.code)
        bundle.putBundle("headers", network.HttpModule.headersToBundle(module, response.headers))
        response.close()
        (primary as bridge.Promise).resolve(bundle)
    }

    // Looks up the constant-value extension i on the proto. If it is absent the method returns
    // null; otherwise the w_2 in secondary converts the value for the expected type.
    override fun k(container: F1.o_2?, proto: I_2, expectedType: v_2?): Any? {
        val value = K9.l_2.f0(proto, (primary as ic.a_2).i) as Rb.e_2? ?: return null
        return (secondary as w_2).N(expectedType, value, container!!.b as f_2)
    }

    // Chooses the annotation extension by message type: n_2 uses b, A_2 uses d, and I_2 uses e, f
    // or g according to the mapped callable kind index 1, 2 or 3. Any other kind or message type
    // throws.
    override fun l(container: F1.o_2?, proto: Xb.a_2, callableKind: Int): List<yb.c_2> {
        val protocol = primary as ic.a_2
        val annotations = when (proto) {
            is Rb.n_2 -> proto.k(protocol.b) as List<Rb.h_2>?
            is A_2 -> proto.k(protocol.d) as List<Rb.h_2>?
            is I_2 -> when (v.e_2.d(callableKind)) {
                1 -> proto.k(protocol.e) as List<Rb.h_2>?
                2 -> proto.k(protocol.f) as List<Rb.h_2>?
                3 -> proto.k(protocol.g) as List<Rb.h_2>?
                else -> throw IllegalStateException("Unsupported callable kind with property proto")
            }
            else -> throw IllegalStateException("Unknown message: $proto")
        } ?: emptyList()
        return annotations.map { deserializeAnnotation(it, container!!.b as f_2) }
    }

    override fun m(container: F1.o_2?, proto: I_2): List<yb.c_2> {
        val annotations: List<Rb.h_2> = emptyList()
        return annotations.map { deserializeAnnotation(it, container!!.b as f_2) }
    }

    // Same pattern as d but with extension k and the caller's name resolver.
    override fun n(proto: T_2, nameResolver: f_2): ArrayList<yb.c_2> {
        val annotations = proto.k((primary as ic.a_2).k) as List<Rb.h_2>? ?: emptyList()
        return annotations.mapTo(ArrayList(annotations.size)) { deserializeAnnotation(it, nameResolver) }
    }

    // Parameter annotations are taken only from the parameter proto's extension j. The callable
    // proto, kind and index are not consulted.
    override fun o(
        container: F1.o_2?,
        callableProto: Xb.a_2,
        callableKind: Int,
        parameterIndex: Int,
        proto: b0_2,
    ): List<yb.c_2> {
        val annotations = proto.k((primary as ic.a_2).j) as List<Rb.h_2>? ?: emptyList()
        return annotations.map { deserializeAnnotation(it, container!!.b as f_2) }
    }

    override fun onReceived(customerInfo: customer.CustomerInfo) {
        (primary as (customer.CustomerInfo) -> Unit).invoke(customerInfo)
    }

    // Failure callback for an HTTP call. When the call was canceled, the promise is resolved
    // with null instead of rejected.
    override fun onFailure(call: httpcall.HttpCall, e: IOException) {
        if (call.canceled) {
            (primary as bridge.Promise).resolve(null)
            return
        }
        // Other failures are logged under the tag NetworkConstants.TAG, and the promise is rejected with that
        // tag as its code and the exception as its cause.
        val tag = network.NetworkConstants.TAG
        Log.e(tag, e.message.toString())
        (primary as bridge.Promise).reject(tag, e.message, e)
    }

    // Kind 26 role: builds the renderer array from the ReactApplicationContext in primary and the
    // A0.c_2 codec adapter factory in secondary. The order in the array follows the order of the
    // add calls.
    fun createRenderers(
        eventHandler: Handler,
        videoListener: q_2?,
        audioListener: q_2?,
        textOutput: q_2?,
        metadataOutput: q_2?,
    ): Array<u0.a_2> {
        val renderers = ArrayList<u0.a_2>()
        val context = primary as ReactApplicationContext
        val videoBuilder = O0.i_2(context)
        val codecAdapterFactory = secondary as A0.c_2
        // The builder's fields are set directly rather than through setters, so the checks below
        // are what validate them.
        videoBuilder.c = codecAdapterFactory
        videoBuilder.d = 5000L
        videoBuilder.e = eventHandler
        videoBuilder.f = videoListener
        videoBuilder.g = 50
        // c_2.s is given the conditions that this builder has not already been built and that the
        // event handler and video listener are both set or both null.
        com.facebook.imagepipeline.nativecode.c_2.s(!videoBuilder.b)
        val handler = videoBuilder.e
        com.facebook.imagepipeline.nativecode.c_2.s(
            handler == null && videoBuilder.f == null || handler != null && videoBuilder.f != null,
        )
        videoBuilder.b = true
        renderers.add(k(videoBuilder))

        // The sink builder gets the same one-shot treatment: its flag a must be false on entry and
        // is then set to true.
        val sinkBuilder = I0.q_2(context)
        com.facebook.imagepipeline.nativecode.c_2.s(!sinkBuilder.a)
        sinkBuilder.a = true
        if (sinkBuilder.c == null) {
            sinkBuilder.c = aa.l_2(emptyArray<n0.l_2>())
        }
        // When no capabilities object is provided, one is built from the context, filling in a
        // default f2.c_2 and the default G_2.a first if either is missing.
        if (sinkBuilder.e == null) {
            if (sinkBuilder.f == null) {
                sinkBuilder.f = f2.c_2(context)
            }
            if (sinkBuilder.d == null) {
                sinkBuilder.d = G_2.a
            }
            val capabilitiesBuilder = C_2(context)
            val builderContext = capabilitiesBuilder.b
            if (builderContext == null) {
                capabilitiesBuilder.e = null
            }
            val audioAttributes = sinkBuilder.f
            capabilitiesBuilder.c = audioAttributes
            capabilitiesBuilder.d = sinkBuilder.d
            if (audioAttributes == null) {
                capabilitiesBuilder.c = f2.c_2(builderContext)
            }
            sinkBuilder.e = w0.x_2(capabilitiesBuilder)
        } else {
            // If a capabilities object was supplied, neither f2.c_2 nor G_2 may also have been
            // set.
            com.facebook.imagepipeline.nativecode.c_2.s(sinkBuilder.f == null)
            com.facebook.imagepipeline.nativecode.c_2.s(sinkBuilder.d == null)
        }
        val audioSink = w0.F_2(sinkBuilder)
        // The audio renderer shares the codec adapter factory and event handler with the video
        // renderer, and uses the sink just built.
        renderers.add(w0.H_2(context, codecAdapterFactory, eventHandler, audioListener, audioSink))
        val looper = eventHandler.looper
        // Text and metadata outputs are delivered on the event handler's looper.
        renderers.add(K0.f_2(textOutput, looper))
        val metadataLooper = eventHandler.looper
        renderers.add(E0.b_2(metadataOutput, metadataLooper))
        renderers.add(E0.b_2(metadataOutput, metadataLooper))
        renderers.add(P0.b_2())
        renderers.add(C0.g_2(A0.f_2(2, context)))
        return renderers.toTypedArray()
    }

    // Kind 18 role: runs the runnable on the executor in primary, optionally after a random delay.
    // Once the executor is shut down, the runnable is silently dropped.
    fun execute(runnable: Runnable?, delay: r_2) {
        val executor = primary as ExecutorService
        // Locking on the executor keeps the shutdown check and the submit together relative to
        // other code that locks the same executor.
        synchronized(executor) {
            if (!executor.isShutdown) {
                // The runnable is wrapped in a TaskRunnable of kind 14 that also receives this delegate.
                val task = app.tasks.TaskRunnable(14, runnable, this)
                // The delay is applied only when one is requested and the executor can schedule. A
                // plain ExecutorService runs the task right away even if a delay was given.
                if (delay != r_2.NONE && executor is ScheduledExecutorService) {
                    // Picks a random delay within the configured range.
                    val range = LongRange(delay.b().inWholeMilliseconds, delay.a().inWholeMilliseconds)
                    val delayMillis: Long
                    try {
                        delayMillis = Random.Default.nextLong(range)
                    } catch (e: IllegalArgumentException) {
                        // A failure to pick a value within the range is rethrown as
                        // NoSuchElementException with the same message.
                        throw NoSuchElementException(e.message)
                    }
                    executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS)
                } else {
                    executor.submit(task)
                }
            }
        }
    }

    // Kind 7 role: lets block fill in a p_2 builder, then records the resulting qualifier info in
    // the shared signature map under "className.descriptor".
    fun addFunction(name: String, qualifier: String, block: (p_2) -> Unit) {
        val signatures = (secondary as Ob.q_2).a
        val builder = p_2(this, name, qualifier)
        block.invoke(builder)
        val className = primary as String
        val parameters = builder.b as ArrayList<Pair<*, *>>
        val parameterTypes = ArrayList<String>(parameters.size)
        // The descriptor is built from the first element of each parameter pair and of the return
        // pair. The second elements carry the qualifiers stored alongside.
        for (pair in parameters) {
            parameterTypes.add(pair.first as String)
        }
        val returnType = builder.c.first as String
        // A one-character return type is appended unchanged. A longer one is wrapped in "L"
        // and ';' before being appended.
        val descriptor = StringBuilder().append(name).append('(')
            .append(parameterTypes.joinToString("", transform = Pb.q_2.a))
            .append(')')
            .append(if (returnType.length > 1) "L" + returnType + ';' else returnType)
            .toString()
        val signature = "$className.$descriptor"
        val returnQualifiers = builder.c.second as Ob.s_2
        val parameterQualifiers = ArrayList<Ob.s_2>(parameters.size)
        for (pair in parameters) {
            parameterQualifiers.add(pair.second as Ob.s_2)
        }
        // put replaces any earlier entry for the same signature, so registering the same function
        // twice keeps only the last one.
        signatures.put(signature, Ob.n_2(returnQualifiers, parameterQualifiers, builder.a))
    }

    // Kind 13 prints "primary(secondary)", for example "f(x)" when primary is "f" and secondary is
    // "x". Other kinds use the default Object text.
    override fun toString(): String {
        return when (kind) {
            13 -> StringBuilder().append(primary as String).append("(").append(secondary as String).append(")").toString()
            else -> super.toString()
        }
    }

    fun clear() {
        (primary as SparseIntArray).clear()
    }

    // Checks a permission for the caller and returns true only when the result equals 0, the
    // granted value.
    fun hasPermission(caller: B1.z_2, permission: String): Boolean {
        val context = primary as Context
        val pid = caller.b
        // Without a pid the check falls back to the package's granted permissions.
        return if (pid < 0) {
            // Without a pid the check falls back to the caller's package name in caller.a.
            context.packageManager.checkPermission(permission, caller.a) == 0
        } else {
            // With a pid, the check uses that pid together with the uid in caller.c.
            context.checkPermission(permission, pid, caller.c) == 0
        }
    }

    // Shared by every annotation reader above. Each proto annotation goes through the w_2 created
    // in the kind-21 constructor.
    fun deserializeAnnotation(proto: Rb.h_2, nameResolver: f_2): yb.c_2 {
        return (secondary as w_2).v(proto, nameResolver)
    }

    // For each transaction, calls q on the i8.n_2 in primary with the transaction's c value, its b
    // value converted to a set, and two C0_2 callbacks. The callbacks carry the same
    // arguments, with the transaction and this delegate passed in opposite order.
    fun postTransactions(
        transactions: List<*>,
        isRestore: Boolean,
        appUserId: String?,
        initiationSource: B0_2,
        observerMode: Boolean,
        onSuccess: Function2<*, *, *>?,
        onError: Function2<*, *, *>?,
    ) {
        for (transaction in transactions as List<O8.M>) {
            (primary as i8.n_2).q(
                transaction.c,
                transaction.b.toSet(),
                C0_2(transaction, this, isRestore, appUserId, initiationSource, observerMode, onSuccess, onError),
                C0_2(this, transaction, isRestore, appUserId, initiationSource, observerMode, onSuccess, onError),
            )
        }
    }

    // Kind 24 role: instantiates the service class and maps it in the LinkedHashMap in secondary
    // under each type it declares.
    fun registerService(serviceClass: Class<*>) {
        // The app context is held weakly, so registration fails with IllegalArgumentException once
        // it has been collected.
        val holder = (primary as WeakReference<*>).get()
            ?: throw IllegalArgumentException("Cannot register a service to an invalid app context.")
        val appContext = holder as Y9.b_2
        val context = appContext.b.f()
            ?: throw IllegalArgumentException("Required value was null.")
        // Only the first public constructor is considered. It must take no arguments, a Context,
        // or the Y9.b_2 app context; any other shape throws.
        val constructor = serviceClass.constructors.first()
        val parameterTypes = constructor.parameterTypes
        val service: Service = if (parameterTypes.isEmpty()) {
            constructor.newInstance() as Service
        } else {
            if (parameterTypes.size != 1) {
                throw IllegalArgumentException(
                    "Service " + serviceClass.simpleName + " has an invalid constructor.",
                )
            }
            val parameterType = parameterTypes.first()
            if (parameterType == Context::class.java) {
                constructor.newInstance(context) as Service
            } else {
                if (parameterType != Y9.b_2::class.java) {
                    throw IllegalArgumentException(
                        "Service " + serviceClass.simpleName + " has an invalid constructor.",
                    )
                }
                constructor.newInstance(appContext) as Service
            }
        }
        val implementationClass = service.javaClass
        // Types come from the repeatable qa.b_2 annotations. With none,
        // listOf(implementationClass) supplies the list.
        val annotations = implementationClass.getAnnotationsByType(qa.b_2::class.java)
        val declaredTypes = ArrayList<Class<*>>(annotations.size)
        for (annotation in annotations) {
            declaredTypes.add(annotation.clazz.java)
        }
        // Without declared types the service is registered under its own class.
        val registeredTypes = if (declaredTypes.isEmpty()) listOf(implementationClass) else declaredTypes
        // A later registration for the same type replaces the earlier service, while insertion
        // order is kept for the remaining keys.
        for (type in registeredTypes) {
            (secondary as LinkedHashMap<Any?, Any?>).put(type, service)
        }
    }

    // Sets only the kind and leaves both slots null.
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    // Kind 28: primary holds the metadata repo and secondary holds the callback.
    constructor(callback: D.i_2?, metadataRepo: androidx.emoji2.text.f_2?, flags: Int) {
        kind = 28
        secondary = callback
        primary = metadataRepo
    }

    // Kind 25: primary holds the item list and secondary holds its owner.
    constructor(owner: r2.f_2?, items: ArrayList<*>?) {
        kind = 25
        primary = items
        secondary = owner
    }

    // Kind 27: primary holds the source and secondary holds the key.
    constructor(key: String?, source: S1.a_2?, options: U3.o_2?) {
        kind = 27
        secondary = key
        primary = source
    }

    // Kind 24: starts with an empty, insertion-ordered registry used by registerService.
    constructor(appContextReference: WeakReference<*>?) {
        kind = 24
        primary = appContextReference
        secondary = LinkedHashMap<Any?, Any?>()
    }

    // Kind 22: the preferences are wrapped lazily with lazy(), so they are created only on first
    // access, such as in clearStoredEvents.
    constructor(context: Context?, eventsStore: m8.c_2?) {
        kind = 22
        val preferencesProvider = Q_2(context, 1)
        val lazyPreferences = lazy(preferencesProvider)
        primary = eventsStore
        secondary = lazyPreferences
    }

    // Kind 21: primary holds the extension protocol, and secondary holds a deserializer built from
    // the module and notFoundClasses, which all annotation reads share.
    constructor(module: xb.z_2, notFoundClasses: C_2?, protocol: ic.a_2) {
        kind = 21
        primary = protocol
        secondary = w_2(module, notFoundClasses)
    }

    // Kind 19: a null url fails the b_2.t check, and a URL that cannot be turned into a
    // java.net.URL is rethrown as IllegalArgumentException.
    constructor(url: String?, headers: HashMap<*, *>?) {
        kind = 19
        io.sentry.util.b_2.t(url, "url is required")
        try {
            primary = URI.create(url).toURL()
        } catch (e: MalformedURLException) {
            throw IllegalArgumentException("Failed to compose the Sentry's server URL.", e)
        }
        secondary = headers
    }

    // Kind 16: primary starts as an empty HashMap and secondary holds the source.
    constructor(source: q7.f_2?) {
        kind = 16
        primary = HashMap<Any?, Any?>()
        secondary = source
    }

    // Kind 17: primary holds the pool and secondary holds the pooled byte streams.
    constructor(pool: d4.r_2?, pooledByteStreams: r2.z_2) {
        kind = 17
        primary = pool
        secondary = pooledByteStreams
    }

    // Kind 0: the class loader comes from b_2.d applied to this class's loader and is used by i()
    // to scan the classpath.
    constructor(logger: ILogger?) {
        kind = 0
        val classLoader = MultiRoleDelegate::class.java.classLoader
        primary = logger
        secondary = io.sentry.util.b_2.d(classLoader)
    }

    // Kind 20: prefers the application context so that no shorter-lived context is retained,
    // falling back to the given one when it is null.
    constructor(context: Context, logger: ILogger?) {
        kind = 20
        secondary = context.applicationContext ?: context
        primary = logger
    }

    // Kind 18: secondary holds a Handler bound to the main looper.
    constructor(executor: ExecutorService?) {
        kind = 18
        val handler = Handler(Looper.getMainLooper())
        primary = executor
        secondary = handler
    }

    // Kind 11: primary is invoked by onReceived; secondary holds the second function.
    constructor(onSuccess: Function1<*, *>?, onError: Function1<*, *>?) {
        kind = 11
        primary = onSuccess
        secondary = onError
    }

    // Kind 4: secondary is produced by mc.k for the given label from an Ab.a_2 that holds this
    // delegate.
    constructor(states: Map<*, *>?) {
        kind = 4
        primary = states
        secondary = mc.k("Java nullability annotation states").c(Ab.a_2(8, this))
    }

    // Kind 26: the codec adapter factory is created from the same context that createRenderers
    // later uses.
    constructor(context: ReactApplicationContext?) {
        kind = 26
        primary = context
        secondary = A0.c_2(6, context)
    }

    // Kind 15: only secondary is set.
    constructor(source: c0.b_2?) {
        kind = 15
        secondary = source
    }

    // Kind 7: primary is the owning class name that prefixes every signature key in addFunction.
    constructor(signatures: Ob.q_2?, className: String) {
        kind = 7
        secondary = signatures
        primary = className
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {
                // Kind 10: both slots point at the same immutable empty list.
                primary = Collections.EMPTY_LIST
                secondary = primary
            }
            else -> {
                // Every other kind gets two separate SparseIntArrays, and clear() empties only the
                // one in primary.
                primary = SparseIntArray()
                secondary = SparseIntArray()
            }
        }
    }

    companion object {
        @JvmStatic
        fun executeNow(delegate: MultiRoleDelegate, runnable: Runnable?) {
            // Runs the runnable with no delay: r_2.NONE always takes the submit path.
            delegate.execute(runnable, r_2.NONE)
        }

        // Counts the groups of at most groupSize that count items fill.
        @JvmStatic
        fun countGroups(count: Int, groupSize: Int): Int {
            // Worked example: with count 5 and groupSize 2, position runs 1,0,1,0,1 and groups
            // ends at 2.
            var position = 0
            var groups = 0
            for (index in 0 until count) {
                if (++position == groupSize) {
                    groups++
                    position = 0
                } else if (position > groupSize) {
                    groups++
                    position = 1
                }
            }
            // One is added only when position + 1 exceeds groupSize after the loop.
            return if (position + 1 > groupSize) groups + 1 else groups
        }
    }
}
