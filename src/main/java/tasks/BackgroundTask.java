package tasks;

import com.galrovel.easynotepad.MyApplication;

/**
 * Run on its own thread when the ForegroundService starts (kind 1): marks the service running for a
 * call in progress, the flags the call receiver checks to stop it when the call ends.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;

    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        MyApplication.isCallInProgress = true;
        MyApplication.isForegroundServiceRunning = true;
    }
}
