// Stand-in for Google Mobile Ads' initialisation callback as the app names it
// (adsclient.InitializationCallback), not the real library.
package adsclient;

public class InitializationCallback {

    public InitializationCallback(AdsSettingsController settings) {
    }
}
