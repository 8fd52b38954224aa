/*
 * Parcelable that carries a result callback through a Parcel and delivers results to onResult,
 * which does nothing here, so subclasses supply the behaviour. Writing lazily creates a
 * CallbackStub that points back at this holder and writes its binder. Reading turns that binder
 * back into a ResultCallback.
 */
package ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ResultHolder implements Parcelable {

    public ResultCallback callback;

    public ResultHolder(Parcel parcel) {
        final IBinder readStrongBinder = parcel.readStrongBinder();
        int flags = CallbackStub.FLAGS;
        ResultCallback resultCallback;
        // A null binder leaves callback null. A binder from the same process answers
        // queryLocalInterface with the ResultCallback itself, which is used directly; otherwise a
        // ResultCallbackProxy wraps the remote binder.
        if (readStrongBinder == null) {
            resultCallback = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(ResultCallback.DESCRIPTOR);
            if (queryLocalInterface != null && queryLocalInterface instanceof ResultCallback) {
                resultCallback = (ResultCallback) queryLocalInterface;
            } else {
                ResultCallbackProxy proxy = new ResultCallbackProxy();
                proxy.remote = readStrongBinder;
                resultCallback = proxy;
            }
        }
        this.callback = resultCallback;
    }

    public static final Parcelable.Creator<ResultHolder> CREATOR = new android.support.v4.media.a_2(9);

    @Override
    public final int describeContents() {
        return 0;
    }

    public void onResult(int i2, Bundle bundle) {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Locking on this lets concurrent writers create at most one stub, so every parcel written
        // from this holder carries the same binder.
        synchronized (this) {
            if (this.callback == null) {
                this.callback = new CallbackStub(this);
            }
            parcel.writeStrongBinder(this.callback.asBinder());
        }
    }
}
