// Stand-in for OkHttp's Response.
package httpclient;

import java.io.Closeable;
import java.util.List;
import java.util.Map;

public final class ResourceHandle implements Closeable {
    public final ResponseBody body;
    public final int code;
    public final Map<String, List<String>> headers;

    public ResourceHandle(ResponseBody body, int code, Map<String, List<String>> headers) {
        this.body = body;
        this.code = code;
        this.headers = headers;
    }

    public void close() {
        // A null body is skipped; OkHttp throws instead.
        if (body != null) body.close();
    }
}
