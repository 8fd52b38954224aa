/*
 * Reacts to text changes for two screens. Types 0 and 1 treat target as the add-category binding
 * and show or hide its clear icon. Every other type treats target as a LockActivity: the four dots
 * p1 to p4 are redrawn from the entry length, and at exactly four characters the code verifies
 * against pref_pin, records a first new PIN in pas, or checks a second entry against pas and
 * stores it. Steps pass state through the fields createPass, openThroughSetting1, curentMethod,
 * methodChanged and pas, and through LockStateRunnable states 0 to 3 posted 30 ms later.
 * beforeTextChanged and onTextChanged do nothing.
 */
package app.dialog.handlers;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.DialogAddCategoryBinding;
import app.callbacks.LockStateRunnable;

import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.views.activities.LockActivity;

import ga.o_2;
import kotlin.text.StringsKt;

public final class PinTextWatcher implements TextWatcher {

    /**
     * 0 and 1 behave identically; every other value selects the PIN logic.
     */
    public final int type;

    /**
     * Cast on each change, so it must be a DialogAddCategoryBinding for types 0 and 1 and a
     * LockActivity otherwise, or a ClassCastException is thrown when the text changes.
     */
    public final Object target;

    public PinTextWatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int type = this.type;
        Object target = this.target;
        CharSequence missingText = null;
        switch (type) {
            case 0:
                {
                    // Show the clear icon only while the name field has text
                    DialogAddCategoryBinding binding = (DialogAddCategoryBinding) target;
                    ImageView clearIcon = binding.icClear;
                    Editable text = binding.edtName.getText();
                    // Reads the field again instead of using editable. Trimming means "  " hides
                    // the icon, while " a " becomes "a" and shows it.
                    clearIcon.setVisibility(String.valueOf(text != null ? StringsKt.trim(text) : missingText).length() > 0 ? View.VISIBLE : View.GONE);
                    return;
                }
            case 1:
                {
                    DialogAddCategoryBinding binding = (DialogAddCategoryBinding) target;
                    ImageView clearIcon = binding.icClear;
                    Editable text = binding.edtName.getText();
                    clearIcon.setVisibility(String.valueOf(text != null ? StringsKt.trim(text) : missingText).length() > 0 ? View.VISIBLE : View.GONE);
                    return;
                }
            default:
                {
                    // The dot count comes from the Editable passed in, while the PIN checks below
                    // read pass again.
                    Integer length;
                    // A null editable leaves length null, which matches no dot branch and fails
                    // the four-digit test, so nothing changes.
                    if (editable != null) {
                        length = editable.length();
                    } else {
                        length = null;
                    }
                    // Fill one PIN dot per entered digit
                    if (length == null || length.intValue() != 0) {
                        if (length == null || length.intValue() != 1) {
                            if (length == null || length.intValue() != 2) {
                                if (length == null || length.intValue() != 3) {
                                    // Lengths above four fail every test in the chain, so the dots
                                    // keep their previous state.
                                    if (length != null && length.intValue() == 4) {
                                        LockActivity activity = (LockActivity) target;
                                        AppCompatImageView p1 = activity.getBinding().p1;
                                        o_2.h(p1, "p1");
                                        LockActivity.setDotFilled(activity, p1);
                                        AppCompatImageView p2 = activity.getBinding().p2;
                                        o_2.h(p2, "p2");
                                        LockActivity.setDotFilled(activity, p2);
                                        AppCompatImageView p3 = activity.getBinding().p3;
                                        o_2.h(p3, "p3");
                                        LockActivity.setDotFilled(activity, p3);
                                        AppCompatImageView p4 = activity.getBinding().p4;
                                        o_2.h(p4, "p4");
                                        LockActivity.setDotFilled(activity, p4);
                                    }
                                } else {
                                    // Length 3 fills p1 to p3 and empties p4; each dot is set
                                    // explicitly, so deleting the fourth digit clears p4 again.
                                    LockActivity activity = (LockActivity) target;
                                    AppCompatImageView p1 = activity.getBinding().p1;
                                    o_2.h(p1, "p1");
                                    LockActivity.setDotFilled(activity, p1);
                                    AppCompatImageView p2 = activity.getBinding().p2;
                                    o_2.h(p2, "p2");
                                    LockActivity.setDotFilled(activity, p2);
                                    AppCompatImageView p3 = activity.getBinding().p3;
                                    o_2.h(p3, "p3");
                                    LockActivity.setDotFilled(activity, p3);
                                    AppCompatImageView p4 = activity.getBinding().p4;
                                    o_2.h(p4, "p4");
                                    LockActivity.setDotEmpty(activity, p4);
                                }
                            } else {
                                // Length 2 fills p1 and p2 and empties p3 and p4.
                                LockActivity activity = (LockActivity) target;
                                AppCompatImageView p1 = activity.getBinding().p1;
                                o_2.h(p1, "p1");
                                LockActivity.setDotFilled(activity, p1);
                                AppCompatImageView p2 = activity.getBinding().p2;
                                o_2.h(p2, "p2");
                                LockActivity.setDotFilled(activity, p2);
                                AppCompatImageView p3 = activity.getBinding().p3;
                                o_2.h(p3, "p3");
                                LockActivity.setDotEmpty(activity, p3);
                                AppCompatImageView p4 = activity.getBinding().p4;
                                o_2.h(p4, "p4");
                                LockActivity.setDotEmpty(activity, p4);
                            }
                        } else {
                            // Length 1 fills only p1.
                            LockActivity activity = (LockActivity) target;
                            AppCompatImageView p1 = activity.getBinding().p1;
                            o_2.h(p1, "p1");
                            LockActivity.setDotFilled(activity, p1);
                            AppCompatImageView p2 = activity.getBinding().p2;
                            o_2.h(p2, "p2");
                            LockActivity.setDotEmpty(activity, p2);
                            AppCompatImageView p3 = activity.getBinding().p3;
                            o_2.h(p3, "p3");
                            LockActivity.setDotEmpty(activity, p3);
                            AppCompatImageView p4 = activity.getBinding().p4;
                            o_2.h(p4, "p4");
                            LockActivity.setDotEmpty(activity, p4);
                        }
                    } else {
                        // Length 0, for example after the input is cleared, empties all four dots.
                        LockActivity activity = (LockActivity) target;
                        AppCompatImageView p1 = activity.getBinding().p1;
                        o_2.h(p1, "p1");
                        LockActivity.setDotEmpty(activity, p1);
                        AppCompatImageView p2 = activity.getBinding().p2;
                        o_2.h(p2, "p2");
                        LockActivity.setDotEmpty(activity, p2);
                        AppCompatImageView p3 = activity.getBinding().p3;
                        o_2.h(p3, "p3");
                        LockActivity.setDotEmpty(activity, p3);
                        AppCompatImageView p4 = activity.getBinding().p4;
                        o_2.h(p4, "p4");
                        LockActivity.setDotEmpty(activity, p4);
                    }
                    // Four digits entered: check the saved PIN or set a new one
                    if (length != null && length.intValue() == 4) {
                        LockActivity activity = (LockActivity) target;
                        // The saved PIN is checked in verify mode, unless a PIN change is under
                        // way with curentMethod other than -1. Otherwise the entry counts toward
                        // setting a new PIN.
                        if (activity.createPass && (!activity.openThroughSetting1 || activity.curentMethod == -1)) {
                            // Only the trimmed input is compared; savedPin is used as stored. For
                            // example, with createPass true, openThroughSetting1 false and input
                            // "1234", this branch runs whatever curentMethod is.
                            String savedPin = o_2.z(activity).prefs.getString("pref_pin", "");
                            Editable text = activity.getBinding().pinInput.getText();
                            o_2.h(text, "getText(...)");
                            if (o_2.b(savedPin, StringsKt.trim(text).toString())) {
                                int mode = activity.methodChanged;
                                // methodChanged 1 and 2 clear the verifying, change and reset flags
                                // before onPinVerified. Other modes either queue state 2 for a PIN
                                // change or accept at once.
                                if (mode != 1 && mode != 2) {
                                    if (activity.openThroughSetting1) {
                                        // Posting with a 30 ms delay runs the state change after
                                        // this text callback has returned, instead of changing
                                        // state while the text change is still being handled.
                                        Looper looper = Looper.myLooper();
                                        o_2.f(looper);
                                        new Handler(looper).postDelayed(new LockStateRunnable(activity, 2), 30L);
                                    } else {
                                        // Without openThroughSetting1, a correct PIN finishes
                                        // through saveAndExit directly.
                                        activity.saveAndExit();
                                    }
                                } else {
                                    activity.createPass = false;
                                    activity.openThroughSetting1 = false;
                                    activity.setPinOrPattern = false;
                                    activity.onPinVerified();
                                }
                            } else {
                                // A wrong PIN queues state 3, passes wrong_PIN to o_2.d0 and
                                // shakes the dot row; the input text is not cleared in this
                                // method.
                                Looper looper = Looper.myLooper();
                                o_2.f(looper);
                                new Handler(looper).postDelayed(new LockStateRunnable(activity, 3), 30L);
                                String message = activity.getString(R.string.wrong_PIN);
                                o_2.h(message, "getString(...)");
                                o_2.d0(activity, 0, message);
                                View loutPinDots = activity.getBinding().loutPinDots;
                                o_2.h(loutPinDots, "loutPinDots");
                                Animation animation = activity.animation;
                                // animation must already be assigned; otherwise o_2.h0 is called
                                // and null is thrown instead of animating.
                                if (animation == null) {
                                    o_2.h0("animation");
                                    throw null;
                                }
                                loutPinDots.startAnimation(animation);
                            }
                        } else if (activity.curentMethod == 0) {
                            Editable text = activity.getBinding().pinInput.getText();
                            o_2.h(text, "getText(...)");
                            activity.pas = StringsKt.trim(text).toString();
                            // Moving to 1 sends the next four-character entry to the confirm
                            // branch below.
                            activity.curentMethod = 1;
                            Looper looper = Looper.myLooper();
                            o_2.f(looper);
                            new Handler(looper).postDelayed(new LockStateRunnable(activity, 0), 30L);
                        } else {
                            // The second entry must equal pas. Only then is the PIN stored,
                            // the hint cleared and the disabled flag set to false.
                            String firstPin = activity.pas;
                            Editable text = activity.getBinding().pinInput.getText();
                            o_2.h(text, "getText(...)");
                            if (o_2.b(firstPin, StringsKt.trim(text).toString())) {
                                // pas is stored, not the field text; the two are equal here.
                                o_2.z(activity).setPin(activity.pas);
                                o_2.z(activity).setPinHint("");
                                o_2.z(activity).setPinDisabled(false);
                                // openThroughSetting1 selects only the success message; both paths end in
                                // saveAndExit.
                                if (activity.openThroughSetting1) {
                                    String message = activity.getString(R.string.PIN_change_successfully);
                                    o_2.h(message, "getString(...)");
                                    // The value 1 differs from the 0 used for the wrong-PIN and
                                    // mismatch messages.
                                    o_2.d0(activity, 1, message);
                                } else {
                                    String message = activity.getString(R.string.PIN_set_successfully);
                                    o_2.h(message, "getString(...)");
                                    o_2.d0(activity, 1, message);
                                }
                                activity.saveAndExit();
                            } else {
                                // On a mismatch, state 1 is queued. pas and curentMethod are not
                                // changed here.
                                Looper looper = Looper.myLooper();
                                o_2.f(looper);
                                // Because curentMethod stays 1, the next four-character entry is
                                // again compared with the same pas.
                                new Handler(looper).postDelayed(new LockStateRunnable(activity, 1), 30L);
                                String message = activity.getString(R.string.PIN_not_match);
                                o_2.h(message, "getString(...)");
                                o_2.d0(activity, 0, message);
                                View loutPinDots = activity.getBinding().loutPinDots;
                                o_2.h(loutPinDots, "loutPinDots");
                                Animation animation = activity.animation;
                                if (animation == null) {
                                    o_2.h0("animation");
                                    throw null;
                                }
                                loutPinDots.startAnimation(animation);
                            }
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Intentionally empty; all work happens after the text has changed.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int before, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
