package ga;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.text.DateFormatSymbols;

import app.base.PreferenceStore;
import com.galrovel.easynotepad.MyApplication;
import kotlin.jvm.internal.Intrinsics;

/**
 * An R8-merged static holder: kotlin.jvm.internal.Intrinsics (its members hand on to the real
 * Intrinsics) together with the app's own small helpers (prefs, toast, colour, month name, event log).
 */
public final class o_2 {

    private o_2() {
    }

    // ---- kotlin.jvm.internal.Intrinsics ----

    /** checkNotNullParameter */
    public static void i(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue */
    public static void h(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNull */
    public static void f(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** areEqual */
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** compare(long, long) */
    public static int n(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    /** throwUninitializedPropertyAccessException */
    public static void h0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // ---- app helpers ----

    /** The app's preference store ("Prefs") of a context. */
    public static PreferenceStore z(Context context) {
        i(context, "<this>");
        return new PreferenceStore(context);
    }

    /** The app's preference store ("Prefs") of a fragment's context. */
    public static PreferenceStore A(Fragment fragment) {
        i(fragment, "<this>");
        return new PreferenceStore(fragment.requireContext());
    }

    /** A colour resource resolved against the context's theme. */
    public static int a(Context context, int colorRes) {
        i(context, "<this>");
        return ContextCompat.getColor(context, colorRes);
    }

    /** The name of a month, numbered 1 to 12, in the context's language. */
    public static String y(Context context, int month) {
        i(context, "context");
        return new DateFormatSymbols(context.getResources().getConfiguration().getLocales().get(0))
                .getMonths()[month - 1];
    }

    /**
     * Shows a short toast. {@code kind} is the caller's message kind (0 error, 1 done, 2 info); the
     * toast shows the message the same way for each.
     */
    public static void d0(Context context, int kind, String message) {
        i(context, "<this>");
        i(message, "message");
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** {@link #d0(Context, int, String)} from a fragment; nothing is shown once it is detached. */
    public static void d0(Fragment fragment, int kind, String message) {
        i(fragment, "<this>");
        Context context = fragment.getContext();
        if (context != null) {
            d0(context, kind, message);
        }
    }

    /** Hands an analytics event to Firebase Analytics: its name, its type ("click", ...) and the screen. */
    public static void J(String eventName, String eventType, String screenName) {
        i(eventName, "eventName");
        Bundle params = new Bundle();
        params.putString("event_type", eventType);
        params.putString("screen_name", screenName);
        MyApplication.firebaseAnalytics.logEvent(eventName, params);
    }
}
