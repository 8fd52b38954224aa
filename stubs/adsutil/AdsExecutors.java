// Stand-in for Google Mobile Ads' executors as the app names them (adsutil.AdsExecutors), not the real
// library.
package adsutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdsExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();
    public static final Executor alternate = Executors.newSingleThreadExecutor();

    private AdsExecutors() {
    }
}
