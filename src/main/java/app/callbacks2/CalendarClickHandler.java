/*
 * Handles two kinds of click on the calendar screen of a CalendarFragment. Mode 0 takes the
 * clicked View and builds a Calendar from the fragment's selected year, month and day. It then
 * opens a YearMonthPickerDialog at that time, whose choice goes through DateSelectionHandler into
 * a MultiActionLambda bound to the same Calendar and fragment. Any other mode takes a note
 * position, stores it in fragment.reserved and opens NoteMoreDialog for that note, with a
 * CalendarNoteActionCallback in action mode.
 */
package app.callbacks2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.DateSelectionHandler;
import app.callbacks3.MultiActionLambda;
import calendar.CalendarState;
import app.note.Note;
import com.galrovel.easynotepad.views.activities.HomeActivity;
import com.galrovel.easynotepad.views.bottomSheets.NoteMoreDialog;
import com.galrovel.easynotepad.views.bottomSheets.YearMonthPickerDialog;
import com.galrovel.easynotepad.views.fragments.CalendarFragment;
import ga.o_2;
import kotlin.Unit;
import app.coroutines.Coroutines;

import java.util.Calendar;
import kotlin.jvm.internal.Lambda;
import functions.CallBackListener;

public final class CalendarClickHandler extends Lambda<Object> implements CallBackListener {
    public final int mode;
    public final CalendarFragment fragment;

    public CalendarClickHandler(CalendarFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                o_2.i((View) p0, "it");
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, fragment.selectedYear);
                // selectedMonth is 1-based while Calendar.MONTH is 0-based, so a stored 3 becomes
                // 2, which Calendar treats as March.
                calendar.set(Calendar.MONTH, fragment.selectedMonth - 1);
                // Only year, month and day are replaced; the time of day stays as the current time
                // from getInstance.
                calendar.set(Calendar.DAY_OF_MONTH, fragment.selectedDay);
                Coroutines.log("Selected Month-Year ======> " + fragment.selectedMonth + " " + fragment.selectedYear);
                Coroutines.log("Time passed in dialog : "
                        .concat(CalendarState.formatDate("dd MMM yyyy HH:mm:ss a", calendar.getTimeInMillis())));
                // The result of fragment.M() must be a HomeActivity or the cast throws; the dialog
                // is shown on that activity's fragment manager rather than the fragment's child
                // manager.
                FragmentActivity activity = (HomeActivity) fragment.M();

                long timeInMillis = calendar.getTimeInMillis();
                MultiActionLambda callback = new MultiActionLambda(calendar, 12, fragment);
                YearMonthPickerDialog yearMonthPickerDialog = new YearMonthPickerDialog(timeInMillis, new DateSelectionHandler(0, callback));
                yearMonthPickerDialog.show(activity.getSupportFragmentManager(), "YearMonthPickerDialog");
                return unit;
            }
            default: {
                // reserved is set first because the locking and CHANGE_CATEGORY paths of
                // CalendarNoteActionCallback read the note at this same position later.
                fragment.reserved = ((Number) p0).intValue();
                Object obj = fragment.notes.get(fragment.reserved);
                o_2.h(obj, "get(...)");
                Note note = (Note) obj;
                NoteMoreDialog noteMoreDialog = new NoteMoreDialog();
                // Mode 1 selects the action-string branch of CalendarNoteActionCallback.
                CalendarNoteActionCallback actionCallback = new CalendarNoteActionCallback(note, fragment, 1);
                noteMoreDialog.note = note;
                noteMoreDialog.callBackListener = actionCallback;

                noteMoreDialog.show(fragment.getChildFragmentManager(), noteMoreDialog.TAG);
                o_2.J("dialog_Calendar_NoteMoreDialog", "dialog", "NoteMoreDialog");
                return unit;
            }
        }
    }
}
