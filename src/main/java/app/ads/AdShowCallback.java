/*
 * Listener whose onFinished the app-open ad code calls when showing ends or cannot start.
 */
package app.ads;

public interface AdShowCallback {
    void onFinished();
}
