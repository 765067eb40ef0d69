// Stand-in for the networking module's header conversion.
package network;

import android.os.Bundle;
import java.util.List;
import java.util.Map;

public final class HttpModule {
    public static Bundle headersToBundle(HttpModule module, Map<String, List<String>> headers) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            bundle.putString(header.getKey(), String.join(", ", header.getValue()));
        }
        return bundle;
    }
}
