/*
 * Each instance gets font_regular as its typeface in the constructor. In the layout editor's
 * preview, isInEditMode is true and no font is loaded.
 */
package com.galrovel.easynotepad.utils.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.galrovel.easynotepad.R;

/** A text view in the app's regular font. */
public class RegularTextView extends AppCompatTextView {

    public RegularTextView(Context context) {
        this(context, null);
    }

    public RegularTextView(Context context, AttributeSet attrs) {
        // Defaults to the theme's textViewStyle, so the view is styled as an ordinary text view
        // before the font is set.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RegularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            setTypeface(ResourcesCompat.getFont(context, R.font.font_regular));
        }
    }
}
