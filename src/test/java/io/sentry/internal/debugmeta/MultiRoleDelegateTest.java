package io.sentry.internal.debugmeta;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.util.SparseIntArray;
import com.facebook.react.bridge.ReactApplicationContext;
import expo.modules.kotlin.services.Service;
import io.sentry.ILogger;
import io.sentry.o2_2;
import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import kotlin.Pair;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiRoleDelegateTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> logs = new ArrayList<>();
    private final ILogger logger = new ILogger() {
        public void h0(o2_2 level, String message, Object... args) { logs.add(level + " " + String.format(message, args)); }
        public void x(o2_2 level, Throwable error, String message, Object... args) { logs.add(level + " " + String.format(message, args)); }
        public void C(o2_2 level, String message, Throwable error) { logs.add(level + " " + message); }
    };

    private URL dirWith(String properties) throws IOException {
        File dir = Files.createTempDirectory("meta").toFile();
        Files.write(new File(dir, "sentry-debug-meta.properties").toPath(), properties.getBytes());
        return dir.toURI().toURL();
    }

    @Test
    public void debugMetaFromClassPath() throws Exception {
        ClassLoader two = new URLClassLoader(new URL[] {dirWith("a=1"), dirWith("b=2")}, null);
        List<Properties> found = new MultiRoleDelegate(0, logger, two).i();
        assertEquals("1", found.get(0).getProperty("a"));
        assertEquals("2", found.get(1).getProperty("b"));
        assertNull(new MultiRoleDelegate(logger).i());
        assertEquals("INFO No sentry-debug-meta.properties file was found.", logs.get(logs.size() - 1));
        ClassLoader malformed = new URLClassLoader(new URL[] {dirWith("a=\\u00zz"), dirWith("b=2")}, null);
        assertEquals(1, new MultiRoleDelegate(0, logger, malformed).i().size());
        assertTrue(logs.get(logs.size() - 2).matches("ERROR .*sentry-debug-meta.properties file is malformed."));
    }

    @Test
    public void debugMetaFromAssetsNotFound() {
        assertNull(new MultiRoleDelegate(app, logger).i());
        assertEquals(Collections.singletonList("INFO sentry-debug-meta.properties file was not found."), logs);
    }

    @Test
    public void addFunctionRecordsSignature() {
        Ob.q_2 signatures = new Ob.q_2();
        MultiRoleDelegate builder = new MultiRoleDelegate(signatures, "java/lang/String");
        Ob.s_2 ret = new Ob.s_2(), param = new Ob.s_2();
        builder.addFunction("indexOf", "first", b -> {
            b.b.add(new Pair<>("I", param));
            b.b.add(new Pair<>("java/lang/String", param));
            b.c = new Pair<>("java/lang/Integer", ret);
            return Unit.INSTANCE;
        });
        builder.addFunction("indexOf", "second", b -> {
            b.b.add(new Pair<>("I", ret));
            b.b.add(new Pair<>("java/lang/String", ret));
            b.c = new Pair<>("java/lang/Integer", param);
            return Unit.INSTANCE;
        });
        Ob.n_2 info = signatures.a.get("java/lang/String.indexOf(ILjava/lang/String;)Ljava/lang/Integer;");
        assertEquals(1, signatures.a.size());
        assertEquals("second", info.c);
        assertSame(param, info.a);
        assertEquals(Arrays.asList(ret, ret), info.b);
        assertThrows(NullPointerException.class, () -> builder.addFunction("length", "q", b -> Unit.INSTANCE));
    }

    @Test
    public void customerInfoCallbacks() {
        List<Object> got = new ArrayList<>();
        MultiRoleDelegate callback = new MultiRoleDelegate(v -> got.add("ok " + v), v -> got.add("err " + v));
        customer.CustomerInfo info = new customer.CustomerInfo();
        errors.ErrorResult error = new errors.ErrorResult(errors.ErrorCode.UnknownError, "failed");
        callback.onReceived(info);
        callback.a(error);
        assertEquals(Arrays.asList("ok " + info, "err " + error), got);
    }

    @Test
    public void textAndSpanCaches() {
        assertEquals("f(x)", new MultiRoleDelegate(13, "f", "x").toString());
        MultiRoleDelegate cache = new MultiRoleDelegate(3);
        ((SparseIntArray) cache.primary).put(1, 2);
        ((SparseIntArray) cache.secondary).put(1, 2);
        cache.clear();
        assertEquals(0, ((SparseIntArray) cache.primary).size());
        assertEquals(1, ((SparseIntArray) cache.secondary).size());
        assertTrue(cache.toString().contains("MultiRoleDelegate@"));
        assertEquals(2, MultiRoleDelegate.countGroups(5, 2));
        assertEquals(2, MultiRoleDelegate.countGroups(4, 2));
        assertEquals(0, MultiRoleDelegate.countGroups(0, 3));
    }

    @Test
    public void clearStoredEvents() throws IOException {
        u6.j files = new u6.j(app);
        assertTrue(files.e("events.jsonl").createNewFile());
        MultiRoleDelegate reset = new MultiRoleDelegate(app, new m8.c_2(files, "events.jsonl"));
        SharedPreferences prefs = (SharedPreferences) ((kotlin.Lazy<?>) reset.secondary).getValue();
        prefs.edit().putInt("consecutive_failures_count", 3).apply();
        reset.clearStoredEvents();
        assertFalse(prefs.contains("consecutive_failures_count"));
        assertFalse(files.e("events.jsonl").exists());
        purchasing.LogSink sink = purchaselog.PurchaseLogConfig.handler;
        purchasing.LogSeverity level = purchaselog.LogLevelHolder.minLevel;
        try {
            purchaselog.PurchaseLogConfig.handler = (tag, message) -> logs.add(tag + ": " + message);
            purchaselog.LogLevelHolder.minLevel = purchasing.LogSeverity.DEBUG;
            reset.clearStoredEvents();
            assertTrue(logs.isEmpty());
            purchaselog.LogLevelHolder.minLevel = purchasing.LogSeverity.VERBOSE;
            reset.clearStoredEvents();
            assertEquals(Collections.singletonList("[Purchases] - VERBOSE: Failed to delete events file in events.jsonl."), logs);
        } finally {
            purchaselog.PurchaseLogConfig.handler = sink;
            purchaselog.LogLevelHolder.minLevel = level;
        }
    }

    public static class PlainService implements Service {}

    @qa.b_2(clazz = Runnable.class)
    @qa.b_2(clazz = Service.class)
    public static class ContextService implements Service {
        final Context context;

        public ContextService(Context context) { this.context = context; }
    }

    public static class AppService implements Service {
        final Y9.b_2 appContext;

        public AppService(Y9.b_2 appContext) { this.appContext = appContext; }
    }

    public static class BadService implements Service {
        public BadService(String name) {}
    }

    @Test
    public void registerService() {
        Y9.b_2 appContext = new Y9.b_2(app);
        MultiRoleDelegate registry = new MultiRoleDelegate(new WeakReference<>(appContext));
        registry.registerService(PlainService.class);
        registry.registerService(ContextService.class);
        registry.registerService(AppService.class);
        Map<?, ?> services = (Map<?, ?>) registry.secondary;
        assertEquals(Arrays.asList(PlainService.class, Runnable.class, Service.class, AppService.class), new ArrayList<>(services.keySet()));
        assertSame(app, ((ContextService) services.get(Runnable.class)).context);
        assertSame(services.get(Runnable.class), services.get(Service.class));
        assertSame(appContext, ((AppService) services.get(AppService.class)).appContext);
        assertEquals("Service BadService has an invalid constructor.",
            assertThrows(IllegalArgumentException.class, () -> registry.registerService(BadService.class)).getMessage());
        assertEquals("Cannot register a service to an invalid app context.", assertThrows(IllegalArgumentException.class,
            () -> new MultiRoleDelegate(new WeakReference<>(null)).registerService(PlainService.class)).getMessage());
        assertEquals("Required value was null.", assertThrows(IllegalArgumentException.class,
            () -> new MultiRoleDelegate(new WeakReference<>(new Y9.b_2(null))).registerService(PlainService.class)).getMessage());
    }

    @Test
    public void createRenderers() {
        MultiRoleDelegate factory = new MultiRoleDelegate(new ReactApplicationContext(app));
        Handler handler = new Handler(Looper.getMainLooper());
        u0.q_2 listener = new u0.q_2() {};
        u0.a_2[] renderers = factory.createRenderers(handler, listener, listener, listener, listener);
        List<Class<?>> types = new ArrayList<>();
        for (u0.a_2 renderer : renderers) types.add(renderer.getClass());
        assertEquals(Arrays.asList(O0.k.class, w0.H_2.class, K0.f_2.class, E0.b_2.class, E0.b_2.class, P0.b_2.class, C0.g_2.class), types);
        O0.i_2 video = ((O0.k) renderers[0]).a;
        assertTrue(video.b);
        assertEquals(50, video.g);
        assertSame(factory.secondary, ((w0.H_2) renderers[1]).a);
        assertTrue(((w0.H_2) renderers[1]).d.a.e.a.c != null);
        assertThrows(IllegalStateException.class, () -> factory.createRenderers(handler, null, null, null, null));
    }

    @Test
    public void encodesBitmapDrawable() throws IOException {
        MultiRoleDelegate encoder = new MultiRoleDelegate(1, new z2.a_2() {}, new F2.b_2());
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        File file = File.createTempFile("bitmap", ".png");
        assertTrue(encoder.G((y2.z_2) () -> new BitmapDrawable(app.getResources(), bitmap), file, new w2.i_2()));
        assertTrue(file.length() > 0);
        assertEquals(2, encoder.H(null));
    }

    static final class Remote extends Binder {
        final String descriptor;
        final Bundle answer;
        int code;
        Object[] read;

        Remote(String descriptor, Bundle answer) {
            this.descriptor = descriptor;
            this.answer = answer;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            data.enforceInterface(descriptor);
            if (answer == null && code == 2) {
                read = new Object[] {data.readString(), data.readInt(), Bundle.CREATOR.createFromParcel(data)};
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            }
            if (code == 2) {
                read = new Object[] {data.readString()};
                reply.writeNoException();
                reply.writeInt(1);
                answer.writeToParcel(reply, 0);
                return true;
            }
            read = new Object[] {data.readInt(), data.readString(), data.readInt(), PendingIntent.CREATOR.createFromParcel(data), data.readStrongBinder()};
            reply.writeNoException();
            return true;
        }
    }

    private Remote geofence(u6.d_2... features) {
        Remote remote = new Remote("com.google.android.gms.location.internal.IGoogleLocationManagerService", null);
        PendingIntent intent = PendingIntent.getBroadcast(app, 0, new Intent("geofence"), PendingIntent.FLAG_IMMUTABLE);
        new MultiRoleDelegate(2, new Q6.g_2("home"), intent).accept(new N6.m_2(features, new N6.E_2(remote)), new tasks.TaskCompletionSource());
        assertEquals(Arrays.asList(1, "home", 1, intent), Arrays.asList(remote.read).subList(0, 4));
        return remote;
    }

    @Test
    public void geofenceCall() {
        Remote current = geofence(new u6.d_2("other", 3), new u6.d_2("geofences_with_callback", 1));
        assertEquals(97, current.code);
        assertTrue(current.read[4] instanceof N6.j);
        for (Remote older : new Remote[] {geofence((u6.d_2[]) null), geofence(new u6.d_2("geofences_with_callback", 0)), geofence()}) {
            assertEquals(57, older.code);
            assertTrue(older.read[4] instanceof N6.h_2);
        }
    }

    private Object auth(Bundle answer) throws Exception {
        Bundle extras = new Bundle();
        extras.putString("scope", "email");
        return new MultiRoleDelegate(3, "token", extras).f(new Remote("com.google.android.auth.IAuthManagerService", answer));
    }

    @Test
    public void authBinderCall() throws Exception {
        Bundle ok = new Bundle();
        ok.putBoolean("booleanResult", true);
        assertNull(auth(ok));
        assertEquals("Service unavailable.", assertThrows(IOException.class, () -> auth(null)).getMessage());
        Bundle refused = new Bundle();
        refused.putString("Error", "BadAuthentication");
        assertEquals("BadAuthentication", assertThrows(o6.a_2.class, () -> auth(refused)).getMessage());
    }

    @Test
    public void httpCallbackSettlesPromise() throws IOException {
        List<Object> settled = new ArrayList<>();
        bridge.Promise promise = new bridge.Promise() {
            public void resolve(Object value) { settled.add(value); }
            public void reject(String code, String message, Throwable cause) { settled.add(code + ": " + message); }
        };
        MultiRoleDelegate callback = new MultiRoleDelegate(4, promise, new network.HttpModule());
        Map<String, List<String>> headers = Collections.singletonMap("Set-Cookie", Arrays.asList("a", "b"));
        callback.handleResponse(new httpcall.HttpCall(), new httpclient.ResourceHandle(new httpclient.ResponseBody("hi"), 201, headers));
        Bundle result = (Bundle) settled.get(0);
        assertEquals("hi", result.getString("body"));
        assertEquals(201, result.getInt("status"));
        assertEquals("a, b", result.getBundle("headers").getString("Set-Cookie"));
        httpcall.HttpCall canceled = new httpcall.HttpCall();
        canceled.cancel();
        callback.onFailure(canceled, new IOException("Canceled"));
        callback.onFailure(new httpcall.HttpCall(), new IOException("timeout"));
        assertEquals(Arrays.asList(null, network.NetworkConstants.TAG + ": timeout"), settled.subList(1, 3));
    }

    @Test
    public void postTransactions() {
        List<Object> calls = new ArrayList<>();
        i8.n_2 billing = (type, ids, onReceive, onError) -> calls.add(Arrays.asList(type, ids, onReceive, onError));
        O8.M first = new O8.M(Arrays.asList("a", "b", "a"), "subs");
        O8.M second = new O8.M(Collections.singletonList("c"), "inapp");
        List<Object> results = new ArrayList<>();
        new MultiRoleDelegate(5, billing, null).postTransactions(Arrays.asList(first, second), false, "user", X7.B0_2.PURCHASE, false,
            (t, r) -> results.add(Arrays.asList("ok", t, r)), (t, r) -> results.add(Arrays.asList("err", t, r)));
        assertEquals(2, calls.size());
        List<?> call = (List<?>) calls.get(0);
        assertEquals("subs", call.get(0));
        assertEquals(Arrays.asList("a", "b"), new ArrayList<>((java.util.Set<?>) call.get(1)));
        ((kotlin.jvm.functions.Function1<Object, ?>) call.get(2)).invoke("products");
        ((kotlin.jvm.functions.Function1<Object, ?>) call.get(3)).invoke("error");
        assertEquals(Arrays.asList(Arrays.asList("ok", first, "products"), Arrays.asList("err", first, "error")), results);
        assertEquals("inapp", ((List<?>) calls.get(1)).get(0));
    }

    @Test
    public void hasPermission() {
        PackageInfo caller = new PackageInfo();
        caller.packageName = "caller.app";
        caller.requestedPermissions = new String[] {"android.permission.CAMERA"};
        caller.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
        shadowOf(app.getPackageManager()).installPackage(caller);
        shadowOf(app).grantPermissions(40, 1040, "android.permission.CAMERA");
        MultiRoleDelegate checker = new MultiRoleDelegate(6, app, null);
        assertTrue(checker.hasPermission(new B1.z_2("caller.app", -1, 1040), "android.permission.CAMERA"));
        assertFalse(checker.hasPermission(new B1.z_2("caller.app", -1, 1040), "android.permission.RECORD_AUDIO"));
        assertTrue(checker.hasPermission(new B1.z_2("caller.app", 40, 1040), "android.permission.CAMERA"));
        assertFalse(checker.hasPermission(new B1.z_2("caller.app", 40, 1041), "android.permission.CAMERA"));
    }

    @Test
    public void holderConstructors() throws Exception {
        assertEquals(4, new MultiRoleDelegate(new HashMap<String, Object>()).kind);
        MultiRoleDelegate empty = new MultiRoleDelegate(10);
        assertSame(Collections.EMPTY_LIST, empty.primary);
        assertSame(empty.primary, empty.secondary);
        assertEquals(15, new MultiRoleDelegate(new c0.b_2()).kind);
        assertTrue(new MultiRoleDelegate(new q7.f_2()).primary instanceof HashMap);
        assertEquals(17, new MultiRoleDelegate(new d4.r_2(), new r2.z_2()).kind);
        HashMap<String, String> headers = new HashMap<>();
        MultiRoleDelegate request = new MultiRoleDelegate("https://sentry.invalid/api/1/envelope/", headers);
        assertEquals(new URL("https://sentry.invalid/api/1/envelope/"), request.primary);
        assertSame(headers, request.secondary);
        assertEquals("url is required", assertThrows(IllegalArgumentException.class, () -> new MultiRoleDelegate((String) null, headers)).getMessage());
        assertEquals("Failed to compose the Sentry's server URL.",
            assertThrows(IllegalArgumentException.class, () -> new MultiRoleDelegate("foo://host", headers)).getMessage());
        assertEquals(25, new MultiRoleDelegate(new r2.f_2(), new ArrayList<>()).kind);
        assertEquals(27, new MultiRoleDelegate("key", new S1.a_2(), new U3.o_2()).kind);
        assertEquals(28, new MultiRoleDelegate(new D.i_2(), new androidx.emoji2.text.f_2(), 0).kind);
        MultiRoleDelegate flagged = new MultiRoleDelegate(9, true);
        assertNull(flagged.primary);
        assertNull(flagged.secondary);
    }
}
