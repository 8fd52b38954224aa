/*
 * Stores the font-size popup's card and six size labels as final fields, each set once by the
 * constructor.
 */
package app.binding;

import android.widget.RelativeLayout;

import com.galrovel.easynotepad.utils.customViews.MediumTextView;
import com.google.android.material.card.MaterialCardView;

/** Views of popup_layout_font_size: the card and the six text sizes. */
public final class PopupSizeBinding implements m2.a_2 {
    public final RelativeLayout rootView;
    public final MaterialCardView cardViewMoreItems;
    public final MediumTextView tvSize14;
    public final MediumTextView tvSize16;
    public final MediumTextView tvSize20;
    public final MediumTextView tvSize24;
    public final MediumTextView tvSize28;
    public final MediumTextView tvSize32;

    /**
     * The six MediumTextView arguments share one type and come in rising size order (14 to 32).
     * Passing them out of order compiles but binds labels to the wrong fields.
     */
    public PopupSizeBinding(RelativeLayout rootView, MaterialCardView cardViewMoreItems, MediumTextView tvSize14,
                            MediumTextView tvSize16, MediumTextView tvSize20, MediumTextView tvSize24,
                            MediumTextView tvSize28, MediumTextView tvSize32) {
        this.rootView = rootView;
        this.cardViewMoreItems = cardViewMoreItems;
        this.tvSize14 = tvSize14;
        this.tvSize16 = tvSize16;
        this.tvSize20 = tvSize20;
        this.tvSize24 = tvSize24;
        this.tvSize28 = tvSize28;
        this.tvSize32 = tvSize32;
    }
}
