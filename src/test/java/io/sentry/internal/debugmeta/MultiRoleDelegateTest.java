/*
 * Tests MultiRoleDelegate, a single class whose constructor overloads set it up for unrelated
 * jobs, each checked by its own test. Those jobs include reading debug-meta properties, recording
 * signatures, loading annotations, dispatching tasks, registering services, building renderers and
 * making binder calls. Each test builds its instance through the matching constructor. It then
 * checks return values, the generic primary and secondary fields, or entries appended to the logs
 * list by the logger and by callbacks. JUnit creates a fresh test instance per test method, so
 * logs starts empty in each test and exact-sequence assertions on it hold.
 */
package io.sentry.internal.debugmeta;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.*;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.*;
import android.util.SparseIntArray;
import app.tagged.TaggedHolder;
import com.facebook.react.bridge.ReactApplicationContext;
import expo.modules.kotlin.services.Service;
import io.sentry.ILogger;
import io.sentry.o2_2;
import java.io.*;
import java.lang.ref.WeakReference;
import java.net.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.zip.*;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import metadata.*;
import purchaselog.*;
import purchasing.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiRoleDelegateTest {
    /**
     * File name that both the class-path and the asset lookups search for, and that the expected
     * log messages quote.
     */
    private static final String META = "sentry-debug-meta.properties";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared sink for log lines and callback values. Tests compare it as an ordered list, so the
     * order in which entries arrive matters.
     */
    private final List<Object> logs = new ArrayList<>();
    /**
     * Prefixes each entry with the level. The two vararg variants run String.format on the
     * message, while C appends the message unformatted, so expected entries read like "INFO No ...
     * file was found.".
     */
    private final ILogger logger = new ILogger() {
        public void h0(o2_2 level, String message, Object... args) { logs.add(level + " " + String.format(message, args)); }
        public void x(o2_2 level, Throwable error, String message, Object... args) { logs.add(level + " " + String.format(message, args)); }
        public void C(o2_2 level, String message, Throwable error) { logs.add(level + " " + message); }
    };

    /**
     * Each call makes a new temporary directory holding one META file. Its URL acts as a separate
     * class-path root, so two calls give two resources with the same name.
     */
    private URL dirWith(String properties) throws IOException {
        File dir = Files.createTempDirectory("meta").toFile();
        Files.write(new File(dir, META).toPath(), properties.getBytes());
        return dir.toURI().toURL();
    }

    @Test
    public void debugMetaFromClassPath() throws Exception {
        // A null parent limits the search to the two directories, so only these files are found,
        // in class-loader order: "a=1" first, then "b=2".
        List<Properties> found = new MultiRoleDelegate(0, logger, new URLClassLoader(new URL[] {dirWith("a=1"), dirWith("b=2")}, null)).i();
        assertEquals(asList("1", "2"), asList(found.get(0).getProperty("a"), found.get(1).getProperty("b")));
        // With no META file visible, i() returns null rather than an empty list and logs at INFO.
        assertNull(new MultiRoleDelegate(logger).i());
        assertEquals("INFO No " + META + " file was found.", logs.get(logs.size() - 1));
        // A backslash-u escape without four hex digits makes Properties.load throw, so that file
        // is skipped while the second one is still read.
        ClassLoader malformed = new URLClassLoader(new URL[] {dirWith("a=\\u00zz"), dirWith("b=2")}, null);
        assertEquals(1, new MultiRoleDelegate(0, logger, malformed).i().size());
        // The error is second to last, so one more entry is logged after the malformed file is
        // reported.
        assertTrue(logs.get(logs.size() - 2).toString().matches("ERROR .*" + META + " file is malformed."));
    }

    /**
     * Packs the properties into a temporary zip under assets/META and registers it with a fresh
     * AssetManager. The wrapper context returns that manager, so the delegate sees exactly one
     * asset.
     */
    private Context withAsset(String properties) throws IOException {
        File apk = File.createTempFile("assets", ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/" + META));
            zip.write(properties.getBytes());
        }
        AssetManager assets = new AssetManager();
        assets.addAssetPath(apk.getPath());
        return new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() { return assets; }
        };
    }

    @Test
    public void debugMetaFromAssets() throws IOException {
        assertEquals("1", new MultiRoleDelegate(20, logger, withAsset("a=1")).i().get(0).getProperty("a"));
        // Unlike the class-path case, a malformed asset yields null rather than a partial list.
        assertNull(new MultiRoleDelegate(20, logger, withAsset("a=\\u00zz")).i());
        assertNull(new MultiRoleDelegate(app, logger).i());
        // Exactly these two entries, so the successful asset read logs nothing.
        assertEquals(asList("ERROR " + META + " file is malformed.", "INFO " + META + " file was not found."), logs);
    }

    /**
     * Fills the builder with parameters "I" and "java/lang/String" (both carrying param) and
     * return type "java/lang/Integer" (carrying ret).
     */
    private static Function1<Ob.p_2, Unit> function(Ob.s_2 ret, Ob.s_2 param) {
        return b -> {
            b.b.add(new Pair<>("I", param));
            b.b.add(new Pair<>("java/lang/String", param));
            b.c = new Pair<>("java/lang/Integer", ret);
            return Unit.INSTANCE;
        };
    }

    @Test
    public void addFunctionRecordsSignature() {
        Ob.q_2 signatures = new Ob.q_2();
        MultiRoleDelegate builder = new MultiRoleDelegate(signatures, "java/lang/String");
        Ob.s_2 ret = new Ob.s_2(), param = new Ob.s_2();
        // Both calls produce the same key, so the second replaces the first. For example, "I"
        // stays a primitive descriptor while "java/lang/String" becomes "Ljava/lang/String;",
        // giving the key checked below.
        builder.addFunction("indexOf", "first", function(param, param));
        builder.addFunction("indexOf", "second", function(ret, param));
        Ob.n_2 info = signatures.a.get("java/lang/String.indexOf(ILjava/lang/String;)Ljava/lang/Integer;");
        assertEquals(1, signatures.a.size());
        assertEquals(asList("second", ret, param, param), asList(info.c, info.a, info.b.get(0), info.b.get(1)));
        // An empty lambda leaves the builder with no parameters and its return pair at ("V",
        // null).
        assertThrows(NullPointerException.class, () -> builder.addFunction("length", "q", b -> Unit.INSTANCE));
    }

    /**
     * Tags a proto by storing value under extension in its map and returns it with its own
     * subtype, so protos can be built and tagged inline.
     */
    private static <T extends Xb.a_2> T with(T proto, Object extension, Object value) {
        proto.a.put(extension, value);
        return proto;
    }

    @Test
    public void annotationLoader() {
        ic.a_2 protocol = new ic.a_2();
        MultiRoleDelegate loader = new MultiRoleDelegate(new xb.z_2() {}, null, protocol);
        // Qualified name 1 is class "Deprecated" with parent 0, which is package "kotlin", so it
        // resolves to "kotlin/Deprecated". String 2 is "since 2".
        TaggedHolder resolver = new TaggedHolder(new StringTable(asList("kotlin", "Deprecated", "since 2")), new QualifiedNameTable(
            asList(new QualifiedName(0, QualifiedNameKind.PACKAGE, -1), new QualifiedName(1, QualifiedNameKind.CLASS, 0))));
        F1.o_2 container = new F1.o_2(resolver);
        // Rb.h_2(1) points at qualified name 1, so each loader call that finds this list reports
        // "kotlin/Deprecated" first.
        List<Rb.h_2> deprecated = asList(new Rb.h_2(1));
        // Tagged under protocol.i with Rb.e_2(2), which resolves to string table entry 2.
        Rb.I_2 property = with(new Rb.I_2(), protocol.i, new Rb.e_2(2));
        // Each call pairs a proto with the extension that call reads, and the trailing int picks
        // the kind: 1 to 4 for l, and 2 for o.
        for (List<yb.c_2> found : asList(loader.e(new jc.s_2(with(new Rb.A_2(), protocol.c, deprecated), resolver)),
                loader.l(container, with(new Rb.n_2(), protocol.b, deprecated), 1), loader.l(container, with(new Rb.A_2(), protocol.d, deprecated), 1),
                loader.l(container, with(new Rb.I_2(), protocol.e, deprecated), 2), loader.l(container, with(new Rb.I_2(), protocol.f, deprecated), 3),
                loader.l(container, with(new Rb.I_2(), protocol.g, deprecated), 4), loader.h(container, with(new Rb.v_2(), protocol.h, deprecated)),
                loader.d(with(new Rb.Y_2(), protocol.l, deprecated), resolver), loader.n(with(new Rb.T_2(), protocol.k, deprecated), resolver),
                loader.o(container, property, 2, 0, with(new Rb.b0_2(), protocol.j, deprecated)))) {
            assertEquals("kotlin/Deprecated", found.get(0).a);
        }
        // Untagged protos, or kinds that read an extension the proto lacks, give empty lists
        // rather than null or an exception.
        for (List<yb.c_2> none : asList(loader.l(container, property, 2), loader.c(container, new Rb.A_2(), 1), loader.c(container, property, 4),
                loader.g(container, property), loader.m(container, property), loader.d(new Rb.Y_2(), resolver))) {
            assertTrue(none.isEmpty());
        }
        // Only protocol.i holds a value here, so k finds "since 2" and an untagged proto gives
        // null.
        assertEquals("since 2", loader.k(container, property, null));
        assertNull(loader.k(container, new Rb.I_2(), null));
        assertNull(loader.b(container, property, null));
        // Kind 1 with a property proto is rejected by both l and c, with different messages; c
        // names the kind. An unsupported proto type fails with a message that starts "Unknown
        // message: ".
        assertEquals("Unsupported callable kind with property proto", assertThrows(IllegalStateException.class, () -> loader.l(container, property, 1)).getMessage());
        assertEquals("Unsupported callable kind with property proto for receiver annotations: FUNCTION",
            assertThrows(IllegalStateException.class, () -> loader.c(container, property, 1)).getMessage());
        assertTrue(assertThrows(IllegalStateException.class, () -> loader.l(container, new Rb.Y_2(), 1)).getMessage().startsWith("Unknown message: "));
    }

    @Test
    public void customerInfoCallbacks() {
        // The first function receives onReceived values and the second receives errors from a,
        // both appended to logs in call order.
        MultiRoleDelegate callback = new MultiRoleDelegate(v -> logs.add(v), v -> logs.add(v));
        customer.CustomerInfo info = new customer.CustomerInfo();
        errors.ErrorResult error = new errors.ErrorResult(errors.ErrorCode.UnknownError, "failed");
        callback.onReceived(info);
        callback.a(error);
        assertEquals(asList(info, error), logs);
    }

    @Test
    public void textAndSpanCaches() {
        assertEquals("f(x)", new MultiRoleDelegate(13, "f", "x").toString());
        // Kind 3 holds two SparseIntArray caches in primary and secondary.
        MultiRoleDelegate cache = new MultiRoleDelegate(3);
        ((SparseIntArray) cache.primary).put(1, 2);
        ((SparseIntArray) cache.secondary).put(1, 2);
        cache.clear();
        // clear() empties primary while secondary keeps its one entry.
        assertEquals(asList(0, 1), asList(((SparseIntArray) cache.primary).size(), ((SparseIntArray) cache.secondary).size()));
        assertEquals(asList(2, 2, 0), asList(MultiRoleDelegate.countGroups(5, 2), MultiRoleDelegate.countGroups(4, 2), MultiRoleDelegate.countGroups(0, 3)));
    }

    @Test
    public void dispatcher() throws Exception {
        List<Object> delays = new ArrayList<>(), ran = Collections.synchronizedList(new ArrayList<>());
        // Records the unit when a TaskRunnable is scheduled with a delay of at most 5000, and
        // otherwise the raw delay. Each task is then run with zero delay so the test does not
        // wait.
        ScheduledThreadPoolExecutor scheduled = new ScheduledThreadPoolExecutor(1) {
            @Override
            public ScheduledFuture<?> schedule(Runnable task, long delay, TimeUnit unit) {
                delays.add(task instanceof app.tasks.TaskRunnable && delay <= 5000 ? unit : delay);
                return super.schedule(task, 0, unit);
            }
        };
        ExecutorService plain = Executors.newSingleThreadExecutor();
        // Goes through the scheduled pool and adds MILLISECONDS to delays.
        new MultiRoleDelegate(scheduled).execute(() -> ran.add("delayed"), i8.r_2.DEFAULT);
        // Also schedules, adding NANOSECONDS. The plain executor never goes through schedule, so
        // delays ends with two entries.
        MultiRoleDelegate.executeNow(new MultiRoleDelegate(scheduled), () -> ran.add("now"));
        new MultiRoleDelegate(plain).execute(() -> ran.add("plain"), i8.r_2.DEFAULT);
        // Shutting down and awaiting both pools makes every submitted task finish before ran is
        // checked. ran is synchronized because pool threads write to it.
        for (ExecutorService executor : asList(scheduled, plain)) {
            executor.shutdown();
            assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        }
        // Sent after shutdown with NONE: "dropped" must not reach ran and the call must not throw.
        new MultiRoleDelegate(plain).execute(() -> ran.add("dropped"), i8.r_2.NONE);
        assertEquals(asList(TimeUnit.MILLISECONDS, TimeUnit.NANOSECONDS), delays);
        // Compared as sets because the three tasks run on two threads in no fixed order.
        assertEquals(new HashSet<>(asList("delayed", "now", "plain")), new HashSet<>(ran));
    }

    @Test
    public void clearStoredEvents() throws IOException {
        u6.j files = new u6.j(app);
        assertTrue(files.e("events.jsonl").createNewFile());
        MultiRoleDelegate reset = new MultiRoleDelegate(app, new m8.c_2(files, "events.jsonl"));
        // secondary is a Kotlin Lazy whose value is the preferences store that clearStoredEvents
        // resets.
        SharedPreferences prefs = (SharedPreferences) ((kotlin.Lazy<?>) reset.secondary).getValue();
        prefs.edit().putInt("consecutive_failures_count", 3).apply();
        reset.clearStoredEvents();
        // One call both removes the failure counter and deletes the events file.
        assertFalse(prefs.contains("consecutive_failures_count") || files.e("events.jsonl").exists());
        // The handler and minimum level are global, so they are saved here and restored in finally
        // to keep other tests unaffected.
        LogSink sink = PurchaseLogConfig.handler;
        LogSeverity level = LogLevelHolder.minLevel;
        try {
            PurchaseLogConfig.handler = (tag, message) -> logs.add(tag + ": " + message);
            // The file is already gone, so these calls fail to delete it. At DEBUG that failure is
            // filtered out; at VERBOSE it is logged, which leaves exactly one entry.
            LogLevelHolder.minLevel = LogSeverity.DEBUG;
            reset.clearStoredEvents();
            LogLevelHolder.minLevel = LogSeverity.VERBOSE;
            reset.clearStoredEvents();
            assertEquals(asList("[Purchases] - VERBOSE: Failed to delete events file in events.jsonl."), logs);
        } finally {
            PurchaseLogConfig.handler = sink;
            LogLevelHolder.minLevel = level;
        }
    }

    public static class PlainService implements Service {}

    /**
     * Repeatable annotation: the instance is registered under each listed class instead of its
     * own.
     */
    @qa.b_2(clazz = Runnable.class)
    @qa.b_2(clazz = Service.class)
    public static class ContextService implements Service {
        public ContextService(Context context) {}
    }

    public static class AppService implements Service {
        public AppService(Y9.b_2 appContext) {}
    }

    public static class BadService implements Service {
        public BadService(String name) {}
    }

    /**
     * Returns the message of the IllegalArgumentException that registerService throws for this
     * class.
     */
    private static String failure(MultiRoleDelegate registry, Class<?> service) {
        return assertThrows(IllegalArgumentException.class, () -> registry.registerService(service)).getMessage();
    }

    @Test
    public void registerService() {
        MultiRoleDelegate registry = new MultiRoleDelegate(new WeakReference<>(new Y9.b_2(app)));
        registry.registerService(PlainService.class);
        registry.registerService(ContextService.class);
        registry.registerService(AppService.class);
        Map<?, ?> services = (Map<?, ?>) registry.secondary;
        // Keys come back in registration order: PlainService under itself, ContextService under
        // Runnable and Service, and AppService under itself.
        assertEquals(asList(PlainService.class, Runnable.class, Service.class, AppService.class), new ArrayList<>(services.keySet()));
        assertTrue(services.get(Runnable.class) instanceof ContextService);
        // One ContextService instance is shared by both of its keys.
        assertSame(services.get(Runnable.class), services.get(Service.class));
        assertEquals("Service BadService has an invalid constructor.", failure(registry, BadService.class));
        // A reference with no target is reported as an invalid app context.
        assertEquals("Cannot register a service to an invalid app context.", failure(new MultiRoleDelegate(new WeakReference<>(null)), PlainService.class));
        // "Required value was null." is Kotlin's default requireNotNull message.
        assertEquals("Required value was null.", failure(new MultiRoleDelegate(new WeakReference<>(new Y9.b_2(null))), PlainService.class));
    }

    @Test
    public void createRenderers() {
        MultiRoleDelegate factory = new MultiRoleDelegate(new ReactApplicationContext(app));
        Handler handler = new Handler(Looper.getMainLooper());
        u0.q_2 listener = new u0.q_2() {};
        // The same listener is passed for all four listener slots.
        u0.a_2[] renderers = factory.createRenderers(handler, listener, listener, listener, listener);
        List<Class<?>> types = new ArrayList<>();
        for (u0.a_2 renderer : renderers) types.add(renderer.getClass());
        // Seven renderers in fixed order, with E0.b_2 appearing twice.
        assertEquals(asList(O0.k.class, w0.H_2.class, K0.f_2.class, E0.b_2.class, E0.b_2.class, P0.b_2.class, C0.g_2.class), types);
        assertTrue(((O0.k) renderers[0]).a.b);
        // The second renderer receives the factory's own secondary instance.
        assertSame(factory.secondary, ((w0.H_2) renderers[1]).a);
        assertNotNull(((w0.H_2) renderers[1]).d.a.e.a.c);
        // Null listeners make createRenderers fail with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> factory.createRenderers(handler, null, null, null, null));
    }

    @Test
    public void encodesBitmapDrawable() throws IOException {
        // Kind 1 is handed an F2.b_2, which writes the bitmap as a PNG.
        MultiRoleDelegate encoder = new MultiRoleDelegate(1, new z2.a_2() {}, new F2.b_2());
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        File file = File.createTempFile("bitmap", ".png");
        // The supplier returns a 2x2 drawable, and a true result plus a non-empty file show the
        // bitmap was written.
        assertTrue(encoder.G((y2.z_2) () -> new BitmapDrawable(app.getResources(), bitmap), file, new w2.i_2()));
        assertTrue(file.length() > 0);
        assertEquals(2, encoder.H(null));
    }

    /**
     * Binder double that records the transaction code and reads arguments back in the order the
     * caller wrote them. enforceInterface rejects a call whose interface token does not match
     * descriptor.
     */
    static final class Remote extends Binder {
        final String descriptor;
        final Bundle answer;
        int code;
        List<Object> read;

        Remote(String descriptor, Bundle answer) {
            this.descriptor = descriptor;
            this.answer = answer;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            data.enforceInterface(descriptor);
            // Written first so the proxy's readException on the reply succeeds.
            reply.writeNoException();
            // Code 2 is the auth call; every other code is read as a geofence call.
            if (code != 2) {
                read = asList(data.readInt(), data.readString(), data.readInt(), PendingIntent.CREATOR.createFromParcel(data), data.readStrongBinder());
                return true;
            }
            read = asList(data.readString(), data.readInt(), Bundle.CREATOR.createFromParcel(data).getString("scope"));
            // A 0 or 1 presence flag followed by the bundle, so a null answer sends only 0.
            reply.writeInt(answer == null ? 0 : 1);
            if (answer != null) answer.writeToParcel(reply, 0);
            return true;
        }
    }

    /**
     * Runs kind 2 with request name "home" and a broadcast intent against a client that advertises
     * the given features. It checks the four arguments shared by every variant and returns the
     * Remote for code and callback checks.
     */
    private Remote geofence(u6.d_2... features) {
        Remote remote = new Remote("com.google.android.gms.location.internal.IGoogleLocationManagerService", null);
        PendingIntent intent = PendingIntent.getBroadcast(app, 0, new Intent("geofence"), PendingIntent.FLAG_IMMUTABLE);
        new MultiRoleDelegate(2, new Q6.g_2("home"), intent).accept(new N6.m_2(features, new N6.E_2(remote)), new tasks.TaskCompletionSource());
        assertEquals(asList(1, "home", 1, intent), remote.read.subList(0, 4));
        return remote;
    }

    @Test
    public void geofenceCall() {
        // Advertising "geofences_with_callback" at version 1 selects code 97 with an N6.j
        // callback. Null, empty, or version-0 features fall back to code 57 with N6.h_2.
        Remote current = geofence(new u6.d_2("other", 3), new u6.d_2("geofences_with_callback", 1));
        assertEquals(97, current.code);
        assertTrue(current.read.get(4) instanceof N6.j);
        for (Remote older : new Remote[] {geofence((u6.d_2[]) null), geofence(new u6.d_2("geofences_with_callback", 0)), geofence()}) {
            assertEquals(57, older.code);
            assertTrue(older.read.get(4) instanceof N6.h_2);
        }
    }

    /**
     * Holds the Remote from the most recent auth call so the test can inspect what it read.
     */
    private Remote lastAuth;

    private Object auth(Bundle answer) throws Exception {
        Bundle extras = new Bundle();
        extras.putString("scope", "email");
        // Kind 3 sends "token" and the extras, whose "scope" is "email".
        return new MultiRoleDelegate(3, "token", extras).f(lastAuth = new Remote("com.google.android.auth.IAuthManagerService", answer));
    }

    @Test
    public void authBinderCall() throws Exception {
        Bundle answer = new Bundle();
        answer.putBoolean("booleanResult", true);
        // A true booleanResult makes f return null.
        assertNull(auth(answer));
        assertEquals(asList("token", 1, "email"), lastAuth.read);
        // A null answer means the reply carries only the 0 flag, and f reports it as an
        // IOException.
        assertEquals("Service unavailable.", assertThrows(IOException.class, () -> auth(null)).getMessage());
        answer.putBoolean("booleanResult", false);
        answer.putString("Error", "BadAuthentication");
        // A false result turns the "Error" string into the exception message.
        assertEquals("BadAuthentication", assertThrows(o6.a_2.class, () -> auth(answer)).getMessage());
    }

    @Test
    public void httpCallbackSettlesPromise() throws IOException {
        // resolve appends the value as is; reject appends "code: message".
        MultiRoleDelegate callback = new MultiRoleDelegate(4, new bridge.Promise() {
            public void resolve(Object value) { logs.add(value); }
            public void reject(String code, String message, Throwable cause) { logs.add(code + ": " + message); }
        }, new network.HttpModule());
        Map<String, List<String>> headers = Collections.singletonMap("Set-Cookie", asList("a", "b"));
        callback.handleResponse(new httpcall.HttpCall(), new httpclient.ResourceHandle(new httpclient.ResponseBody("hi"), 201, headers));
        Bundle result = (Bundle) logs.get(0);
        // Multiple header values are joined with ", ", so "a" and "b" become "a, b".
        assertEquals(asList("hi", 201, "a, b"), asList(result.getString("body"), result.getInt("status"), result.getBundle("headers").getString("Set-Cookie")));
        httpcall.HttpCall canceled = new httpcall.HttpCall();
        canceled.canceled = true;
        // A canceled call resolves with null. The timeout is rejected with the network tag as code
        // and the exception message.
        callback.onFailure(canceled, new IOException("Canceled"));
        callback.onFailure(new httpcall.HttpCall(), new IOException("timeout"));
        assertEquals(asList(null, network.NetworkConstants.TAG + ": timeout"), logs.subList(1, 3));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void postTransactions() {
        List<List<Object>> calls = new ArrayList<>();
        // Records each query with a copy of the ids, so later changes to the caller's list do not
        // affect the assertions.
        i8.n_2 billing = (type, ids, onReceive, onError) -> calls.add(asList(type, new ArrayList<>(ids), onReceive, onError));
        O8.M first = new O8.M(asList("a", "b", "a"), "subs");
        new MultiRoleDelegate(5, billing, null).postTransactions(asList(first, new O8.M(asList("c"), "inapp")), false, "user",
            X7.B0_2.PURCHASE, false, (t, r) -> logs.add(asList("ok", t, r)), (t, r) -> logs.add(asList("err", t, r)));
        // One query per transaction. Duplicate ids are removed in first-seen order, so a, b, a
        // becomes a, b.
        assertEquals(asList(asList("subs", asList("a", "b")), asList("inapp", asList("c"))), asList(calls.get(0).subList(0, 2), calls.get(1).subList(0, 2)));
        ((Function1<Object, ?>) calls.get(0).get(2)).invoke("products");
        ((Function1<Object, ?>) calls.get(0).get(3)).invoke("error");
        // The first query's callbacks hand back the transaction they belong to, together with the
        // result or the error.
        assertEquals(asList(asList("ok", first, "products"), asList("err", first, "error")), logs);
    }

    @Test
    public void hasPermission() {
        String camera = "android.permission.CAMERA";
        PackageInfo caller = new PackageInfo();
        caller.packageName = "caller.app";
        caller.requestedPermissions = new String[] {camera};
        caller.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
        shadowOf(app.getPackageManager()).installPackage(caller);
        // Grants the permission to pid 40 with uid 1040 only.
        shadowOf(app).grantPermissions(40, 1040, camera);
        MultiRoleDelegate checker = new MultiRoleDelegate(6, app, null);
        // A named package is checked through its installed PackageInfo, so an unknown package
        // gives false. An empty name falls back to the pid and uid grant, so uid 1041 gives false.
        assertEquals(asList(true, false, true, false), asList(checker.hasPermission(new B1.z_2("caller.app", -1, 0), camera),
            checker.hasPermission(new B1.z_2("other.app", -1, 0), camera), checker.hasPermission(new B1.z_2("", 40, 1040), camera),
            checker.hasPermission(new B1.z_2("", 40, 1041), camera)));
    }

    @Test
    public void holderConstructors() throws Exception {
        MultiRoleDelegate empty = new MultiRoleDelegate(10);
        // Kind 10 holds the shared Collections.EMPTY_LIST instance itself, not a copy.
        assertSame(Collections.EMPTY_LIST, empty.secondary);
        assertTrue(new MultiRoleDelegate(new q7.f_2()).primary instanceof HashMap);
        HashMap<String, String> headers = new HashMap<>();
        assertEquals(new URL("https://sentry.invalid/api/1/"), new MultiRoleDelegate("https://sentry.invalid/api/1/", headers).primary);
        // A null URL is rejected before any parsing takes place.
        assertEquals("url is required", assertThrows(IllegalArgumentException.class, () -> new MultiRoleDelegate((String) null, headers)).getMessage());
        // The foo scheme cannot become a java.net.URL, and the failure surfaces as
        // IllegalArgumentException.
        assertEquals("Failed to compose the Sentry's server URL.",
            assertThrows(IllegalArgumentException.class, () -> new MultiRoleDelegate("foo://host", headers)).getMessage());
    }
}
