// Stand-in for Sentry JsonSerializer: e(map) writes the map as JSON.
package io.sentry;

import java.util.Map;
import org.json.JSONObject;

public class JsonSerializer {
    public String e(Map data) { return new JSONObject(data).toString(); }
}
