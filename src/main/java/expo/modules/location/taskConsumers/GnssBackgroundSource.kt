/*
 * Streams fixes from the framework GPS provider to the deliver callback. start drops any earlier
 * registration, requires fine-location permission and an enabled GPS provider, then registers a
 * new listener on the main looper. The listener field is the shared state: only the stored
 * listener forwards fixes, and stop clears it and unregisters.
 */
package expo.modules.location.taskConsumers

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.util.Log

internal class GnssBackgroundSource(
  private val context: Context,
  private val deliver: (Location) -> Unit
) {
  private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

  private var listener: LocationListener? = null

  @SuppressLint("MissingPermission")
  fun start(intervalMs: Long) {
    // Stopping first keeps at most one registration, so a repeated start replaces the listener
    // rather than adding a second one.
    stop()

    val hasPermission = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
      PackageManager.PERMISSION_GRANTED

    if (!hasPermission) {
      throw SecurityException("Native GNSS requires precise location permission")
    }

    if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
      throw IllegalStateException("Native GNSS requires device GPS to be enabled")
    }

    val nextListener = object : LocationListener {
      override fun onLocationChanged(location: Location) {
        // Ignore updates from a listener that has since been replaced or stopped
        if (listener === this) {
          deliver(location)
        }
      }

      override fun onProviderEnabled(provider: String) = Unit

      override fun onProviderDisabled(provider: String) {
        Log.w("NativeGnss", "GNSS provider disabled; no fallback")
      }

      @Deprecated("Deprecated in Android framework")
      override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) = Unit
    }

    // Stored before registering, so the identity check already passes for the first fix.
    listener = nextListener

    try {
      manager.requestLocationUpdates(
        LocationManager.GPS_PROVIDER,
        intervalMs.coerceAtLeast(1_000L),
        0f,
        nextListener,
        Looper.getMainLooper()
      )
    } catch (error: RuntimeException) {
      // Unregisters and clears the field before rethrowing, so a failed start leaves nothing
      // registered.
      stop()
      throw error
    }

    Log.i("NativeGnss", "Native GNSS registered; no GMS request")
  }

  fun stop() {
    // Returns early when nothing is registered, so repeated calls do nothing.
    val current = listener ?: return
    listener = null
    manager.removeUpdates(current)
  }
}
