// Stand-in for Sentry's ProfileChunk.
package io.sentry;

import io.sentry.protocol.w_2;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public class u1_2 {
    public final w_2 profilerId, chunkId;
    public final File traceFile;
    public final ConcurrentHashMap measurements;
    public final Double timestamp;
    public final String platform;
    public final O2_2 options;
    public String k;

    public u1_2(w_2 profilerId, w_2 chunkId, File traceFile, ConcurrentHashMap measurements, Double timestamp, String platform, O2_2 options) {
        this.profilerId = profilerId;
        this.chunkId = chunkId;
        this.traceFile = traceFile;
        this.measurements = measurements;
        this.timestamp = timestamp;
        this.platform = platform;
        this.options = options;
    }
}
