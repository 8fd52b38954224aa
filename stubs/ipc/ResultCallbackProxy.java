// Stand-in for androidx.core's IResultReceiver.Stub.Proxy, not the real library: the remote
// receiver's binder.
package ipc;

import android.os.IBinder;

public final class ResultCallbackProxy implements ResultCallback {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
