package app.util;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.base.PreferenceStore;
import ga.o_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * An R8-merged static holder under another name: kotlin.jvm.internal.Intrinsics (its members hand on
 * to the real Intrinsics) with the app's prefs, toast and event-log helpers (those of ga.o_2). The
 * other names some files import it by (utils.AppUtils, helpers.AppHelpers, checks.NullChecks,
 * intrinsics.Intrinsics) extend it, and the member names they call stand here too.
 */
public class AppUtils {
    protected AppUtils() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireNonNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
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

    public static void showToast(Fragment fragment, int kind, String message) {
        o_2.d0(fragment, kind, message);
    }

    public static void logEvent(String eventName, String eventType, String screenName) {
        o_2.J(eventName, eventType, screenName);
    }
}
