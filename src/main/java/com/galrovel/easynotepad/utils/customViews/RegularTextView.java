package com.galrovel.easynotepad.utils.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.galrovel.easynotepad.R;

/** A TextView in the app's regular font (R.font.font_regular). */
public class RegularTextView extends AppCompatTextView {

    public RegularTextView(Context context) {
        this(context, null);
    }

    public RegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            setTypeface(ResourcesCompat.getFont(context, R.font.font_regular));
        }
    }
}
