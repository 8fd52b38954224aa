package app.binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ga.o_2;

/**
 * View binding of activity_language (ActivityBinder kind 1): the banner frame, the shared toolbar,
 * the native-ad loading placeholder and the language list.
 */
public final class LanguageScope implements m2.a_2 {

    public final ConstraintLayout root;
    public final FrameLayout flMainBanner;
    public final DrawerCalendarBinding toolbar;
    public final NoteBGBinding shimmerLayout;
    public final RecyclerView recyclerView;

    public LanguageScope(ConstraintLayout root, FrameLayout flMainBanner, DrawerCalendarBinding toolbar,
            NoteBGBinding shimmerLayout, RecyclerView recyclerView) {
        this.root = root;
        this.flMainBanner = flMainBanner;
        this.toolbar = toolbar;
        this.shimmerLayout = shimmerLayout;
        this.recyclerView = recyclerView;
    }

    /** A short toast in this screen's context. */
    public final void showToast(int kind, String message) {
        o_2.d0(root.getContext(), kind, message);
    }
}
