/*
 * Binder stub that receives a result call and forwards it to the ResultHolder it was built for.
 * The constructor attaches it under ResultCallback.DESCRIPTOR, so a same-process query for that
 * descriptor returns this object directly. Calls from another process arrive through onTransact,
 * which hands them to dispatchTransaction.
 */
package ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CallbackStub extends Binder implements ResultCallback {
    public static final int FLAGS = 0;

    public final ResultHolder wrapper;

    public CallbackStub(ResultHolder wrapper) {
        this.wrapper = wrapper;
        attachInterface(this, ResultCallback.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i2, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
        boolean dispatchTransaction = dispatchTransaction(i2, parcel, parcel2, flags);
        return dispatchTransaction;
    }

    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        ResultHolder wrapper;
        String descriptor = ResultCallback.DESCRIPTOR;
        // Codes 1 to 16777215 carry an interface token, which enforceInterface checks against the
        // descriptor before any data is read.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }
        int resultData = 1598968902; // IBinder.INTERFACE_TRANSACTION
        if (code == resultData) {
            reply.writeString(descriptor);
            return true;
        }
        if (code == 1) {
            int resultCode = data.readInt();
            // After the int result code, an int marker tells whether a Bundle follows: nonzero
            // means one is read with Bundle.CREATOR, zero gives null.
            Bundle resultData2 = data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
            wrapper = this.wrapper;
            // getClass() throws NullPointerException here if wrapper is null, before onResult is
            // reached.
            wrapper.getClass();
            wrapper.onResult(resultCode, resultData2);
            return true;
        }

        // Any other code falls through to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }
}
