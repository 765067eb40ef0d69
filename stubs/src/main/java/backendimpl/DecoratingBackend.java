// Stand-in for datatransport's CCT backend: decorate adds the device metadata.
package backendimpl;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import backends.Backend;
import transport.EventInternal;

public class DecoratingBackend implements Backend {
    public EventInternal decorate(EventInternal event) {
        Map<String, String> metadata = new HashMap<>(event.metadata);
        // Adds only the SDK level and model, unlike the CCT backend's longer list.
        metadata.put("sdk-version", String.valueOf(Build.VERSION.SDK_INT));
        metadata.put("model", Build.MODEL);
        return new EventInternal(event.name, metadata);
    }
}
