/*
 * Tests GnssBackgroundSource, which registers for GPS updates and passes each fix to a callback,
 * against Robolectric's shadowed LocationManager. start checks permission and the provider before
 * registering. A second start swaps the listener, stop can be called again, and a failed
 * registration leaves the listener unable to deliver.
 */
package expo.modules.location.taskConsumers;

import static org.junit.Assert.*;
import static android.location.LocationManager.GPS_PROVIDER;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class GnssBackgroundSourceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowLocationManager lm = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    /**
     * Collects every fix the callback receives.
     */
    private final List<Location> got = new ArrayList<>();

    private GnssBackgroundSource source(Context context) {
        return new GnssBackgroundSource(context, l -> { got.add(l); return Unit.INSTANCE; });
    }

    private static Location fix() { return new Location(GPS_PROVIDER); }

    /**
     * Permission is only ever granted, never revoked, so a test that needs it missing must call
     * this with false before any call with true.
     */
    private void allow(boolean permission, boolean gps) {
        if (permission) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        lm.setProviderEnabled(GPS_PROVIDER, gps);
    }

    /**
     * A requested interval of 10 is registered as 1000 ms. The fix reaches the callback only after
     * the main looper is idled.
     */
    @Test public void deliversFixesFromGps() {
        allow(true, true);
        source(app).start(10);
        assertEquals(1000, lm.getLocationRequests(GPS_PROVIDER).get(0).getIntervalMillis());
        lm.simulateLocation(fix());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
    }

    /**
     * The order matters: without permission start throws SecurityException, and with permission
     * but GPS disabled it throws IllegalStateException. In neither case is a listener registered.
     */
    @Test public void refusesWithoutPermissionOrGps() {
        allow(false, true);
        assertThrows(SecurityException.class, () -> source(app).start(5000));
        allow(true, false);
        assertThrows(IllegalStateException.class, () -> source(app).start(5000));
        assertTrue(lm.getLocationUpdateListeners().isEmpty());
    }

    /**
     * The restarted source holds one new listener, and the replaced one ignores fixes. Calling
     * stop twice is harmless, and after it no listener remains.
     */
    @Test public void restartReplacesListenerAndStopIsRepeatable() {
        allow(true, true);
        GnssBackgroundSource s = source(app);
        s.start(5000);
        LocationListener first = lm.getLocationUpdateListeners().get(0);
        s.start(5000);
        assertEquals(1, lm.getLocationUpdateListeners().size());
        assertNotSame(first, lm.getLocationUpdateListeners().get(0));
        first.onLocationChanged(fix());
        assertTrue(got.isEmpty());
        s.stop();
        s.stop();
        assertTrue(lm.getLocationUpdateListeners().isEmpty());
    }

    /**
     * The manager hands the listener out and then throws. The exception reaches the caller, and
     * that listener ignores later fixes.
     */
    @Test public void failedRegistrationLeavesNothing() {
        allow(true, true);
        LocationListener[] seen = new LocationListener[1];
        LocationManager failing = new LocationManager(app, new android.location.ILocationManager.Default()) {
            @Override public boolean isProviderEnabled(String provider) { return true; }
            @Override public void requestLocationUpdates(String p, long t, float d, LocationListener l, Looper looper) {
                seen[0] = l;
                throw new IllegalArgumentException("refused");
            }
        };
        // Returns the failing manager for every service name, so the source gets it for the
        // location service.
        Context context = new ContextWrapper(app) {
            @Override public Object getSystemService(String name) { return failing; }
        };
        GnssBackgroundSource s = source(context);
        assertThrows(IllegalArgumentException.class, () -> s.start(5000));
        seen[0].onLocationChanged(fix());
        assertTrue(got.isEmpty());
    }
}
