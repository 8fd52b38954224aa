/*
 * Drives a five-level rating dialog. Handles 0 to 4 each set the title, description and image for
 * one level, then pass one checkbox from the binding to the dialog's star update. Any other handle
 * closes the dialog and reports a Boolean to the dialog's listener: true only when the checkbox
 * used by level five is checked at submit time.
 */
package app.dialog.handlers;

import android.widget.CheckBox;

import app.binding.DrawerCalendarBinding;
import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.views.bottomSheets.RatingDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RatingClickHandler extends Lambda implements Function1 {
    public final RatingDialog dialog;
    /**
     * Supplies the five checkboxes; each use casts its field to CheckBox, so a view of another
     * type there throws ClassCastException.
     */
    public final DrawerCalendarBinding binding;
    // Stars 1..5 for cases 0..4, submit otherwise
    public final int handle;

    public RatingClickHandler(RatingDialog ratingDialog, DrawerCalendarBinding drawerCalendarBinding, int handle) {
        super(1);
        this.handle = handle;
        this.dialog = ratingDialog;
        this.binding = drawerCalendarBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.handle) {
            case 0:
                RatingDialog ratingDialog = this.dialog;
                // The static helpers take the dialog as their first argument; text and image are
                // set before the stars are updated.
                RatingDialog.updateRatingText(ratingDialog, R.string.rating_title_1, R.string.rating_title_1_description, R.drawable.ic_rating_1);
                CheckBox checkBox = (CheckBox) this.binding.imageCurrentDate;
                RatingDialog.updateStars(ratingDialog, checkBox);
                break;
            case 1:
                RatingDialog ratingDialog2 = this.dialog;
                RatingDialog.updateRatingText(ratingDialog2, R.string.rating_title_2, R.string.rating_title_2_description, R.drawable.ic_rating_2);
                CheckBox checkBox2 = (CheckBox) this.binding.imageDrawer;
                RatingDialog.updateStars(ratingDialog2, checkBox2);
                break;
            case 2:
                RatingDialog ratingDialog3 = this.dialog;
                RatingDialog.updateRatingText(ratingDialog3, R.string.rating_title_3, R.string.rating_title_3_description, R.drawable.ic_rating_3);
                CheckBox checkBox3 = (CheckBox) this.binding.imageListGrid;
                RatingDialog.updateStars(ratingDialog3, checkBox3);
                break;
            case 3:
                RatingDialog ratingDialog4 = this.dialog;
                RatingDialog.updateRatingText(ratingDialog4, R.string.rating_title_4, R.string.rating_title_4_description, R.drawable.ic_rating_4);
                CheckBox checkBox4 = (CheckBox) this.binding.imageSearch;
                RatingDialog.updateStars(ratingDialog4, checkBox4);
                break;
            case 4:
                RatingDialog ratingDialog5 = this.dialog;
                RatingDialog.updateRatingText(ratingDialog5, R.string.rating_title_5, R.string.rating_title_5_description, R.drawable.ic_rating_5);
                CheckBox checkBox5 = (CheckBox) this.binding.layoutCurrentDate;
                RatingDialog.updateStars(ratingDialog5, checkBox5);
                break;
            // Any handle other than 0 to 4 acts as submit.
            default:
                RatingDialog ratingDialog6 = this.dialog;
                // The dialog is dismissed before the listener runs, so the listener cannot rely on
                // it still showing.
                ratingDialog6.dismiss();
                // Only the checkbox that level five uses decides the result; no other level's
                // checkbox is read here.
                if (((CheckBox) this.binding.layoutCurrentDate).isChecked()) {
                    ratingDialog6.listener.invoke(Boolean.TRUE);
                    break;
                } else {
                    ratingDialog6.listener.invoke(Boolean.FALSE);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
