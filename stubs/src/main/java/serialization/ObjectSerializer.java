// Stand-in for Sentry's JsonObjectSerializer.
package serialization;

import io.sentry.ILogger;
import io.sentry.o2_2;
import io.sentry.p1_2;
import java.io.IOException;
import java.util.Map;

public final class ObjectSerializer {
    public final int maxDepth;
    private int depth;

    /**
     * The kind argument is ignored in this stub.
     */
    public ObjectSerializer(int maxDepth, int kind) {
        this.maxDepth = maxDepth;
    }

    public void serialize(p1_2 writer, ILogger logger, Object value) throws IOException {
        if (value == null || value instanceof String || value instanceof Character) {
            writer.l(value == null ? null : value.toString());
        } else if (value instanceof Boolean) {
            writer.O((Boolean) value);
        } else if (value instanceof Number) {
            writer.H((Number) value);
        } else if (!(value instanceof Map)) {
            // Lists and arrays also take this branch and are written as strings here, unlike
            // Sentry, which writes collections and arrays as JSON arrays.
            logger.h0(o2_2.DEBUG, "Writing %s as its string form.", value.getClass().getName());
            writer.l(value.toString());
        } else if (depth >= maxDepth) {
            logger.h0(o2_2.ERROR, "Max depth %d exceeded, writing null.", maxDepth);
            writer.l(null);
        } else {
            depth++;
            try {
                writer.n();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    writer.V(String.valueOf(entry.getKey()));
                    serialize(writer, logger, entry.getValue());
                }
                writer.m();
            } finally {
                depth--;
            }
        }
    }
}
