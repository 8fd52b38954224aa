/*
 * Runs one of five note-editor actions on its EditNoteActivity, picked by the type fixed at
 * construction; invoke calls performAction whatever the type and returns Unit. Type 0 switches to
 * a header-only layout that NoteHeaderCapture later reverses. Type 1 refreshes the reminder label
 * from the view model's note, and type 2 hands the duplicate-saved string to o_2.d0. Type 3
 * archives the note and closes. Type 4 or any other value launches MarkDirtyAndSaveJob, uses the
 * delete_successfully string and closes. Each branch that reads viewModel needs the activity to
 * have set it first.
 */
package app.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.NoteBackgrounds;
import app.binding.NoteEditorBinding;
import calendar.CalendarState;
import app.note.Note;
import app.sync.MarkDirtyAndSaveJob;
import app.sync.NoteViewModel;
import utils.ViewUtils;


import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.views.activities.EditNoteActivity;

import java.util.ArrayList;

import ga.o_2;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class EditNoteActionHandler extends Lambda<Object> implements Function0<Object> {

    /**
     * 0 is the header layout, 1 the reminder label, 2 the duplicate message and 3 archive; any
     * other value takes the default branch of performAction.
     */
    public final int type;

    public final EditNoteActivity activity;

    public EditNoteActionHandler(EditNoteActivity editNoteActivity, int i) {
        super(0);
        this.type = i;
        this.activity = editNoteActivity;
    }

    public final void performAction() {
        int length;
        int i = this.type;
        EditNoteActivity editNoteActivity = this.activity;
        switch (i) {
            case 0:
                // Hide the editor chrome and show only the note header content
                View view = editNoteActivity.getBinding().shareRow;
                o_2.h(view, "layoutTopBar");
                // INVISIBLE keeps each hidden bar's space in the layout, so the remaining views
                // keep their positions.
                view.setVisibility(View.INVISIBLE);
                View view2 = editNoteActivity.getBinding().dividerView;
                o_2.h(view2, "viewTopbar");
                view2.setVisibility(View.INVISIBLE);
                View view3 = editNoteActivity.getBinding().bottomPanel;
                o_2.h(view3, "layoutCategoryAndReminder");
                view3.setVisibility(View.INVISIBLE);
                View view4 = editNoteActivity.getBinding().formatScroll;
                o_2.h(view4, "layoutEditorBar");
                view4.setVisibility(View.INVISIBLE);
                View view5 = editNoteActivity.getBinding().dateLabel;
                o_2.h(view5, "textViewTitleLimit");
                view5.setVisibility(View.INVISIBLE);
                ConstraintLayout constraintLayout = editNoteActivity.getBinding().reminderPanel;
                o_2.h(constraintLayout, "layoutNoteHeaderContent");
                ViewUtils.show(constraintLayout);
                break;
            case 1:
                NoteEditorBinding binding = editNoteActivity.getBinding();
                NoteViewModel noteViewModel = editNoteActivity.viewModel;
                // With a null viewModel the branch never goes on: o_2.h0 is called, and throw null
                // then raises NullPointerException if it returns. The same guard repeats before
                // each later viewModel read.
                if (noteViewModel == null) {
                    o_2.h0("viewModel");
                    throw null;
                }
                long j = noteViewModel.getNote().reminderTime;
                AppCompatImageView appCompatImageView = binding.fontIcon5;
                TextView textView = binding.titleLabel;
                // A reminderTime of 0 means no reminder: such a note gets the add_reminder text
                // and the ic_reminder icon. Any other value is formatted as a date in theme_color
                // with the ringing-bell icon.
                if (j != 0) {
                    textView.setTextColor(o_2.a(editNoteActivity, R.color.theme_color));
                    NoteViewModel noteViewModel2 = editNoteActivity.viewModel;
                    if (noteViewModel2 == null) {
                        o_2.h0("viewModel");
                        throw null;
                    }
                    long j2 = noteViewModel2.getNote().reminderTime;
                    NoteViewModel noteViewModel3 = editNoteActivity.viewModel;
                    if (noteViewModel3 == null) {
                        o_2.h0("viewModel");
                        throw null;
                    }
                    // The format pattern comes from CalendarState.patternFor applied to the same
                    // reminderTime that is then formatted.
                    textView.setText(CalendarState.formatDate(CalendarState.patternFor(noteViewModel3.getNote().reminderTime), j2));
                    appCompatImageView.setImageResource(R.drawable.ic_bell_ringing);
                } else {
                    ArrayList arrayList = NoteBackgrounds.backgrounds;
                    NoteViewModel noteViewModel4 = editNoteActivity.viewModel;
                    if (noteViewModel4 == null) {
                        o_2.h0("viewModel");
                        throw null;
                    }
                    // Without a reminder the text colour follows the note's background:
                    // white_color when findBackground marks it dark, black otherwise.
                    if (NoteBackgrounds.findBackground(editNoteActivity, noteViewModel4.getNote().bgName).isDark) {
                        length = o_2.a(editNoteActivity, R.color.white_color);
                    } else {
                        length = o_2.a(editNoteActivity, R.color.black);
                    }
                    textView.setTextColor(length);
                    textView.setText(editNoteActivity.getString(R.string.add_reminder));
                    appCompatImageView.setImageResource(R.drawable.ic_reminder);
                }
                break;
            case 2:
                String string = editNoteActivity.getString(R.string.saved_duplicate_note_successfully);
                o_2.h(string, "getString(...)");
                o_2.d0(editNoteActivity, 1, string);
                break;
            case 3:
                NoteViewModel noteViewModel5 = editNoteActivity.viewModel;
                // isArchived is set on the in-memory note either way, but updateNote is called
                // only for an existing note; for a new note the screen closes with the flag set
                // and no updateNote call.
                if (noteViewModel5 != null) {
                    noteViewModel5.getNote().isArchived = true;
                    if (!editNoteActivity.isNewNote) {
                        NoteViewModel noteViewModel6 = editNoteActivity.viewModel;
                        if (noteViewModel6 != null) {
                            noteViewModel6.updateNote(noteViewModel6.getNote());
                        } else {
                            o_2.h0("viewModel");
                            throw null;
                        }
                    }
                    editNoteActivity.finish();
                    break;
                } else {
                    o_2.h0("viewModel");
                    throw null;
                }
            default:
                // A new note skips the save job. The job is launched in the view model's scope on
                // the IO dispatcher, so the message and finish below run without waiting for it.
                if (!editNoteActivity.isNewNote) {
                    NoteViewModel noteViewModel8 = editNoteActivity.viewModel;
                    if (noteViewModel8 == null) {
                        o_2.h0("viewModel");
                        throw null;
                    }
                    Note note = noteViewModel8.getNote();
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(noteViewModel8), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MarkDirtyAndSaveJob(noteViewModel8, note, null));
                }
                String string2 = editNoteActivity.getString(R.string.delete_successfully);
                o_2.h(string2, "getString(...)");
                o_2.d0(editNoteActivity, 1, string2);
                editNoteActivity.finish();
                break;
        }
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        // Every case makes the same call; performAction switches on type itself, so 4 and unlisted
        // values share its default branch.
        switch (i) {
            case 4:
                performAction();
                break;
            case 3:
                performAction();
                break;
            case 2:
                performAction();
                break;
            case 1:
                performAction();
                break;
            default:
                performAction();
                break;
        }
        return unit;
    }
}
