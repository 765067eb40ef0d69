// Stand-in for datatransport's EventInternal.
package transport;

import java.util.Map;

public class EventInternal {
    public final String name;
    public final Map<String, String> metadata;

    public EventInternal(String name, Map<String, String> metadata) {
        this.name = name;
        this.metadata = metadata;
    }
}
