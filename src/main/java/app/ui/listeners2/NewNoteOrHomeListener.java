/*
 * Handles clicks in a DefaultMsgFragment in one of two ways, chosen by an action code fixed at
 * construction. Action 0 builds a Note stamped with the current time and starts EditNoteActivity
 * with it. Any other value starts HomeActivity in a cleared task. Both branches then call finish
 * on the result of the fragment's M().
 */
package app.ui.listeners2;

import android.content.Intent;
import android.view.View;

import com.galrovel.easynotepad.post.fragment.DefaultMsgFragment;
import com.galrovel.easynotepad.views.activities.EditNoteActivity;
import com.galrovel.easynotepad.views.activities.HomeActivity;

import calendar.CalendarState;

import java.util.Calendar;

import app.note.Note;

public final class NewNoteOrHomeListener implements View.OnClickListener {
    public final DefaultMsgFragment fragment;
    public final int action;


    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Opens the editor with a fresh note dated today.
                String date = CalendarState.formatDate("dd-MM-yyyy", Calendar.getInstance().getTimeInMillis());
                // Creation and update times come from separate Calendar reads, so they can differ
                // by a few milliseconds.
                long createdAt = Calendar.getInstance().getTimeInMillis();
                long updatedAt = Calendar.getInstance().getTimeInMillis();
                Note note = new Note(date, null, null, createdAt, updatedAt, 0, 0, 0, 0, null, false,
                        134217549);
                Intent intent = new Intent(fragment.k(), EditNoteActivity.class);
                // The extras mark this as a new note and carry the note itself, which therefore
                // has to be a type an Intent extra can hold.
                intent.putExtra("isAddNew", true);
                intent.putExtra("Notes_data", note);
                intent.putExtra("is_open_fromPostCall", true);
                // Unlike the home branch, this launch does not clear the task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                fragment.startActivity(intent);
                // finish is called only after the launch has been issued.
                fragment.M().finish();
                return;
            }
            default: {
                Intent intent = new Intent(fragment.k(), HomeActivity.class);
                // Home becomes the only activity in its task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                fragment.startActivity(intent);
                fragment.M().finish();
                return;
            }
        }

    }

    public NewNoteOrHomeListener( DefaultMsgFragment defaultMsgFragment, int i) {
        this.action = i;
        fragment=defaultMsgFragment;
    }
}
