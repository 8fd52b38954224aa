// Stand-in for Google Mobile Ads' settings service as the app names it (adsclient.AdsSettingsService), not
// the real library: a local service that takes what it is given (nothing reads it back, so it keeps none).
package adsclient;

import android.os.RemoteException;

public class AdsSettingsService {

    public void setInitializationCallback(InitializationCallback callback) throws RemoteException {
    }

    public void setAdapterProvider(Object provider) throws RemoteException {
    }

    public void setRequestConfiguration(RequestConfigurationParcel parcel) throws RemoteException {
    }
}
