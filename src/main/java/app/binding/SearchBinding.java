package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of activity_search (ActivityBinder kind 2): the search field, the back icon, the
 * empty state, the result list and the top bar.
 */
public final class SearchBinding implements m2.a_2 {

    public final ConstraintLayout root;
    public final AppCompatEditText etSearch;
    public final AppCompatImageView icBack;
    public final LinearLayout layoutNoData;
    public final RecyclerView rvNotes;
    public final View viewTopbar;

    public SearchBinding(ConstraintLayout root, AppCompatEditText etSearch, AppCompatImageView icBack,
            LinearLayout layoutNoData, RecyclerView rvNotes, View viewTopbar) {
        this.root = root;
        this.etSearch = etSearch;
        this.icBack = icBack;
        this.layoutNoData = layoutNoData;
        this.rvNotes = rvNotes;
        this.viewTopbar = viewTopbar;
    }
}
