package app.telecom;

import android.annotation.SuppressLint;
import android.telecom.TelecomManager;

/** API 28 call outline: ends the ongoing call. */
public final class TelecomHelper {

    private TelecomHelper() {
    }

    @SuppressLint("MissingPermission")
    public static boolean endCall(TelecomManager telecomManager) {
        return telecomManager.endCall();
    }
}
