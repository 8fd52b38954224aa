package app.dialog.handlers;

import android.view.View;

import com.galrovel.easynotepad.views.bottomSheets.AddNotesDialog;

import ga.o_2;
import re.l_2;
import app.collections2.k_2;

public final class AddNotesClick extends k_2 implements l_2 {

    public final int type;

    public final AddNotesDialog dialog;

    public AddNotesClick(AddNotesDialog addNotesDialog, int type) {
        super(1);
        this.type = type;
        this.dialog = addNotesDialog;
    }

    /**
     * The type does not change behaviour, because all four branches are identical. The View cast
     * happens first, so a non-View argument fails before a0 is called.
     */
    @Override
    public final Object g(Object obj) {
        View view = (View) obj;
        AddNotesDialog addNotesDialog = this.dialog;
        switch (this.type) {
            case 0:
                switch (this.type) {
                    case 0:
                        o_2.i(view, "it");
                        addNotesDialog.a0();
                        throw null;
                    default:
                        o_2.i(view, "it");
                        addNotesDialog.a0();
                        throw null;
                }
            default:
                switch (this.type) {
                    case 0:
                        o_2.i(view, "it");
                        addNotesDialog.a0();
                        throw null;
                    default:
                        o_2.i(view, "it");
                        addNotesDialog.a0();
                        throw null;
                }
        }
    }
}
