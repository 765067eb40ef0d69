// Stand-in for a topic configuration: handlers by topic key.
package topics;

import java.util.Map;

public final class TopicConfig {
    public final Map handlers;

    public TopicConfig(Map handlers) {
        this.handlers = handlers;
    }
}
