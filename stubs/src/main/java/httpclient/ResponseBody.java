// Stand-in for OkHttp's ResponseBody.
package httpclient;

import java.io.IOException;

public final class ResponseBody {
    private String text;

    public ResponseBody(String text) {
        this.text = text;
    }

    public String string() throws IOException {
        if (text == null) throw new IOException("closed");
        // Repeat calls work here, unlike OkHttp.
        return text;
    }

    void close() {
        text = null;
    }
}
