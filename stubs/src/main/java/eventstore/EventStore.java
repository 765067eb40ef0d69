// Stand-in for datatransport's EventStore with its SynchronizationGuard (kept in memory).
package eventstore;

import java.util.ArrayList;
import java.util.List;

import transport.EventInternal;
import transport.TransportContext;

public class EventStore {
    public final List<EventInternal> events = new ArrayList<>();

    public synchronized Object runCriticalSection(CriticalSection section) {
        return section.execute();
    }

    public void persist(TransportContext context, EventInternal event) {
        events.add(event);
    }
}
