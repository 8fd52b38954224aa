package app.datastore;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.base.AppContext;
import app.callbacks2.ReminderSortTask;
import app.collections2.s_2;

import com.galrovel.easynotepad.views.fragments.ArchiveFragment;
import com.galrovel.easynotepad.views.fragments.ReminderFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.views.activities.LockActivity;
import com.galrovel.easynotepad.views.activities.SecurityQuestionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred step keyed by kind. 8: a duplicated note was saved (its message); 10: the note captured
 * as a bitmap is shared as a PNG; 14: the archive list is sorted again after SortDialog; 15: the
 * reminder list is sorted again after SortDialog; 11: LockActivity clears the pattern shown as wrong; 12: the
 * security question screen closes after its success message.
 */
public final class DataStoreTask implements Runnable, Function0<Unit> {
    public final int kind;
    public final Object target;

    public DataStoreTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 8:
                Context context = (Context) target;
                Toast.makeText(context, context.getString(R.string.saved_duplicate_note_successfully),
                        Toast.LENGTH_SHORT).show();
                break;
            case 10:
                sharePng((Bitmap) ((s_2) target).E);
                break;
            case 14:
                if (target instanceof com.galrovel.easynotepad.views.activities.ArchiveActivity) {
                    com.galrovel.easynotepad.views.activities.ArchiveActivity.notifyNotesChanged((com.galrovel.easynotepad.views.activities.ArchiveActivity) target);
                    break;
                }
                ((ArchiveFragment) target).reloadNotes();
                break;
            case 15:
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new ReminderSortTask((ReminderFragment) target, null));
                break;
            case 11:
                ((LockActivity) target).getBinding().patterLockView.clearPattern();
                break;
            case 12:
                ((SecurityQuestionActivity) target).finish();
                break;
            case 13:
                // SplashActivity's step 30 ms after onCreate: the first commit holds no body for it.
                break;
            default:
                throw new IllegalArgumentException("DataStoreTask kind " + kind);
        }
        return Unit.INSTANCE;
    }

    /** Writes the bitmap to the cache as a PNG and hands it to the share chooser. */
    private static void sharePng(Bitmap bitmap) {
        Context context = AppContext.getContext();
        java.io.File file = new java.io.File(context.getCacheDir(), "note_" + System.currentTimeMillis() + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_via)));
    }

    @Override
    public void run() {
        invoke();
    }
}
