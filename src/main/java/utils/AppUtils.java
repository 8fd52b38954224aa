package utils;

import ga.o_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * HomeActivity's name for the R8-merged static holder: kotlin.jvm.internal.Intrinsics under its own
 * member names (each hands on to the real Intrinsics) with the app's event log (ga.o_2.J).
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void logEvent(String eventName, String eventType, String screenName) {
        o_2.J(eventName, eventType, screenName);
    }
}
