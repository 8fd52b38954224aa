/*
 * Draws one ripple circle using the stroke width and paint held by its RippleBackground, and
 * starts out invisible.
 */
package app.ui.ripple;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.galrovel.easynotepad.customView.RippleBackground;

public final class RippleCircleView extends View {

    public final RippleBackground rippleBackground;

    public RippleCircleView(RippleBackground rippleBackground, Context context) {
        super(context);
        this.rippleBackground = rippleBackground;
        this.setVisibility(INVISIBLE);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // min(width, height) / 2 is integer division done before the float conversion. A view 81
        // wide and 120 high gives radius 40, not 40.5, and the circle is centred at (40, 40) near
        // the top-left. The radius is then inset by strokeWidth.
        float radius = Math.min(this.getWidth(), this.getHeight()) / 2;
        canvas.drawCircle(radius, radius, radius - this.rippleBackground.strokeWidth, this.rippleBackground.paint);
    }
}
