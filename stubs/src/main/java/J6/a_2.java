// Stand-in for Play services' base Binder proxy.
package J6;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 implements IInterface {
    public final IBinder b;
    public final String c;

    public a_2(IBinder binder, String descriptor) {
        b = binder;
        c = descriptor;
    }

    public IBinder asBinder() {
        return b;
    }

    public Parcel m() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(c);
        return data;
    }

    public void o(Parcel data, int code) throws RemoteException {
        n(data, code).recycle();
    }

    public Parcel n(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            b.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
