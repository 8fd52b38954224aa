package app.util;

import android.content.Context;

import app.base.PreferenceStore;
import ga.o_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * An R8-merged static holder under another name: kotlin.jvm.internal.Intrinsics (its members hand on
 * to the real Intrinsics) with the app's prefs, toast and event-log helpers (those of ga.o_2).
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** checkNotNullParameter */
    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue */
    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** throwUninitializedPropertyAccessException */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static PreferenceStore getPrefStore(Context context) {
        return o_2.z(context);
    }

    public static void showToast(Context context, int kind, String message) {
        o_2.d0(context, kind, message);
    }

    public static void logEvent(String eventName, String eventType, String screenName) {
        o_2.J(eventName, eventType, screenName);
    }
}
