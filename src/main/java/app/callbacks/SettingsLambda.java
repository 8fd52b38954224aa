/*
 * Drives the start-of-week setting. Any id other than 0 opens StartDayOfWeekDialog with a new id-0
 * SettingsLambda as its callback. Id 0 receives the chosen day as a number, posts it as an event,
 * saves it and updates the label on the settings screen.
 */
package app.callbacks;

import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.views.activities.SettingsActivity;
import com.galrovel.easynotepad.views.bottomSheets.StartDayOfWeekDialog;

import app.base.WeekStartDay;
import app.binding.SettingsBinding;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Lambda;
import functions.CallBackListener;

public final class SettingsLambda extends Lambda<Object> implements CallBackListener {

    public final SettingsActivity activity;

    public final SettingsBinding binding;
    public final int id;

    public SettingsLambda(SettingsActivity activity, SettingsBinding binding,int id) {
        super(1);
        this.id = id;
        this.activity = activity;
        this.binding = binding;
    }


    @Override
    public final Object invoke(Object o) {

        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (id) {
            case 0:

                // The day is first posted on the default EventBus as a WeekStartDay. It is then
                // stored under pref_start_day_week with apply, which writes asynchronously.
                int i = ((Number) o).intValue();
                EventBus eventBus = EventBus.getDefault();
                WeekStartDay weekStartDay = new WeekStartDay();
                weekStartDay.startDay = i;
                eventBus.post(weekStartDay);
                ga.o_2.z(this.activity).prefs.edit().putInt("pref_start_day_week", i).apply();

                // Label mapping: 1 gives sunday, 2 gives monday, and every other value, for
                // example 0 or 3, gives saturday.
                String string = this.activity.getString(i != 1 ? i != 2 ? R.string.saturday : R.string.monday : R.string.sunday);
                this.binding.startDayText.setText(string);
                return unit;
            default:

                // The dialog's callback is a fresh SettingsLambda with id 0 that shares this
                // activity and binding, so a choice made in the dialog comes back through case 0.
                StartDayOfWeekDialog startDayOfWeekDialog =   new StartDayOfWeekDialog(new SettingsLambda(activity, binding,0));
                startDayOfWeekDialog.show(this.activity.getSupportFragmentManager(), startDayOfWeekDialog.dialogTag);
                ga.o_2.J("dialog_StartDay_Of_Week_StartDayOfWeekDialog", "dialog", "StartDayOfWeekDialog");
                return unit;
        }
    }
}
