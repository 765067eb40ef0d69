// Stand-in for datatransport's TransportRuntime (process singleton).
package transportruntime;

import android.content.Context;
import app.tagged.TransportFactory;
import destination.Destinations;
import encoding.Encoding;
import java.util.Collections;
import transport.TransportContext;

public final class TransportRuntime {
    private static TransportRuntime instance;
    public final Context context;

    private TransportRuntime(Context context) {
        this.context = context;
    }

    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null) instance = new TransportRuntime(app);
    }

    public static synchronized TransportRuntime getInstance() {
        if (instance == null) throw new IllegalStateException("Not initialized!");
        return instance;
    }

    public TransportFactory newFactory(Destinations destination) {
        // Always proto only; datatransport uses an encoded destination's own encodings and extras.
        return new TransportFactory(Collections.singleton(new Encoding("proto")), new TransportContext(destination.name), this);
    }
}
