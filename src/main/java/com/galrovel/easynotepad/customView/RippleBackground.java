/*
 * A RelativeLayout that fills itself with centred circle views, each paired with endlessly
 * repeating grow-and-fade animations staggered so the circles follow one another as waves. The
 * constructor reads styled attributes, derives the paint and circle size from them, adds the child
 * views, and gathers every animator into one AnimatorSet set to play them together.
 */
package com.galrovel.easynotepad.customView;

import app.ads.StyleableIds;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.galrovel.easynotepad.R;

import app.ui.ripple.RippleCircleView;

import java.util.ArrayList;

public class RippleBackground extends RelativeLayout {
    public Paint paint;
    public int rippleColor;
    public int rippleCount;
    public int rippleStyle;
    public float rippleScale;
    public float baseRadius;
    public float strokeWidth;
    public int duration;
    public final ArrayList rippleViews;
    public RelativeLayout.LayoutParams layoutParams;
    public boolean rippleRunning;
    public AnimatorSet animatorSet;
    public int rippleDelay;
    public ArrayList animators;
    {
        this.rippleRunning = false;
        this.rippleViews = new ArrayList();
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor it returns before reading attributes, so no circles are added and
        // the fields keep their defaults.
        if (this.isInEditMode()) {
            return;
        }
        // Attributes are required; building this view from code with null attrs throws.
        if (attrs == null) {
            throw new IllegalArgumentException("Attributes should be provided to this view,");
        }
        // Indices into StyleableIds.colorAttrs: 0 colour, 1 duration, 2 radius, 3 count, 4 scale,
        // 5 stroke, 6 style; defaults are 3000 ms, 20 px, 6 circles, 6x scale, 1 px stroke and
        // style 0.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.colorAttrs);
        this.rippleColor = typedArray.getColor(0, this.getContext().getResources().getColor(R.color.rippleColor));
        this.strokeWidth = typedArray.getDimension(5, 1.0f);
        this.baseRadius = typedArray.getDimension(2, 20.0f);
        this.duration = typedArray.getInt(1, 3000);
        this.rippleCount = typedArray.getInt(3, 6);
        this.rippleScale = typedArray.getFloat(4, 6.0f);
        this.rippleStyle = typedArray.getInt(6, 0);
        typedArray.recycle();
        // Integer division spreads the starts over one cycle: 3000 / 6 gives 500 ms, so circle i
        // starts at 500·i ms and the last at 2500 ms.
        this.rippleDelay = this.duration / this.rippleCount;
        (this.paint = new Paint()).setAntiAlias(true);
        // With style 0 the circles are filled and the stroke width is zeroed so it does not add to
        // their size; any other style draws outlines.
        if (this.rippleStyle == 0) {
            this.strokeWidth = 0.0f;
            this.paint.setStyle(Paint.Style.FILL);
        } else {
            this.paint.setStyle(Paint.Style.STROKE);
        }
        this.paint.setColor(this.rippleColor);
        // The side is twice radius plus stroke, e.g. (20 + 1) · 2 = 42 px for outlines, or 40 px
        // when filled.
        final int n = (int) ((this.baseRadius + this.strokeWidth) * 2.0f);
        (this.layoutParams = new RelativeLayout.LayoutParams(n, n)).addRule(13, -1);
        this.animatorSet = new AnimatorSet();
        this.animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        this.animators = new ArrayList();
        for (int i = 0; i < this.rippleCount; ++i) {
            // All circles share the one layoutParams object built above.
            final RippleCircleView rippleCircleView = new RippleCircleView(this, this.getContext());
            this.addView(rippleCircleView, this.layoutParams);
            this.rippleViews.add(rippleCircleView);
            // Repeat count -1 is INFINITE and mode 1 is RESTART, so each wave jumps back to scale
            // 1 after growing to rippleScale.
            final ObjectAnimator duration = ObjectAnimator.ofFloat(rippleCircleView, "ScaleX", new float[] { 1.0f, this.rippleScale });
            duration.setRepeatCount(-1);
            duration.setRepeatMode(1);
            duration.setStartDelay((long)(this.rippleDelay * i));
            duration.setDuration((long)this.duration);
            this.animators.add(duration);
            final ObjectAnimator duration2 = ObjectAnimator.ofFloat(rippleCircleView, "ScaleY", new float[] { 1.0f, this.rippleScale });
            duration2.setRepeatCount(-1);
            duration2.setRepeatMode(1);
            duration2.setStartDelay((long)(this.rippleDelay * i));
            duration2.setDuration((long)this.duration);
            this.animators.add(duration2);
            // Alpha drops from 1 to 0 over the same span, so each circle fades as it grows; the
            // list ends with three animators per circle, 18 by default.
            final ObjectAnimator duration3 = ObjectAnimator.ofFloat(rippleCircleView, "Alpha", new float[] { 1.0f, 0.0f });
            duration3.setRepeatCount(-1);
            duration3.setRepeatMode(1);
            duration3.setStartDelay((long)(this.rippleDelay * i));
            duration3.setDuration((long)this.duration);
            this.animators.add(duration3);
        }
        // Once the set runs, each animator still waits its own start delay, which keeps the waves
        // staggered.
        this.animatorSet.playTogether(this.animators);
    }
}
