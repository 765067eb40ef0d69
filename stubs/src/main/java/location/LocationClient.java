// Stand-in for Play services' fused-location client: keeps the requested updates.
package location;

import com.bumptech.glide.manager.p_2;
import com.google.android.gms.location.LocationRequest;
import java.util.HashMap;
import java.util.Map;
import tasks.TaskCompletionSource;

public class LocationClient {
    public final Map<p_2, LocationRequest> updates = new HashMap<>();

    public void requestLocationUpdates(p_2 listener, LocationRequest request, TaskCompletionSource source) {
        updates.put(listener, request);
    }
}
