/*
 * Holds VALUE, which is always 0, and reads the system property kotlinx.coroutines.main.delay when
 * the class loads.
 */
package async.core;

import handler.MainDispatcherImpl;

import internal.MainDispatcherLoader;
import internal.SystemProperties;

import scheduling.CoroutineDispatcher;

public abstract class MainDelayConfig {

    public static final int VALUE;

    static {
        VALUE = 0;
        int i = SystemProperties.DEFAULT;
        String property = null;
        try {
            // A SecurityException leaves property null, so a denied read behaves like an unset
            // property.
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        // parseBoolean is true only for "true" in any letter case; values such as "yes" or "1"
        // take the else branch. The true branch reads Dispatchers.DEFAULT and
        // MainDispatcherLoader.MAIN, which starts their class initialization if it has not already
        // run.
        if (property != null && Boolean.parseBoolean(property)) {
            CoroutineDispatcher coroutineDispatcher = Dispatchers.DEFAULT;
            MainCoroutineDispatcher mainCoroutineDispatcher = MainDispatcherLoader.MAIN;
            MainDispatcherImpl delay = mainCoroutineDispatcher instanceof MainDispatcherImpl
                    ? ((MainDispatcherImpl) mainCoroutineDispatcher).delay : null;
            if (!(mainCoroutineDispatcher instanceof DelayedMainDispatcher)) {
                DefaultDelay defaultDelay = DefaultDelay.INSTANCE;
            } else {
                DelayedMainDispatcher delayedMainDispatcher = (DelayedMainDispatcher) mainCoroutineDispatcher;
            }
        } else {
            DefaultDelay defaultDelay = DefaultDelay.INSTANCE;
        }
    }
}
