// Stand-in for OkHttp's Callback.
package httpclient;

import httpcall.HttpCall;
import java.io.IOException;

public interface Callback {
    void handleResponse(HttpCall call, ResourceHandle response) throws IOException;

    void onFailure(HttpCall call, IOException e);
}
