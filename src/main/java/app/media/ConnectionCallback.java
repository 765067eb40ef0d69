/*
 * What a session may tell a controller before it is connected: that it is refused.
 */
package app.media;

import android.os.RemoteException;

public interface ConnectionCallback {
    void onDisconnected(int sequenceNumber) throws RemoteException;
}
