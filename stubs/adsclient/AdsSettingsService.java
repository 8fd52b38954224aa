// Stand-in for Google Mobile Ads' settings service as the app names it (adsclient.AdsSettingsService), not
// the real library: a local service that keeps what it is given.
package adsclient;

import android.os.RemoteException;

public class AdsSettingsService {
    public InitializationCallback initializationCallback;
    public Object adapterProvider;
    public RequestConfigurationParcel requestConfiguration;

    public void setInitializationCallback(InitializationCallback callback) throws RemoteException {
        initializationCallback = callback;
    }

    public void setAdapterProvider(Object provider) throws RemoteException {
        adapterProvider = provider;
    }

    public void setRequestConfiguration(RequestConfigurationParcel parcel) throws RemoteException {
        requestConfiguration = parcel;
    }
}
