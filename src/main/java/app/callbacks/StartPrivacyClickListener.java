/*
 * Click listener that opens the privacy policy from StartActivity. Both kind values lead to the
 * same call.
 */
package app.callbacks;

import android.view.View;

import com.galrovel.easynotepad.views.activities.StartActivity;

import kotlin.jvm.internal.Intrinsics;

public final class StartPrivacyClickListener implements View.OnClickListener {
    public final int kind;
    public final StartActivity activity;

    public StartPrivacyClickListener(StartActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any kind runs identical steps. A null activity fails the Kotlin null check before
        // showPrivacyPolicy is reached.
        switch (this.kind) {
            case 0: {
                int initState = StartActivity.classInit;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.showPrivacyPolicy();
                return;
            }
            default: {
                int initState = StartActivity.classInit;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.showPrivacyPolicy();
                return;
            }
        }
    }
}
