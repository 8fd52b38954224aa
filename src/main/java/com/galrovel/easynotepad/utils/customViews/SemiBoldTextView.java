package com.galrovel.easynotepad.utils.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.galrovel.easynotepad.R;

/** A TextView in the app's semibold font (R.font.font_semibold). */
public class SemiBoldTextView extends AppCompatTextView {

    public SemiBoldTextView(Context context) {
        this(context, null);
    }

    public SemiBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            setTypeface(ResourcesCompat.getFont(context, R.font.font_semibold));
        }
    }
}
