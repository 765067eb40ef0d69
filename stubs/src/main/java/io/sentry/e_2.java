// Stand-in for Sentry Breadcrumb: level i, message d, category g, type e, timestamp c(), data b().
package io.sentry;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class e_2 {
    public o2_2 i;
    public String d;
    public String g;
    public String e;
    private final Date timestamp;
    private final Map<String, Object> data = new ConcurrentHashMap<>();

    public e_2(Date timestamp) { this.timestamp = timestamp; }

    public Date c() { return timestamp; }

    public Map<String, Object> b() { return data; }
}
