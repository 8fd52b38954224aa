package app.binding;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * One class serves two layouts; variant records which constructor built it. 0: the native-ad
 * loading placeholder (loadings_note_native: mediaviewLoading, shimmer_view_container). 1: the note
 * background dialog (recyclerViewBg, recyclerViewColor). Fields of the other layout are null.
 */
public final class NoteBGBinding implements m2.a_2 {

    public final int variant;
    public final ViewGroup root;
    public final RelativeLayout mediaviewLoading;
    public final ShimmerFrameLayout shimmerViewContainer;
    public final RecyclerView recyclerViewBg;
    public final RecyclerView recyclerViewColor;

    public NoteBGBinding(FrameLayout root, RelativeLayout mediaviewLoading, ShimmerFrameLayout shimmerViewContainer,
            int variant) {
        this.variant = variant;
        this.root = root;
        this.mediaviewLoading = mediaviewLoading;
        this.shimmerViewContainer = shimmerViewContainer;
        this.recyclerViewBg = null;
        this.recyclerViewColor = null;
    }

    public NoteBGBinding(LinearLayout root, RecyclerView recyclerViewBg, RecyclerView recyclerViewColor,
            int variant) {
        this.variant = variant;
        this.root = root;
        this.mediaviewLoading = null;
        this.shimmerViewContainer = null;
        this.recyclerViewBg = recyclerViewBg;
        this.recyclerViewColor = recyclerViewColor;
    }
}
