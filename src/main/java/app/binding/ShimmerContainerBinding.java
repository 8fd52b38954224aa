/*
 * Checks that an inflated FrameLayout root contains the shimmer_view_container child and, if so,
 * wraps the root and the child in a binding; otherwise it throws, naming the missing id.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galrovel.easynotepad.R;

public final class ShimmerContainerBinding implements m2.a_2 {
    public final ViewGroup rootView;

    public final View shimmerView;

    public ShimmerContainerBinding(ViewGroup rootView, View shimmerView) {
        this.rootView = rootView;
        this.shimmerView = shimmerView;
    }

    /**
     * A root that is not a FrameLayout, or a child that is not a ShimmerFrameLayout, fails with
     * ClassCastException rather than the missing-view message.
     */
    public static ShimmerContainerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) com.bumptech.glide.c_2.e(rootView,
                    R.id.shimmer_view_container);
            if (shimmerView == null) {
                break missingId;
            }

            return new ShimmerContainerBinding((FrameLayout) rootView, shimmerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
