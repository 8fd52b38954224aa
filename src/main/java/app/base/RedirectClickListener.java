/*
 * Click handler that sends the user to a link. It dismisses the dialog, calls disableOpenAds on a
 * new MyApplication, starts a VIEW intent for the parsed link and then finishes the activity's
 * task affinity.
 */
package app.base;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galrovel.easynotepad.MyApplication;

import ga.o_2;

public final class RedirectClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final BaseActivity activity;
    public final String redirectLink;

    public RedirectClickListener(Dialog dialog, BaseActivity baseActivity, String str) {
        this.dialog = dialog;
        this.activity = baseActivity;
        this.redirectLink = str;
    }

    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        o_2.i(dialog, "$dialog");
        BaseActivity baseActivity = this.activity;
        o_2.i(baseActivity, "this$0");
        String str = this.redirectLink;
        o_2.i(str, "$redirectLink");
        dialog.dismiss();
        new MyApplication().disableOpenAds();
        baseActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        // finishAffinity closes this activity and those beneath it in the task with the same
        // affinity, so the app leaves the screen once the link's handler opens.
        baseActivity.finishAffinity();
    }
}
