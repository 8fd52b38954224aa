package app.callbacks2;

import helpers.AppHelpers;
import android.content.Intent;

import com.galrovel.easynotepad.ads.LoadConfigs;
import com.galrovel.easynotepad.views.activities.EditNoteActivity;
import com.galrovel.easynotepad.views.fragments.BookMarkFragment;

import app.note.Note;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Activity result callback for BookMarkFragment. Mode 0 opens the selected note after an unlock,
 * and any other mode locks the note.
 */
public final class BookMarkResultHandler implements ActivityResultCallback {
    // 0: open the selected note after unlocking, otherwise: lock the note
    public final int mode;
    public final BookMarkFragment fragment;

    public BookMarkResultHandler(BookMarkFragment bookMarkFragment, int i) {
        this.mode = i;
        this.fragment = bookMarkFragment;
    }

    @Override
    public final void onActivityResult(Object activityResult) {
        BookMarkFragment bookMarkFragment = this.fragment;
        switch (this.mode) {
            case 0:
                ActivityResult result = (ActivityResult) activityResult;
                int defaultFilter = BookMarkFragment.DEFAULT_FILTER;
                AppHelpers.checkNotNullParameter(bookMarkFragment, "this$0");
                AppHelpers.checkNotNullParameter(result, "result");
                // A result code of -1 is Activity.RESULT_OK. A cancelled or any other result does
                // nothing.
                if (result.getResultCode() == -1) {
                    // selectedNotePosition must still index displayedNotes when the result
                    // arrives. If the list changed, a different note opens or get throws.
                    Object obj = bookMarkFragment.displayedNotes.get(bookMarkFragment.selectedNotePosition);
                    AppHelpers.checkNotNullExpressionValue(obj, "get(...)");
                    Note note = (Note) obj;
                    Intent intent = new Intent(bookMarkFragment.requireActivity(), (Class<?>) EditNoteActivity.class);
                    intent.putExtra("Notes_data", note);
                    // The intent is handed to showinterads instead of being started here, so when
                    // the editor opens depends on that helper.
                    LoadConfigs.Companion.showinterads(bookMarkFragment.requireActivity(), intent);
                    break;
                }
                break;
            default:
                ActivityResult result2 = (ActivityResult) activityResult;
                int defaultFilter2 = BookMarkFragment.DEFAULT_FILTER;
                AppHelpers.checkNotNullParameter(bookMarkFragment, "this$0");
                AppHelpers.checkNotNullParameter(result2, "result");
                // The note is locked only if LockActivity returned RESULT_OK.
                if (result2.getResultCode() == -1) {
                    bookMarkFragment.lockNote();
                    break;
                }
                break;
        }
    }
}
