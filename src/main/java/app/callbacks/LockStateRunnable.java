/*
 * Resets the lock screen's prompt and input for one step of setting a PIN or pattern, chosen by
 * the type given at construction. Types 0 to 3 act on pinInput and the title; type 4 and every
 * other type act on the pattern view and the title. LockActivityHolder posts type 4 after a first
 * pattern draw, and type 5 when a verified pattern is to be replaced from settings, each after 30
 * ms on the main looper.
 */
package app.callbacks;

import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.views.activities.LockActivity;

import app.binding.LockBinding;
import ga.o_2;

public final class LockStateRunnable implements Runnable {

    public final int type;

    public final LockActivity activity;

    public LockStateRunnable(LockActivity lockActivity, int i) {
        this.type = i;
        this.activity = lockActivity;
    }

    @Override
    public final void run() {
        String string;
        // Type map: 0 shows the confirm-new-PIN prompt, 1 and 3 only clear pinInput, 2 shows the
        // new-PIN prompt with curentMethod reset, 4 shows the second-draw prompt, and anything
        // else shows the new-pattern prompt with curentMethod reset.
        switch (this.type) {
            case 0: {
                int state = LockActivity.launchState;
                LockActivity lockActivity = this.activity;
                o_2.i(lockActivity, "this$0");
                LockBinding binding = lockActivity.getBinding();
                String prompt = lockActivity.getString(R.string.confirm_your_new_PIN);
                binding.title.setText(prompt);
                lockActivity.getBinding().pinInput.setText("");
                break;
            }
            case 1: {
                int state = LockActivity.launchState;
                LockActivity lockActivity = this.activity;
                o_2.i(lockActivity, "this$0");
                lockActivity.getBinding().pinInput.setText("");
                break;
            }
            case 2: {
                int state = LockActivity.launchState;
                LockActivity lockActivity = this.activity;
                o_2.i(lockActivity, "this$0");
                lockActivity.curentMethod = 0;
                LockBinding binding = lockActivity.getBinding();
                String prompt = lockActivity.getString(R.string.enter_your_new_PIN);
                binding.title.setText(prompt);
                lockActivity.getBinding().pinInput.setText("");
                break;
            }
            case 3: {
                int state = LockActivity.launchState;
                LockActivity lockActivity = this.activity;
                o_2.i(lockActivity, "this$0");
                lockActivity.getBinding().pinInput.setText("");
                break;
            }
            case 4:
                int i = LockActivity.launchState;
                LockActivity lockActivity = this.activity;
                o_2.i(lockActivity, "this$0");
                LockBinding binding = lockActivity.getBinding();
                // The second-draw prompt depends on openThroughSetting1: draw_confirm_new_pattern
                // from settings, draw_pattern_again otherwise.
                if (lockActivity.openThroughSetting1) {
                    string = lockActivity.getString(R.string.draw_confirm_new_pattern);
                } else {
                    string = lockActivity.getString(R.string.draw_pattern_again);
                }
                binding.title.setText(string);
                // clearPattern empties the dots so the second draw starts from nothing.
                lockActivity.getBinding().patterLockView.clearPattern();
                break;
            default:
                int i2 = LockActivity.launchState;
                LockActivity lockActivity2 = this.activity;
                o_2.i(lockActivity2, "this$0");
                // With openThroughSetting1 set, as when LockActivityHolder posts this type,
                // curentMethod 0 sends the next draw to its first-draw branch, which stores it in
                // pas.
                lockActivity2.curentMethod = 0;
                LockBinding binding2 = lockActivity2.getBinding();
                String string2 = lockActivity2.getString(R.string.draw_your_new_pattern);
                binding2.title.setText(string2);
                lockActivity2.getBinding().patterLockView.clearPattern();
                break;
        }
    }
}
