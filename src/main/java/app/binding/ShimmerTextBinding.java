/*
 * Holds a root and four child views for two layouts, told apart by layoutType; the general
 * constructor also copies them into a second set of fields under other names.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerTextBinding implements m2.a_2 {
    public final int layoutType;
    public final View parentLayout;
    public final View subtitleView;
    public final View titleView;
    public final View shimmerView;
    // views
    public final ViewGroup view;
    // fragment_messages (layoutType 2): the root, ivEdit, icSend and edtMsg under the names its listeners read
    public ViewGroup rootView;
    public View icon;
    public View clearText;
    public View editText;

    /**
     * The alias fields are set only here: rootView mirrors view, icon mirrors shimmerView,
     * clearText mirrors subtitleView and editText mirrors parentLayout.
     */
    public ShimmerTextBinding(ViewGroup view, View parentLayout, View titleView, View shimmerView,
            View subtitleView, int layoutType) {
        this.layoutType = layoutType;
        this.view = view;
        this.parentLayout = parentLayout;
        this.titleView = titleView;
        this.shimmerView = shimmerView;
        this.subtitleView = subtitleView;
        this.rootView = view;
        this.icon = shimmerView;
        this.clearText = subtitleView;
        this.editText = parentLayout;
    }

    /**
     * Fixes layoutType at 1 and leaves rootView, icon, clearText and editText null, so code
     * reading those names needs an instance built by the other constructor.
     */
    public ShimmerTextBinding(FrameLayout parentLayout, TextView subtitleView, TextView titleView,
            LinearLayout view, ShimmerFrameLayout shimmerView) {
        this.layoutType = 1;
        this.parentLayout = parentLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.view = view;
        this.shimmerView = shimmerView;
    }

}
