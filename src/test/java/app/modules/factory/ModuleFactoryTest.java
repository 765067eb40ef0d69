/*
 * Checks ModuleFactory, which picks what to build from the integer kind given to its constructor
 * and returns it from invoke. The tests cover plain values, handlers bound to their own or the
 * main looper, and reflective lookups. They also cover a random number, a coroutine scope, maps
 * keyed by view name or key code, and kinds that throw. The two-handle constructor fixes the kind
 * at 7, which yields an empty set.
 */
package app.modules.factory;

import static org.junit.Assert.*;

import android.os.Handler;
import android.os.Looper;
import androidx.activity.n_2;
import com.facebook.react.bridge.ModuleSpec;
import holders.SharedHolder;
import io.sentry.clientreport.a_2;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import kotlin.collections.SetsKt;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import modules.GeneratedPackageList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import pools.BoundedPool;
import stores.SharedStore;
import wiring.CallbackHandle;
import wiring.ContextHandle;

@RunWith(RobolectricTestRunner.class)
public class ModuleFactoryTest {
    /**
     * Each call builds a fresh factory, so kinds that create objects per invoke give distinct
     * results on repeated calls.
     */
    private static Object make(int kind) { return new ModuleFactory(kind).invoke(); }

    @Test public void plainValues() {
        assertTrue(make(0) instanceof SecureRandom);
        assertTrue(make(1) instanceof SecureRandom);
        assertTrue(make(3) instanceof SharedHolder);
        assertTrue(make(5) instanceof SharedStore);
        // Kind 6 is a pattern splitting on both the dash and the slash, so the input breaks into
        // three parts.
        assertArrayEquals(new String[] {"2024", "01", "02"}, ((Pattern) make(6)).split("2024-01/02"));
        assertSame(SetsKt.emptySet(), make(15));
        // Kind 14 is a pool whose backing array has twelve slots.
        assertEquals(12, ((BoundedPool) make(14)).pool.length);
        ModuleFactory wired = new ModuleFactory(new ContextHandle() {}, new CallbackHandle() {});
        assertEquals(7, wired.getKind());
        assertSame(SetsKt.emptySet(), wired.invoke());
    }

    @Test public void handlers() {
        Handler worker = (Handler) make(2);
        assertEquals("FrescoAnimationWorker", worker.getLooper().getThread().getName());
        // A second kind 2 handler runs on a different looper, so each invoke starts its own worker
        // thread.
        assertNotSame(worker.getLooper(), ((Handler) make(2)).getLooper());
        assertSame(Looper.getMainLooper(), ((Handler) make(10)).getLooper());
    }

    @Test public void reflectionProbes() {
        assertEquals("setUseBoundsForWidth", ((Method) make(4)).getName());
        assertNotSame(n_2.e, make(9));
        assertTrue(make(8) instanceof GeneratedPackageList);
        // Kind 12 gives an empty list, and nothing may be logged under its tag along the way.
        assertEquals(List.of(), make(12));
        assertTrue(ShadowLog.getLogsForTag("ExpoModulesPackage").isEmpty());
    }

    @Test public void randomPortAndScope() {
        // The value is random, so fifty draws are checked, and every one must be at least 65536.
        for (int i = 0; i < 50; i++) assertTrue((int) make(11) >= 65536);
        // Kind 13's scope must dispatch on the default dispatcher, read back through the
        // continuation interceptor key.
        assertSame(Dispatchers.getDefault(), ((CoroutineScope) make(13)).getCoroutineContext().get(ContinuationInterceptor.Key));
    }

    @Test public void viewManagersAndKeyMaps() {
        // Kind 17 maps view names to module specs; only the DebuggingOverlay entry is checked.
        ModuleSpec spec = (ModuleSpec) ((Map<?, ?>) make(17)).get("DebuggingOverlay");
        assertEquals(19, ((a_2) spec.getProvider()).kind);
        Map<?, ?> codes = (Map<?, ?>) make(18), keys = (Map<?, ?>) make(19);
        // Kind 18 maps 54 key codes to names and kind 19 maps 18 codes to key values, so code 60
        // reads ShiftRight in one and Shift in the other.
        assertEquals(54, codes.size());
        assertEquals("ShiftRight", codes.get(60));
        assertEquals("Enter", codes.get(23));
        assertEquals(18, keys.size());
        assertEquals("Shift", keys.get(60));
        assertEquals(" ", keys.get(62));
    }

    @Test public void unknownKindsThrow() {
        // Kinds 16 and 20 throw with these exact messages, and -1 throws the same exception type.
        assertEquals("CT type can't be obtain as KType", assertThrows(IllegalStateException.class, () -> make(16)).getMessage());
        assertEquals("Star projection doesn't have type", assertThrows(IllegalStateException.class, () -> make(20)).getMessage());
        assertThrows(IllegalStateException.class, () -> make(-1));
    }
}
