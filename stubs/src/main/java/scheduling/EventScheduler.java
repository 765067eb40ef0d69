// Stand-in for datatransport's DefaultScheduler.
package scheduling;

import java.util.Map;
import java.util.logging.Logger;

import backends.Backend;
import eventstore.EventStore;

public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("DefaultScheduler");
    public final Map<String, Backend> backendRegistry;
    public final EventStore guard;

    public EventScheduler(Map<String, Backend> backendRegistry, EventStore guard) {
        this.backendRegistry = backendRegistry;
        this.guard = guard;
    }
}
