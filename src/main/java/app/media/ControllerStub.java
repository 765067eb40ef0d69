/*
 * The remote controller endpoint a session talks to.
 */
package app.media;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ControllerStub extends IInterface, ConnectionCallback {
    void onConnected(int sequenceNumber, Bundle connectionResult) throws RemoteException;
}
