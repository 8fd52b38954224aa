// Stand-in for androidx.core's IResultReceiver AIDL interface as the copy uses it, not the real
// library: the binder interface token of a result receiver.
package ipc;

import android.os.IInterface;

public interface ResultCallback extends IInterface {
    String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
}
