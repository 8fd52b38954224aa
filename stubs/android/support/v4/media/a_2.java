// Stand-in for an R8-merged Parcelable.Creator (obfuscated android.support.v4.media.a_2), not the
// real library: kind 9 creates the result receiver copy ipc.ResultHolder.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import ipc.ResultHolder;

public final class a_2 implements Parcelable.Creator<ResultHolder> {

    public a_2(int kind) {
        if (kind != 9) {
            throw new IllegalArgumentException("No creator of kind " + kind);
        }
    }

    @Override
    public ResultHolder createFromParcel(Parcel parcel) {
        return new ResultHolder(parcel);
    }

    @Override
    public ResultHolder[] newArray(int size) {
        return new ResultHolder[size];
    }
}
