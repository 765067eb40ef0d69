// Stand-in for Sentry's ProfileChunk.Builder.
package io.sentry;

import io.sentry.protocol.w_2;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public class t1_2 {
    public w_2 a;
    public w_2 b;
    public ConcurrentHashMap c = new ConcurrentHashMap();
    public File d;
    public Double e;
    public String f;
    public String g;
}
