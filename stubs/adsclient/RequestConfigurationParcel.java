// Stand-in for Google Mobile Ads' request configuration parcel as the app names it
// (adsclient.RequestConfigurationParcel), not the real library.
package adsclient;

import adsconfig.RequestConfig;

public class RequestConfigurationParcel {

    public RequestConfigurationParcel(RequestConfig config) {
    }
}
