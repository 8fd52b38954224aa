/*
 * Controls a text-entry layout for choosing a time. It has hour and minute input combos and, when
 * the model's G is 0, a visible period toggle. The constructor looks up the views, tags them with
 * selection types, adds the model's input filters, installs click, key, editor and text listeners,
 * and then calls e to fill the fields from the model. e copies the model's minutes and hours into
 * the combos with the watchers detached, then syncs the toggle through f. b and d mirror the
 * model's J onto which combo is checked.
 */
package com.google.android.material.timepicker;

import android.content.Context;
import android.content.res.Resources;
import android.os.IBinder;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.galrovel.easynotepad.R;

import java.util.Arrays;
import java.util.Locale;

import contextsupport.ContextServices;
import contextsupport.ContextSupport;
import viewsupport.ViewSupport;

public final class s_2 implements z_2, o_2 {
    public final LinearLayout E;
    public final l_2 F;
    /**
     * G is attached to the minute field L and H to the hour field K, with indexes 0 and 1.
     */
    public final q_2 G = new q_2(0, this);
    public final q_2 H = new q_2(1, this);
    /**
     * Stays null unless the model's G was 0 at construction; f relies on that to skip toggle work.
     */
    public MaterialButtonToggleGroup M;
    public final ChipTextInputComboView J;
    public final ChipTextInputComboView I;
    public final EditText K;
    public final EditText L;

    public s_2(LinearLayout layout, l_2 model) {
        this.E = layout;
        this.F = model;
        Resources resources = layout.getResources();

        I = (ChipTextInputComboView) layout.findViewById(R.id.material_minute_text_input);
        J = (ChipTextInputComboView) layout.findViewById(R.id.material_hour_text_input);

        TextView minutesLabel = (TextView) I.findViewById(R.id.material_label);
        TextView hoursLabel = (TextView) J.findViewById(R.id.material_label);

        minutesLabel.setText(resources.getString(R.string.material_timepicker_minute));
        hoursLabel.setText(resources.getString(R.string.material_timepicker_hour));

        // Selection types: 12 selects the minute input, 10 the hour input.
        I.setTag(R.id.selection_type, Integer.valueOf(12));
        J.setTag(R.id.selection_type, Integer.valueOf(10));

        if (model.G == 0) {
            MaterialButtonToggleGroup mbtg = (MaterialButtonToggleGroup) layout.findViewById(R.id.material_clock_period_toggle);
            this.M = mbtg;
            // A kind-1 listener sends checked-button changes back to this controller, which sets
            // the model's period.
            mbtg.G.add(new t_2(1, this));

            // 0 is View.VISIBLE. f then checks the button that matches the model's current period.
            this.M.setVisibility(0);
            f();
        }

        // Clicking either combo reads its selection_type tag and calls b with it, so the tags set
        // above must exist before any click.
        u_2 mtipvSelectionChangedListener = new u_2(1, this);
        J.setOnClickListener(mtipvSelectionChangedListener);
        I.setOnClickListener(mtipvSelectionChangedListener);

        TextView hourEditText = J.G;
        InputFilter[] oldFilters = hourEditText.getFilters();
        // The array is copied one longer so the existing filters keep running and the model's
        // filter runs last. For example, with 2 existing filters the new array has 3, and index 2
        // holds the model's.
        InputFilter[] newFilters = Arrays.copyOf(oldFilters, oldFilters.length + 1);
        newFilters[oldFilters.length] = model.F;
        hourEditText.setFilters(newFilters);

        TextView minuteEditText = I.G;
        oldFilters = minuteEditText.getFilters();
        newFilters = Arrays.copyOf(oldFilters, oldFilters.length + 1);
        newFilters[oldFilters.length] = model.E;
        minuteEditText.setFilters(newFilters);

        TextInputLayout hourLayout = J.F;
        this.K = hourLayout.getEditText();
        TextInputLayout minuteLayout = I.F;
        this.L = minuteLayout.getEditText();

        // One listener instance serves the key events of both edit fields and the editor action of
        // the hour field.
        p_2 backspaceOnEmptyListener = new p_2(J, I, model);

        r_2 hourAnnouncer =
                new r_2(layout.getContext(), R.string.material_hour_selection, model, 0);
        ViewSupport.setDelegate(J.E, hourAnnouncer);
        r_2 minuteAnnouncer =
                new r_2(layout.getContext(), R.string.material_minute_selection, model, 1);
        ViewSupport.setDelegate(I.E, minuteAnnouncer);

        // These are attached before e, which removes and re-adds them, so each watcher ends up
        // attached only once.
        K.addTextChangedListener(H);
        L.addTextChangedListener(G);

        e(model);

        EditText hourField = hourLayout.getEditText();
        EditText minuteField = minuteLayout.getEditText();
        // The hour keyboard shows Next and the minute keyboard shows Done. NO_EXTRACT_UI keeps the
        // full-screen editor off in landscape.
        hourField.setImeOptions(EditorInfo.IME_ACTION_NEXT | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        minuteField.setImeOptions(EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        hourField.setOnEditorActionListener(backspaceOnEmptyListener);
        hourField.setOnKeyListener(backspaceOnEmptyListener);
        minuteField.setOnKeyListener(backspaceOnEmptyListener);
    }

    public final void e(l_2 model) {
        // Detach the watchers while the texts are set programmatically.
        K.removeTextChangedListener(H);
        L.removeTextChangedListener(G);

        Locale defaultLocale = E.getResources().getConfiguration().locale;

        String formattedMinutes = String.format(defaultLocale, "%02d", Integer.valueOf(model.I));

        String formattedHours = String.format(defaultLocale, "%02d", Integer.valueOf(model.b()));

        String minuteText = l_2.a(I.getResources(), formattedMinutes, "%02d");
        I.E.setText(minuteText);
        // If the text is empty, the edit field keeps its current contents.
        if (!TextUtils.isEmpty(minuteText)) {
            q_2 minuteWatcher = I.H;
            TextView minuteField = I.G;
            // The combo's own watcher is also detached around setText, so it does not fire for
            // this programmatic change.
            minuteField.removeTextChangedListener(minuteWatcher);
            minuteField.setText(minuteText);
            minuteField.addTextChangedListener(minuteWatcher);
        }

        String hourText = l_2.a(J.getResources(), formattedHours, "%02d");
        J.E.setText(hourText);
        if (!TextUtils.isEmpty(hourText)) {
            q_2 hourWatcher = J.H;
            TextView hourField = J.G;
            hourField.removeTextChangedListener(hourWatcher);
            hourField.setText(hourText);
            hourField.addTextChangedListener(hourWatcher);
        }

        // The watchers are reattached only after both fields are updated, in the same order the
        // constructor uses.
        K.addTextChangedListener(H);
        L.addTextChangedListener(G);
        f();
    }

    /**
     * Checks AM when the model's K is 0 and PM for any other value. It returns early when there is
     * no toggle, that is, when the model's G was not 0 at construction.
     */
    public final void f() {
        if (M == null) {
            return;
        }
        int period = F.K;
        int checkedId = period == 0 ? R.id.material_clock_period_am_button : R.id.material_clock_period_pm_button;
        M.b(checkedId, true);
    }

    /**
     * Same check-state sync as b, but it neither writes the model nor touches the toggle.
     */
    public final void d() {
        boolean minuteChecked = F.J == 12;
        I.setChecked(minuteChecked);

        boolean hourChecked = F.J == 10;
        J.setChecked(hourChecked);
    }

    @Override
    public final void show() {
        // 0 is View.VISIBLE. b then reapplies the current selection by writing F.J back with its
        // own value.
        E.setVisibility(0);

        b(F.J);
    }

    @Override
    public final void c() {
        // The soft keyboard is hidden from the focused child's window before the layout goes to 8,
        // which is View.GONE.
        View focusedView = E.getFocusedChild();
        if (focusedView != null) {
            Context context = focusedView.getContext();
            Object lock = ContextSupport.lock;
            InputMethodManager inputMethodManager = ContextServices.getSystemService(context, InputMethodManager.class);
            if (inputMethodManager != null) {
                IBinder binder = focusedView.getWindowToken();
                inputMethodManager.hideSoftInputFromWindow(binder, 0);
            }
        }
        E.setVisibility(8);
    }

    @Override
    public final void a() {
        // Refreshes both fields and the toggle from the current model.
        e(F);
    }

    @Override
    public final void b(int newSelection) {
        F.J = newSelection;

        boolean minuteChecked = newSelection == 12;
        I.setChecked(minuteChecked);

        boolean hourChecked = newSelection == 10;
        J.setChecked(hourChecked);
        f();
    }
}
