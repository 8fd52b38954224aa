/*
 * Inflates the archive screen's layout with no parent, then looks up its views by id and fails
 * fast on the first id that is not found. The root (cast to ConstraintLayout), the no-data
 * LinearLayout, the toolbar wrapped in a DrawerCalendarBinding and the notes RecyclerView are kept
 * in final fields. Two more ids are only checked for presence. Every lookup goes through
 * findChildView, and every failure message comes from missingId.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galrovel.easynotepad.R;

public final class ArchiveBinding implements m2.a_2 {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout noDataLayout;

    @NonNull
    public final DrawerCalendarBinding toolbar;

    @NonNull
    public final RecyclerView notesList;

    public ArchiveBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout layoutNoData,
            @NonNull DrawerCalendarBinding layoutToolbar,
            @NonNull RecyclerView rvNotes) {

        this.root = rootView;
        this.noDataLayout = layoutNoData;
        this.toolbar = layoutToolbar;
        this.notesList = rvNotes;
    }

    @NonNull
    public static ArchiveBinding inflate(@NonNull LayoutInflater inflater) {

        // With a null parent and attachToRoot false, the call returns the layout's own top view
        // unattached, so the final cast applies to that view directly.
        View rootView = inflater.inflate(
                R.layout.activity_archive,
                null,
                false);

        // Reused for each lookup, so missingId always reports the id that was just checked.
        int id;

        // icNoData
        id = R.id.icNoData;
        // icNoData must exist but is not stored, and its absence aborts the whole inflate.
        if (findChildView(rootView, id) == null) {
            throw missingId(rootView, id);
        }

        // layout_noData
        id = R.id.layout_noData;
        LinearLayout noDataLayout =
                (LinearLayout) findChildView(rootView, id);

        if (noDataLayout == null) {
            throw missingId(rootView, id);
        }

        // layout_toolbar (nested)
        id = R.id.layout_toolbar;
        View toolbarView = findChildView(rootView, id);
        if (toolbarView == null) {
            throw missingId(rootView, id);
        }

        DrawerCalendarBinding toolbarBinding =
                DrawerCalendarBinding.bind(toolbarView);

        // rvNotes
        id = R.id.rvNotes;
        RecyclerView notesList =
                (RecyclerView) findChildView(rootView, id);

        if (notesList == null) {
            throw missingId(rootView, id);
        }

        // tvNoData
        id = R.id.tvNoData;
        if (findChildView(rootView, id) == null) {
            throw missingId(rootView, id);
        }

        // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
        return new ArchiveBinding(
                (ConstraintLayout) rootView,
                noDataLayout,
                toolbarBinding,
                notesList
        );
    }

    // Looks up a child view of the root by id.
    private static View findChildView(View root, int id) {
        // Every caller treats a null return as a missing required view.
        return com.bumptech.glide.c_2.e(root, id);
    }

    private static NullPointerException missingId(View rootView, int id) {
        // getResourceName turns the numeric id into its package:type/entry form for the message,
        // and it throws Resources.NotFoundException for an id these resources do not know.
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
