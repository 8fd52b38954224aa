package androidx.activity;

import app.category.CategoryListCallback;
import app.note.Category;

import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.database.NoteDatabase;

import dao.CategoryWriteTask;

/**
 * An R8-merged Runnable of the app (not an AndroidX class): kind selects the work, target is what
 * it works on.
 */
public final class d_2 implements Runnable {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 22: {
                // A new database gets the fixed "All" category, first in the order.
                CategoryListCallback callback = (CategoryListCallback) target;
                Category all = new Category(0, callback.context.getString(R.string.all), true);
                new CategoryWriteTask(NoteDatabase.instance.getCategoryDao(), all, 0).call();
                return;
            }
            case 28:
                // The archived notes, sorted off the main thread, are shown.
                ((com.galrovel.easynotepad.views.fragments.ArchiveFragment) target).updateNoteList();
                return;
            case 29:
                // ReminderSortTask sorted the Reminder tab's notes: they are filtered and shown.
                ((com.galrovel.easynotepad.views.fragments.ReminderFragment) target).filterNotes();
                return;
        }
    }
}
