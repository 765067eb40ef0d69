// Stand-in for Expo's event emitter: keeps the events sent to the JS side.
package events;

import java.util.ArrayList;
import java.util.List;

public class EventEmitter {
    public final List<Object> sent = new ArrayList<>();

    public void emit(Object event) {
        sent.add(event);
    }
}
