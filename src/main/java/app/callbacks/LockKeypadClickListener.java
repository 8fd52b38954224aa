/*
 * Click callback for LockActivity's PIN keypad and lock controls, one instance per button by type;
 * invoke casts its argument to a View, calls handleClick whatever the type and returns Unit. Digit
 * buttons pass the trimmed pinInput text and one digit to mh0.l and set the result back on
 * pinInput. The other buttons delete the last character, go back, flip lastMethod, or clear the
 * PIN flags and open the security question.
 */
package app.callbacks;

import android.view.View;

import com.google.android.gms.internal.ads.mh0;
import com.galrovel.easynotepad.views.activities.LockActivity;

import app.binding.LockBinding;

import ga.o_2;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;
import functions.CallBackListener;

public final class LockKeypadClickListener extends Lambda<Object> implements CallBackListener {

    /**
     * Selects the button; each on-screen key gets its own instance with a distinct value.
     */
    public final int type;

    public final LockActivity activity;

    public LockKeypadClickListener(LockActivity lockActivity, int i) {
        super(1);
        this.type = i;
        this.activity = lockActivity;
    }

    public final void handleClick(View view) {
        int i = this.type;
        LockActivity lockActivity = this.activity;
        // Key map by type: 0 to 3 give digits 6 to 9, 8 to 12 give 0 to 4, and 13 or any unlisted
        // value gives 5. Type 4 deletes, 5 goes back, 6 flips the lock method flag and 7 opens the
        // security question.
        switch (i) {
            case 0:
                o_2.i(view, "it");
                LockBinding binding = lockActivity.getBinding();
                // Trimming first means leading or trailing whitespace in pinInput is dropped on
                // every digit press before the text is combined with the new digit.
                String pin = mh0.l(StringsKt.trim(lockActivity.getBinding().pinInput.getText().toString()).toString(), "6");
                binding.pinInput.setText(pin);
                break;
            case 1:
                o_2.i(view, "it");
                LockBinding binding2 = lockActivity.getBinding();
                String pin2 = mh0.l(StringsKt.trim(lockActivity.getBinding().pinInput.getText().toString()).toString(), "7");
                binding2.pinInput.setText(pin2);
                break;
            case 2:
                o_2.i(view, "it");
                LockBinding binding3 = lockActivity.getBinding();
                String pin3 = mh0.l(StringsKt.trim(lockActivity.getBinding().pinInput.getText().toString()).toString(), "8");
                binding3.pinInput.setText(pin3);
                break;
            case 3:
                o_2.i(view, "it");
                LockBinding binding4 = lockActivity.getBinding();
                String pin4 = mh0.l(StringsKt.trim(lockActivity.getBinding().pinInput.getText().toString()).toString(), "9");
                binding4.pinInput.setText(pin4);
                break;
            case 4:
                o_2.i(view, "it");
                CharSequence text2 = lockActivity.getBinding().pinInput.getText();
                o_2.h(text2, "getText(...)");
                // An empty field is left untouched, because substring(0, length - 1) would then
                // get -1 and throw StringIndexOutOfBoundsException.
                if (text2.length() > 0) {
                    LockBinding binding5 = lockActivity.getBinding();
                    // pinInput.length() is the text's character count, so 1234 becomes 123; unlike
                    // the digit keys, this path does not trim first.
                    String strSubstring = lockActivity.getBinding().pinInput.getText().toString().substring(0, lockActivity.getBinding().pinInput.length() - 1);
                    o_2.h(strSubstring, "substring(...)");
                    binding5.pinInput.setText(strSubstring);
                    LockBinding binding6 = lockActivity.getBinding();
                    int length = lockActivity.getBinding().pinInput.getText().length();
                    // setSelection(length) places the cursor after the last remaining character;
                    // for 123 that is index 3.
                    binding6.pinInput.setSelection(length);
                    break;
                }
                break;
            case 5:
                o_2.i(view, "it");
                // Type 5 only calls goBack, leaving pinInput as it is.
                lockActivity.goBack();
                break;
            case 6:
                o_2.i(view, "it");
                // lastMethod only flips here, and updateLockViews then runs against the flipped
                // value.
                lockActivity.lastMethod = !lockActivity.lastMethod;
                lockActivity.updateLockViews();
                break;
            case 7:
                o_2.i(view, "it");
                lockActivity.checkBack = true;
                lockActivity.createPass = false;
                // With setPinOrPattern cleared, a later pattern draw in LockActivityHolder skips
                // its verification branch and is treated as part of creating a pattern.
                lockActivity.setPinOrPattern = false;
                lockActivity.openSecurityQuestion(1);
                break;
            case 8:
                o_2.i(view, "it");
                LockBinding binding7 = lockActivity.getBinding();
                // Type 8 is the 0 key; the digit cases are not in key order, so check the map
                // above before rewiring a button.
                String pin5 = mh0.l(StringsKt.trim(lockActivity.getBinding().pinInput.getText().toString()).toString(), "0");
                binding7.pinInput.setText(pin5);
                break;
            case 9:
                o_2.i(view, "it");
                LockBinding binding8 = lockActivity.getBinding();
                String pin6 = mh0.l(StringsKt.trim(lockActivity.getBinding().pinInput.getText().toString()).toString(), "1");
                binding8.pinInput.setText(pin6);
                break;
            case 10:
                o_2.i(view, "it");
                LockBinding binding9 = lockActivity.getBinding();
                String pin7 = mh0.l(StringsKt.trim(lockActivity.getBinding().pinInput.getText().toString()).toString(), "2");
                binding9.pinInput.setText(pin7);
                break;
            case 11:
                o_2.i(view, "it");
                LockBinding binding10 = lockActivity.getBinding();
                String pin8 = mh0.l(StringsKt.trim(lockActivity.getBinding().pinInput.getText().toString()).toString(), "3");
                binding10.pinInput.setText(pin8);
                break;
            case 12:
                o_2.i(view, "it");
                LockBinding binding11 = lockActivity.getBinding();
                String pin9 = mh0.l(StringsKt.trim(lockActivity.getBinding().pinInput.getText().toString()).toString(), "4");
                binding11.pinInput.setText(pin9);
                break;
            default:
                o_2.i(view, "it");
                LockBinding binding12 = lockActivity.getBinding();
                String pin10 = mh0.l(StringsKt.trim(lockActivity.getBinding().pinInput.getText().toString()).toString(), "5");
                binding12.pinInput.setText(pin10);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        // Every case makes the same call, so the type matters only inside handleClick.
        switch (i) {
            case 13:
                handleClick((View) obj);
                break;
            case 12:
                handleClick((View) obj);
                break;
            case 11:
                handleClick((View) obj);
                break;
            case 10:
                handleClick((View) obj);
                break;
            case 9:
                handleClick((View) obj);
                break;
            case 8:
                handleClick((View) obj);
                break;
            case 7:
                handleClick((View) obj);
                break;
            case 6:
                handleClick((View) obj);
                break;
            case 5:
                handleClick((View) obj);
                break;
            case 4:
                handleClick((View) obj);
                break;
            case 3:
                handleClick((View) obj);
                break;
            case 2:
                handleClick((View) obj);
                break;
            case 1:
                handleClick((View) obj);
                break;
            default:
                handleClick((View) obj);
                break;
        }
        return unit;
    }
}
