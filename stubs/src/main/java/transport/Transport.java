// Stand-in for datatransport's TransportImpl: keeps the events handed to it.
package transport;

import encoding.Encoding;
import java.util.ArrayList;
import java.util.List;
import transform.ProtoTransformer;
import transportruntime.TransportRuntime;

public final class Transport {
    public final TransportContext context;
    public final Encoding encoding;
    public final List<Object> sent = new ArrayList<>();

    public Transport(TransportContext context, Encoding encoding, ProtoTransformer transformer, TransportRuntime runtime) {
        this.context = context;
        this.encoding = encoding;
    }

    public void send(Object event) {
        // Only records the event; TransportImpl passes events, transformed, to the runtime to
        // schedule.
        sent.add(event);
    }
}
