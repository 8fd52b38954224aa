// Stand-in for ProfileInstallerInitializer's delayed write (R8-merged runnable, kind 1), not the
// real library: writes the baseline profile through ProfileInstaller.
package app.tasks;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

public final class ProfileInstallTask implements Runnable {
    public final Context context;

    public ProfileInstallTask(Context context, int kind) {
        this.context = context;
    }

    @Override
    public void run() {
        ProfileInstaller.writeProfile(context);
    }
}
