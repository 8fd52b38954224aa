package helpers;

import androidx.fragment.app.Fragment;

import ga.o_2;
import kotlin.jvm.internal.Intrinsics;

/** The app's helpers under the name the list callbacks call them by: Kotlin's checks, analytics, toasts. */
public final class AppHelpers {

    private AppHelpers() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void logEvent(String eventName, String eventType, String screenName) {
        o_2.J(eventName, eventType, screenName);
    }

    public static void showToast(Fragment fragment, int kind, String message) {
        o_2.d0(fragment, kind, message);
    }
}
