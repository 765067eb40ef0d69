// Stand-in for Media3's connection refusal helper.
package ipc;

import android.os.RemoteException;

import app.media.ConnectionCallback;

public final class ConnectionUtil {
    private ConnectionUtil() {}

    // A controller that is already gone cannot be told; that is not an error.
    public static void refuse(ConnectionCallback callback) {
        try {
            callback.onDisconnected(0);
        } catch (RemoteException e) {
        }
    }
}
