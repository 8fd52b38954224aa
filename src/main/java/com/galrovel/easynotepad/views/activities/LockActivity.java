/*
 * Shows a lock screen that either checks the saved PIN or pattern or records a new one, switching
 * between a digit keypad with four dots and a PatternLockView. onCreate binds the layout, reads
 * the saved method and the intent extras into fields, and calls updateLockViews to pick the
 * widgets and title. It then wires the keypad, switch, back and forgot listeners back to this
 * activity. Those listeners and the input watcher share state through the public fields, chiefly
 * lastMethod, curentMethod and pas. saveAndExit stores the chosen method and either returns
 * RESULT_OK or opens SecurityQuestionActivity through the launcher registered at construction.
 */
package com.galrovel.easynotepad.views.activities;

import app.datastore.DataStoreTask;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import app.results.ResultCallback;

import app.callbacks.LockKeypadClickListener;
import app.callbacks.LockActivityHolder;

import com.andrognito.patternlockview.PatternLockView;
import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.customView.SquareFrameLayout;

import extensions.AppExtensions;

import app.binding.LockBinding;

import app.coroutines.Coroutines;

import kotlin.UninitializedPropertyAccessException;

import utils.ViewUtils;

import app.dialog.handlers.PinTextWatcher;

import app.base.BaseActivity;
import app.base.PreferenceStore;

public final class LockActivity extends BaseActivity {
    public static final int launchState = 0;
    /**
     * Assigned only in onCreate once every view is found; read it through getBinding, which throws
     * until then.
     */
    public LockBinding binding;
    public boolean bl;
    /**
     * Set by onPinVerified once the current lock has been confirmed; saveAndExit then marks the
     * new PIN or pattern as set and forces pref_is_question_set to true.
     */
    public boolean checkBack;
    /**
     * Holds isPinSet from the preference store, read once in onCreate.
     */
    public boolean createPass;
    /**
     * updateLockViews resets this to 0, or to -1 when the current lock must be confirmed before a
     * change.
     */
    public int curentMethod;
    /**
     * True shows the PIN keypad and false shows the pattern view; saveAndExit writes it back to
     * pref_show_pin_lock.
     */
    public boolean lastMethod;
    public int methodChanged;
    public boolean openThroughSetting;
    /**
     * Read from the "ChangePass" extra; when true, updateLockViews asks for the current PIN or
     * pattern before anything else.
     */
    public boolean openThroughSetting1;
    /**
     * Holds isPatternSet from the preference store, despite the name.
     */
    public boolean setPinOrPattern;
    public Animation animation;
    /**
     * Registered in a field initializer, so it exists before the activity starts, which
     * registerForActivityResult requires; openSecurityQuestion launches through it.
     */
    public final ActivityResultLauncher<Intent> ActForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(25, this));
    /**
     * Cleared by each updateLockViews call, so switching method drops any partial entry.
     */
    public String pas = "";

    /**
     * Mirrors a Kotlin lateinit property: any access before onCreate assigns the binding throws
     * instead of returning null.
     */
    public final LockBinding getBinding() {
        LockBinding current = this.binding;
        if (current != null)
            return current;
        throw new UninitializedPropertyAccessException("lateinit property binding has not been initialized");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = this.getLayoutInflater().inflate(R.layout.activity_lock, null, false);
        // Set to each view's id just before its lookup, so when a lookup yields null and breaks
        // out, it names the view that failed.
        int missingId;
        // Every view of the layout must be present; the first missing one is reported below.
        lookup:
        {
            missingId = R.id.btnNo0;
            TextView btnNo0 = (TextView) com.bumptech.glide.c_2.e(root, R.id.btnNo0);
            if (btnNo0 == null) break lookup;
            missingId = R.id.btnNo1;
            TextView btnNo1 = (TextView) com.bumptech.glide.c_2.e(root, R.id.btnNo1);
            if (btnNo1 == null) break lookup;
            missingId = R.id.btnNo2;
            TextView btnNo2 = (TextView) com.bumptech.glide.c_2.e(root, R.id.btnNo2);
            if (btnNo2 == null) break lookup;
            missingId = R.id.btnNo3;
            TextView btnNo3 = (TextView) com.bumptech.glide.c_2.e(root, R.id.btnNo3);
            if (btnNo3 == null) break lookup;
            missingId = R.id.btnNo4;
            TextView btnNo4 = (TextView) com.bumptech.glide.c_2.e(root, R.id.btnNo4);
            if (btnNo4 == null) break lookup;
            missingId = R.id.btnNo5;
            TextView btnNo5 = (TextView) com.bumptech.glide.c_2.e(root, R.id.btnNo5);
            if (btnNo5 == null) break lookup;
            missingId = R.id.btnNo6;
            TextView btnNo6 = (TextView) com.bumptech.glide.c_2.e(root, R.id.btnNo6);
            if (btnNo6 == null) break lookup;
            missingId = R.id.btnNo7;
            TextView btnNo7 = (TextView) com.bumptech.glide.c_2.e(root, R.id.btnNo7);
            if (btnNo7 == null) break lookup;
            missingId = R.id.btnNo8;
            TextView btnNo8 = (TextView) com.bumptech.glide.c_2.e(root, R.id.btnNo8);
            if (btnNo8 == null) break lookup;
            missingId = R.id.btnNo9;
            TextView btnNo9 = (TextView) com.bumptech.glide.c_2.e(root, R.id.btnNo9);
            if (btnNo9 == null) break lookup;
            missingId = R.id.btnSwitch;
            LinearLayout btnSwitch = (LinearLayout) com.bumptech.glide.c_2.e(root, R.id.btnSwitch);
            if (btnSwitch == null) break lookup;
            missingId = R.id.clear;
            SquareFrameLayout clear = (SquareFrameLayout) com.bumptech.glide.c_2.e(root, R.id.clear);
            if (clear == null) break lookup;
            missingId = R.id.forgot;
            TextView forgot = (TextView) com.bumptech.glide.c_2.e(root, R.id.forgot);
            if (forgot == null) break lookup;
            missingId = R.id.icBack;
            AppCompatImageView icBack = (AppCompatImageView) com.bumptech.glide.c_2.e(root, R.id.icBack);
            if (icBack == null) break lookup;
            missingId = R.id.loutPinDots;
            LinearLayout loutPinDots = (LinearLayout) com.bumptech.glide.c_2.e(root, R.id.loutPinDots);
            if (loutPinDots == null) break lookup;
            missingId = R.id.loutPinNumber;
            LinearLayout loutPinNumber = (LinearLayout) com.bumptech.glide.c_2.e(root, R.id.loutPinNumber);
            if (loutPinNumber == null) break lookup;
            missingId = R.id.p1;
            AppCompatImageView p1 = (AppCompatImageView) com.bumptech.glide.c_2.e(root, R.id.p1);
            if (p1 == null) break lookup;
            missingId = R.id.p2;
            AppCompatImageView p2 = (AppCompatImageView) com.bumptech.glide.c_2.e(root, R.id.p2);
            if (p2 == null) break lookup;
            missingId = R.id.p3;
            AppCompatImageView p3 = (AppCompatImageView) com.bumptech.glide.c_2.e(root, R.id.p3);
            if (p3 == null) break lookup;
            missingId = R.id.p4;
            AppCompatImageView p4 = (AppCompatImageView) com.bumptech.glide.c_2.e(root, R.id.p4);
            if (p4 == null) break lookup;
            missingId = R.id.pass;
            EditText pass = (EditText) com.bumptech.glide.c_2.e(root, R.id.pass);
            if (pass == null) break lookup;
            missingId = R.id.patterLockView;
            PatternLockView patterLockView = (PatternLockView) com.bumptech.glide.c_2.e(root, R.id.patterLockView);
            if (patterLockView == null) break lookup;
            missingId = R.id.title;
            TextView title = (TextView) com.bumptech.glide.c_2.e(root, R.id.title);
            if (title == null) break lookup;
            missingId = R.id.tvErrorMsg;
            TextView tvErrorMsg = (TextView) com.bumptech.glide.c_2.e(root, R.id.tvErrorMsg);
            if (tvErrorMsg == null) break lookup;
            missingId = R.id.txtSwitch;
            TextView txtSwitch = (TextView) com.bumptech.glide.c_2.e(root, R.id.txtSwitch);
            if (txtSwitch == null) break lookup;

            // The cast requires the root of activity_lock to be a LinearLayout, otherwise this
            // throws ClassCastException.
            this.binding = new LockBinding((LinearLayout) root, btnNo0, btnNo1, btnNo2, btnNo3, btnNo4,
                    btnNo5, btnNo6, btnNo7, btnNo8, btnNo9, btnSwitch, clear, forgot, icBack, loutPinDots,
                    loutPinNumber, p1, p2, p3, p4, pass, patterLockView, title, tvErrorMsg, txtSwitch);
            this.setContentView(this.getBinding().root);
            // Defaults to true, so on a first run with nothing saved the PIN keypad is shown.
            this.lastMethod = AppExtensions.getPreferenceStore(this).prefs.getBoolean("pref_show_pin_lock", true);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_shake);
            this.animation = animation;
            this.openThroughSetting1 = this.getIntent().getBooleanExtra("ChangePass", false);
            this.openThroughSetting = this.getIntent().getBooleanExtra("extra_from_settings", false);
            // 0 when the extra is absent; per the comment below, 1 means PIN and 2 means pattern.
            this.methodChanged = this.getIntent().getIntExtra("extra_changed_method", 0);
            this.createPass = AppExtensions.getPreferenceStore(this).isPinSet();
            this.setPinOrPattern = AppExtensions.getPreferenceStore(this).isPatternSet();
            // With no lock set yet, the method picked in UnlockMethodDialog (1 PIN, 2 pattern) is set.
            if (!this.createPass && !this.setPinOrPattern && this.methodChanged != 0) {
                this.lastMethod = this.methodChanged == 1;
            }
            // Has to run after lastMethod, createPass, setPinOrPattern and the extras are read,
            // because it chooses the title and button visibility from them.
            this.updateLockViews();
            AppCompatImageView backView = this.getBinding().icBack;
            ViewUtils.setClickListener(backView, new LockKeypadClickListener(this, 5), false);
            LinearLayout switchView = this.getBinding().btnSwitch;
            ViewUtils.setClickListener(switchView, new LockKeypadClickListener(this, 6), false);
            TextView textView = this.getBinding().forgot;
            ViewUtils.setClickListener(textView, new LockKeypadClickListener(this, 7), false);
            textView = this.getBinding().btnNo0;
            // Each listener gets a distinct number from 0 to 13, and the numbers do not follow the
            // digits: btnNo0 to btnNo5 take 8 to 13, btnNo6 to btnNo9 take 0 to 3, clear takes 4,
            // back 5, switch 6 and forgot 7. Keep this mapping when adding or moving buttons.
            ViewUtils.setClickListener(textView, new LockKeypadClickListener(this, 8), false);
            textView = this.getBinding().btnNo1;
            ViewUtils.setClickListener(textView, new LockKeypadClickListener(this, 9), false);
            textView = this.getBinding().btnNo2;
            ViewUtils.setClickListener(textView, new LockKeypadClickListener(this, 10), false);
            textView = this.getBinding().btnNo3;
            ViewUtils.setClickListener(textView, new LockKeypadClickListener(this, 11), false);
            textView = this.getBinding().btnNo4;
            ViewUtils.setClickListener(textView, new LockKeypadClickListener(this, 12), false);
            textView = this.getBinding().btnNo5;
            ViewUtils.setClickListener(textView, new LockKeypadClickListener(this, 13), false);
            textView = this.getBinding().btnNo6;
            ViewUtils.setClickListener(textView, new LockKeypadClickListener(this, 0), false);
            textView = this.getBinding().btnNo7;
            ViewUtils.setClickListener(textView, new LockKeypadClickListener(this, 1), false);
            textView = this.getBinding().btnNo8;
            ViewUtils.setClickListener(textView, new LockKeypadClickListener(this, 2), false);
            textView = this.getBinding().btnNo9;
            ViewUtils.setClickListener(textView, new LockKeypadClickListener(this, 3), false);
            SquareFrameLayout clearView = this.getBinding().clear;
            ViewUtils.setClickListener(clearView, new LockKeypadClickListener(this, 4), false);
            this.getBinding().patterLockView.U.add(new LockActivityHolder(this));
            textView = this.getBinding().pinInput;
            textView.addTextChangedListener(new PinTextWatcher(2, this));
            // Logged only on the success path; a missing view throws before this point.
            AppExtensions.logEvent("open_LockActivity", "open", "LockActivity");
            return;
        }
        // Reached only through a break out of the lookup block, with missingId holding the id of
        // the first view that was not found.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Static helper taking the activity as context, so callers outside it can redraw one of the p1
     * to p4 dots as filled.
     */
    public static final void setDotFilled(LockActivity activity, AppCompatImageView view) {
        view.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_pass_dot_fill));
    }

    /**
     * Counterpart of setDotFilled that redraws a dot as empty.
     */
    public static final void setDotEmpty(LockActivity activity, AppCompatImageView view) {
        view.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_pass_dot_unfill));
    }

    @Override
    public final void onBackPress() {
        super.onBackPress();
        // Closes the lock screen after the base handling, so back never leaves the user on a
        // half-entered lock.
        this.finish();
    }

    /**
     * Resets the entry state and rebuilds the screen from lastMethod, openThroughSetting1,
     * createPass, setPinOrPattern and methodChanged. onCreate calls it once, and it is called
     * again after onPinVerified changes lastMethod.
     */
    public final void updateLockViews() {
        this.curentMethod = 0;
        this.pas = "";
        // Clearing the PIN field here keeps it in step with pas, which was just emptied.
        this.getBinding().pinInput.setText("");
        this.getBinding().patterLockView.j();
        if (this.lastMethod) {
            this.getBinding().patterLockView.setVisibility(View.GONE);
            this.getBinding().tvErrorMsg.setVisibility(View.GONE);
            this.getBinding().loutPinNumber.setVisibility(View.VISIBLE);
            this.getBinding().loutPinDots.setVisibility(View.VISIBLE);
            TextView switchText = this.getBinding().txtSwitch;
            String text = this.getString(R.string.switch_to_pattern);
            switchText.setText(text);
        } else {
            this.getBinding().patterLockView.setVisibility(View.VISIBLE);
            // The error text stays INVISIBLE rather than GONE in pattern mode, so its space is
            // kept and the pattern view does not shift when showError reveals it.
            this.getBinding().tvErrorMsg.setVisibility(View.INVISIBLE);
            this.getBinding().loutPinNumber.setVisibility(View.INVISIBLE);
            this.getBinding().loutPinDots.setVisibility(View.GONE);
            TextView switchText = this.getBinding().txtSwitch;
            String text = this.getString(R.string.switch_to_pin);
            switchText.setText(text);
        }

        int visibility;
        String text;
        TextView titleView;
        LockBinding lockBinding;
        // Changing the password takes priority over every other case: the title asks for the
        // current lock, forgot is offered, and switching method is hidden.
        if (this.openThroughSetting1) {
            lockBinding = this.getBinding();
            if (this.lastMethod) {
                text = this.getString(R.string.enter_your_current_PIN);
            } else {
                text = this.getString(R.string.draw_your_current_pattern);
            }

            lockBinding.title.setText(text);
            // Marks that the current lock has to be confirmed first
            this.curentMethod = -1;
            this.getBinding().forgot.setVisibility(View.VISIBLE);
            this.getBinding().btnSwitch.setVisibility(View.GONE);
        } else if (this.lastMethod) {
            // A saved PIN is being checked, so forgot is offered and switching is hidden;
            // otherwise a new PIN is being set.
            if (this.createPass) {
                titleView = this.getBinding().title;
                text = this.getString(R.string.enter_your_PIN);
                titleView.setText(text);
                this.getBinding().forgot.setVisibility(View.VISIBLE);
                this.getBinding().btnSwitch.setVisibility(View.GONE);
            } else {
                titleView = this.getBinding().title;
                text = this.getString(R.string.set_your_PIN);
                titleView.setText(text);
                this.getBinding().forgot.setVisibility(View.GONE);
                lockBinding = this.getBinding();
                visibility = this.methodChanged;
                // The switch is hidden after the lock method was changed
                if (visibility != 1 && visibility != 2) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }

                lockBinding.btnSwitch.setVisibility(visibility);
            }
        } else if (this.setPinOrPattern) {
            titleView = this.getBinding().title;
            text = this.getString(R.string.draw_your_pattern);
            titleView.setText(text);
            this.getBinding().forgot.setVisibility(View.VISIBLE);
            this.getBinding().btnSwitch.setVisibility(View.GONE);
        } else {
            titleView = this.getBinding().title;
            text = this.getString(R.string.draw_an_unlock_pattern);
            titleView.setText(text);
            this.getBinding().forgot.setVisibility(View.GONE);
            lockBinding = this.getBinding();
            visibility = this.methodChanged;
            if (visibility != 1 && visibility != 2) {
                visibility = 0;
            } else {
                visibility = 8;
            }

            lockBinding.btnSwitch.setVisibility(visibility);
        }

    }

    /**
     * When the save follows a confirmed change (checkBack), it first marks the new method as set
     * and records the question as set. The chosen method is always stored, and the question flag
     * then decides the exit path.
     */
    public final void saveAndExit() {
        if (this.checkBack) {
            if (this.lastMethod) {
                AppExtensions.getPreferenceStore(this).setPinSet(true);
            } else {
                AppExtensions.getPreferenceStore(this).setPatternSet(true);
            }

            AppExtensions.getPreferenceStore(this).prefs.edit().putBoolean("pref_is_question_set", true).apply();
        }

        PreferenceStore store = AppExtensions.getPreferenceStore(this);
        SharedPreferences.Editor editor = store.prefs.edit();
        // Stored even when checkBack is false, so the method shown last becomes the default on the
        // next launch.
        editor.putBoolean("pref_show_pin_lock", this.lastMethod).apply();
        SharedPreferences prefs = AppExtensions.getPreferenceStore(this).prefs;
        // Example: after onPinVerified the flag is already true, so a launch from settings still
        // opens the question screen, while any other launch returns RESULT_OK (-1) and closes.
        if (prefs.getBoolean("pref_is_question_set", false)) {
            if (this.openThroughSetting) {
                this.openSecurityQuestion(0);
            } else {
                this.setResult(-1);
                this.finish();
            }
        } else {
            // Without a stored security question the user is always sent to set one, whatever the
            // launch source.
            this.openSecurityQuestion(0);
        }

    }

    /**
     * The current lock was confirmed for a change of unlock method (methodChanged 1 is the PIN,
     * 2 the pattern): the new lock is set next, and saveAndExit marks it set.
     */
    public final void onPinVerified() {
        // Must be set before updateLockViews runs so that the later saveAndExit records the new
        // method as set.
        this.checkBack = true;
        // Any methodChanged other than 1, including 0, selects the pattern.
        this.lastMethod = this.methodChanged == 1;
        this.updateLockViews();
    }

    public final void showError(String msg) {
        // Starts a delayed task 200 ms after the error is shown; the steps below run at once.
        Coroutines.runDelayed(200L, new DataStoreTask(11, this));
        this.getBinding().patterLockView.setViewMode(2);
        this.getBinding().tvErrorMsg.setVisibility(View.VISIBLE);
        this.getBinding().tvErrorMsg.setText(msg);
        View errorView = this.getBinding().tvErrorMsg;
        Animation shake = this.animation;
        // The shake is loaded in onCreate, so calling this before then throws like an unset
        // lateinit property.
        if (shake != null) {
            errorView.startAnimation(shake);
        } else {
            throw new UninitializedPropertyAccessException("lateinit property animation has not been initialized");
        }
    }

    /**
     * The type travels to SecurityQuestionActivity as OPEN_TYPE_QUE; only type 1 also sends
     * ChangePass as false, and saveAndExit always passes 0.
     */
    public final void openSecurityQuestion(int openType) {
        Intent intent = new Intent(this, SecurityQuestionActivity.class);
        intent.putExtra("OPEN_TYPE_QUE", openType);
        if (openType == 1) {
            intent.putExtra("ChangePass", false);
        }

        // The result comes back to the ResultCallback registered with ActForResult, not to
        // onActivityResult.
        this.ActForResult.launch(intent);
    }
}
