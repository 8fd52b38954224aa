/*
 * Binds the views of the fragment_note layout, whose root must be a LinearLayout. inflate creates
 * the tree without attaching it and passes seven child ids to c_2.e in order. It stops with a
 * NullPointerException naming the first id that yields null; otherwise it builds the binding. The
 * constructor copies the views into public final fields that callers read directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.utils.customViews.RegularTextView;

public final class FragmentNoteBinding implements m2.a_2 {
  public final LinearLayout rootView;

  public final AppCompatImageView icFilter;

  public final AppCompatImageView icNoData;

  public final LinearLayout layoutCategoryTab;

  public final LinearLayout loutNoData;

  public final RecyclerView rvCategory;

  public final RecyclerView rvNotes;

  public final RegularTextView tvNoData;

  /**
   * Stores the root and the seven child views as given, with no null checks of its own.
   */
  public FragmentNoteBinding(LinearLayout rootView, AppCompatImageView icFilter,
      AppCompatImageView icNoData, LinearLayout layoutCategoryTab,
      LinearLayout loutNoData, RecyclerView rvCategory,
      RecyclerView rvNotes, RegularTextView tvNoData, int type) {
    this.rootView = rootView;
    this.icFilter = icFilter;
    this.icNoData = icNoData;
    this.layoutCategoryTab = layoutCategoryTab;
    this.loutNoData = loutNoData;
    this.rvCategory = rvCategory;
    this.rvNotes = rvNotes;
    this.tvNoData = tvNoData;
  }

  public static FragmentNoteBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so the caller must attach rootView itself; a non-null parent only
    // provides layout parameters.
    View rootView = inflater.inflate(R.layout.fragment_note, parent, false);
    // Each required child view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.icFilter;
      AppCompatImageView icFilter = (AppCompatImageView) c_2.e(rootView, id);
      if (icFilter == null) {
        break missingId;
      }

      id = R.id.icNoData;
      AppCompatImageView icNoData = (AppCompatImageView) c_2.e(rootView, id);
      if (icNoData == null) {
        break missingId;
      }

      // The field layoutCategoryTab is looked up under the resource id layout_categoryTab, so
      // renaming either side must keep this id in step with the layout.
      id = R.id.layout_categoryTab;
      LinearLayout layoutCategoryTab = (LinearLayout) c_2.e(rootView, id);
      if (layoutCategoryTab == null) {
        break missingId;
      }

      id = R.id.loutNoData;
      LinearLayout loutNoData = (LinearLayout) c_2.e(rootView, id);
      if (loutNoData == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = (RecyclerView) c_2.e(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvNotes;
      RecyclerView rvNotes = (RecyclerView) c_2.e(rootView, id);
      if (rvNotes == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      RegularTextView tvNoData = (RegularTextView) c_2.e(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this line throws ClassCastException if fragment_note
      // has a different root element.
      return new FragmentNoteBinding((LinearLayout) rootView, icFilter, icNoData, layoutCategoryTab,
          loutNoData, rvCategory, rvNotes, tvNoData, 0);
    }
    // getResourceName turns the failing id into its full package:type/name form and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
