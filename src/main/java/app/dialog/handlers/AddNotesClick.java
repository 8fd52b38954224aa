package app.dialog.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.note.Note;
import calendar.CalendarState;

import com.galrovel.easynotepad.views.activities.EditNoteActivity;

import com.galrovel.easynotepad.views.bottomSheets.AddNotesDialog;

import ga.o_2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import functions.CallBackListener;

public final class AddNotesClick extends Lambda<Object> implements CallBackListener {

    public final int type;

    public final AddNotesDialog dialog;

    public AddNotesClick(AddNotesDialog addNotesDialog, int type) {
        super(1);
        this.type = type;
        this.dialog = addNotesDialog;
    }

    /**
     * Type 0 (the text button) opens the editor on a new text note, any other type (the checklist
     * button) on a new checklist. The View cast happens first, so a non-View argument fails before
     * the dialog is dismissed.
     */
    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        AddNotesDialog addNotesDialog = this.dialog;
        switch (this.type) {
            case 0:
                switch (this.type) {
                    case 0:
                        o_2.i(view, "it");
                        addNotesDialog.dismiss();
                        return openEditor(addNotesDialog, false);
                    default:
                        o_2.i(view, "it");
                        addNotesDialog.dismiss();
                        throw null;
                }
            default:
                switch (this.type) {
                    case 0:
                        o_2.i(view, "it");
                        addNotesDialog.dismiss();
                        throw null;
                    default:
                        o_2.i(view, "it");
                        addNotesDialog.dismiss();
                        return openEditor(addNotesDialog, true);
                }
        }
    }

    /** Opens the editor on a new note of today, a checklist or a text note. */
    private static Object openEditor(AddNotesDialog dialog, boolean checkList) {
        long now = System.currentTimeMillis();
        Note defaults = new Note();
        Note note = new Note(0, CalendarState.formatDate("dd-MM-yyyy", now), "", "", now, now, "", checkList, 0, 0L, 0,
                defaults.textColor, defaults.fontName, defaults.bg, defaults.bgColor, defaults.statusColor,
                defaults.thumbnail, defaults.bgName, false, false, false, false, false, false, false, false, false);
        Context context = dialog.requireContext();
        Intent intent = new Intent(context, EditNoteActivity.class);
        intent.putExtra("isAddNew", true);
        intent.putExtra("Notes_data", note);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
