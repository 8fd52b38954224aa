// Stand-in for Firebase Analytics' instance holder as the app names it (analytics.AnalyticsHolder), not the
// real library.
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsHolder {
    public static volatile FirebaseAnalytics instance;
    public static final Object lock = new Object();

    private AnalyticsHolder() {
    }
}
