/*
 * Handles the result of a note card's background-image load, which NotesAdapter starts with the
 * row binding, the note and the adapter itself. Both callbacks log the card's title under the
 * "GlideNotes" tag. On failure the image view is emptied and given a plain colour, chosen by the
 * note's dark-theme flag and resolved through the adapter's context. Both callbacks return false,
 * so the library goes on to handle the result in its usual way.
 */
package app.adapters;

import android.content.Context;
import android.widget.ImageView;

import app.base.ErrorLogger;
import app.binding.DrawerCalendarBinding;
import app.note.Note;
import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.utils.customViews.SemiBoldTextView;
import androidx.core.content.ContextCompat;

public final class GlideNoteListener implements com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> {
    public final DrawerCalendarBinding binding;
    public final Note note;
    /**
     * The adapter is kept only for its context, which resolves the fallback colour resources.
     */
    public final NotesAdapter adapter;

    public GlideNoteListener(DrawerCalendarBinding drawerCalendarBinding, Note note, NotesAdapter notesAdapter) {
        this.binding = drawerCalendarBinding;
        this.note = note;
        this.adapter = notesAdapter;
    }

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable> target, boolean isFirstResource) {
        ImageView imgBg;
        ErrorLogger.logError("GlideNotes", "onLoadFailed " + ((SemiBoldTextView) this.binding.textToolbarTitle).getText());
        // Any exception during the fallback is swallowed, so the view may be left part-way changed
        // while the callback still returns false.
        try {
            ((ImageView) this.binding.imageSearch).setImageResource(0);
            // Fall back to a plain background colour matching the note theme
            if (this.note.isDarkTheme) {
                imgBg = (ImageView) this.binding.imageSearch;
                Context context = this.adapter.context;
                imgBg.setBackgroundColor(ContextCompat.getColor(context, R.color.note_bg_13_plain));
            } else {
                imgBg = (ImageView) this.binding.imageSearch;
                Context context2 = this.adapter.context;
                imgBg.setBackgroundColor(ContextCompat.getColor(context2, R.color.note_bg_12_plain));
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    @Override
    public final boolean onResourceReady(android.graphics.drawable.Drawable resource, Object model, com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        ErrorLogger.logError("GlideNotes", "onResourceReady " + ((SemiBoldTextView) this.binding.textToolbarTitle).getText());
        return false;
    }
}
