package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galrovel.easynotepad.post.service.ForegroundService;

/**
 * Registered by the ForegroundService for "isVoiceOptionEnabled", which the call receiver sends once
 * the ringing is over: the service's popup swaps the ringer button for the microphone button.
 */
public final class VoiceOptionReceiver extends BroadcastReceiver {
    public final int kind;
    public final ForegroundService service;

    public VoiceOptionReceiver(int kind, ForegroundService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (service.getOverlayView() != null) {
            service.getOverlayView().onVoiceOptionChanged();
        }
    }
}
