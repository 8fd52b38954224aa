/*
 * Stores the views of the lock screen as final fields, each set once by the constructor and never
 * changed. The screen has ten digit keys, four separate indicator images, a text input, a pattern
 * view and the labels and rows around them. The binding only holds these views; all lookup and
 * behaviour happen in its caller.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.andrognito.patternlockview.PatternLockView;
import com.galrovel.easynotepad.customView.SquareFrameLayout;

/**
 * Holds the views of activity_lock, as LockActivity.onCreate finds them.
 */
public final class LockBinding implements m2.a_2 {
    public final LinearLayout root;
    /**
     * One field per digit, with no array, so code handling every key has to name all ten.
     */
    public final TextView btnNo0;
    public final TextView btnNo1;
    public final TextView btnNo2;
    public final TextView btnNo3;
    public final TextView btnNo4;
    public final TextView btnNo5;
    public final TextView btnNo6;
    public final TextView btnNo7;
    public final TextView btnNo8;
    public final TextView btnNo9;
    public final LinearLayout btnSwitch;
    /**
     * The app's own SquareFrameLayout, not a stock widget.
     */
    public final SquareFrameLayout clear;
    public final TextView forgot;
    public final AppCompatImageView icBack;
    public final LinearLayout loutPinDots;
    public final LinearLayout loutPinNumber;
    /**
     * p1 to p4 are separate fields, so code that updates them in turn must name each one.
     */
    public final AppCompatImageView p1;
    public final AppCompatImageView p2;
    public final AppCompatImageView p3;
    public final AppCompatImageView p4;
    /**
     * Filled from the constructor parameter named pass, so a search for pass finds the parameter,
     * not this field.
     */
    public final EditText pinInput;
    /**
     * The misspelled name stands as it is; the type is PatternLockView from the andrognito
     * patternlockview library.
     */
    public final PatternLockView patterLockView;
    public final TextView title;
    public final TextView tvErrorMsg;
    public final TextView txtSwitch;

    /**
     * Takes 26 positional arguments, and many neighbours share a type (the ten digit TextViews,
     * then forgot, title, tvErrorMsg and txtSwitch). Swapped arguments still compile and only show
     * up as wrong views at run time.
     */
    public LockBinding(LinearLayout root, TextView btnNo0, TextView btnNo1, TextView btnNo2,
            TextView btnNo3, TextView btnNo4, TextView btnNo5, TextView btnNo6, TextView btnNo7,
            TextView btnNo8, TextView btnNo9, LinearLayout btnSwitch, SquareFrameLayout clear,
            TextView forgot, AppCompatImageView icBack, LinearLayout loutPinDots,
            LinearLayout loutPinNumber, AppCompatImageView p1, AppCompatImageView p2,
            AppCompatImageView p3, AppCompatImageView p4, EditText pass,
            PatternLockView patterLockView, TextView title, TextView tvErrorMsg, TextView txtSwitch) {
        this.root = root;
        this.btnNo0 = btnNo0;
        this.btnNo1 = btnNo1;
        this.btnNo2 = btnNo2;
        this.btnNo3 = btnNo3;
        this.btnNo4 = btnNo4;
        this.btnNo5 = btnNo5;
        this.btnNo6 = btnNo6;
        this.btnNo7 = btnNo7;
        this.btnNo8 = btnNo8;
        this.btnNo9 = btnNo9;
        this.btnSwitch = btnSwitch;
        this.clear = clear;
        this.forgot = forgot;
        this.icBack = icBack;
        this.loutPinDots = loutPinDots;
        this.loutPinNumber = loutPinNumber;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.pinInput = pass;
        this.patterLockView = patterLockView;
        this.title = title;
        this.tvErrorMsg = tvErrorMsg;
        this.txtSwitch = txtSwitch;
    }
}
