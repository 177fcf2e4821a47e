/*
 * Binder interface for a remote service that returns an identifier string. asInterface gives back
 * the in-process implementation when there is one, otherwise a Proxy2 that marshals getOpenId into
 * a Parcel transaction on the remote binder.
 */
package openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenID extends IInterface {
    public abstract class Stub extends Binder implements IOpenID {
        public static IOpenID asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Returns the object registered under this descriptor only when the binder lives in
            // this process, otherwise null.
            IInterface localInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            // A local object that isn't an IOpenID is also wrapped as a proxy.
            if (localInterface == null || !(localInterface instanceof IOpenID)) {
                return new Proxy2(binder);
            }
            return (IOpenID) localInterface;
        }

        public static class Proxy2 implements IOpenID {
            public IBinder remote;

            public Proxy2(IBinder binder) {
                this.remote = binder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            public String getOpenId(String first, String second, String third) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The descriptor token must come first so the remote side can check it, then
                    // the three strings in the order it reads them.
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(first);
                    data.writeString(second);
                    data.writeString(third);
                    // Transaction code 1 with flags 0 is a synchronous call that blocks until the
                    // reply arrives.
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows an exception raised on the remote side before the result string is
                    // read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels are returned to the pool even when transact or readException
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
