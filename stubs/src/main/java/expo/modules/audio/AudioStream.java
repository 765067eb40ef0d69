// Stand-in for Expo audio's stream: keeps the events it sends to JS listeners.
package expo.modules.audio;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public class AudioStream {
    public boolean j;
    public final List<Pair> sent = new ArrayList<>();

    public void c(String eventName, Map body) {
        sent.add(new Pair(eventName, body));
    }
}
