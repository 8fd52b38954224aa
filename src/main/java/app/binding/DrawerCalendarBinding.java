/*
 * Holds the parts of three different layouts in one class, with layoutType recording which
 * constructor filled the fields: 0 for a DrawerLayout root, 2 for a ConstraintLayout root holding
 * a CalendarLayout and CalendarView, and 4 for a ConstraintLayout root checked by bind. bind looks
 * for each required child of the given root in a fixed order and either builds a layoutType 4
 * instance or throws, naming the first child it could not find. One field can hold a view, a
 * layout or a nested binding depending on layoutType, so code reading a field should check
 * layoutType before casting it.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import binding.ContentBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.customView.RippleBackground;
import com.galrovel.easynotepad.utils.calendarView.CalendarLayout;
import com.galrovel.easynotepad.utils.calendarView.CalendarView;
import com.galrovel.easynotepad.utils.customViews.MediumTextView;
import com.galrovel.easynotepad.utils.customViews.SemiBoldTextView;

import androidx.appcompat.widget.AppCompatTextView;

public final class DrawerCalendarBinding implements m2.a_2 {

    /**
     * Set to 0, 2 or 4 by the constructors shown; only the first constructor takes it as a
     * parameter, and bind passes 4.
     */
    public final int layoutType;

    /**
     * A DrawerLayout in layoutType 0 and a ConstraintLayout otherwise; in layoutType 4 it is the
     * same object as layoutRoot.
     */
    public final ViewGroup rootView;

    /**
     * A View in every layout: an AppCompatImageView from bind, a second DrawerLayout argument in
     * layoutType 0, and a CalendarLayout in layoutType 2.
     */
    public final View imageBack;

    /**
     * Typed Object because the layoutType 0 constructor stores a ContentBinding here
     * rather than a view.
     */
    public final Object imageClose;

    public final View imageCurrentDate;

    public final View imageDrawer;

    public final View imageListGrid;

    public final View imageSearch;

    /**
     * Object rather than View because layoutType 0 stores a ContentBinding here; bind stores a
     * Group and layoutType 2 a RelativeLayout.
     */
    public final Object layoutCurrentDate;

    /**
     * layoutType 0 stores a nested DrawerCalendarBinding here; only layoutTypes 4 and 2 put a view
     * in it, a ConstraintLayout and a LinearLayout respectively.
     */
    public final Object layoutLeadingIcons;

    /**
     * A ShimmerContainerBinding in layoutType 0, a RecyclerView in layoutType 2, and in layoutType
     * 4 the root ConstraintLayout itself.
     */
    public final Object layoutRoot;

    public final Object layoutTrailingIcons;

    /**
     * A LinearLayout in layoutTypes 0 and 2; only bind stores a text view here.
     */
    public final View textCurrentDate;

    public final View textToolbarTitle;

    /**
     * Used by bind with layoutType 4. textCurrentDate and textToolbarTitle arrive as AppCompatTextView and are
     * stored in View fields.
     */
    public DrawerCalendarBinding(ViewGroup rootView, View imageBack,
            View imageClose, View imageCurrentDate, View imageDrawer,
            View imageListGrid, View imageSearch,
            View layoutCurrentDate, View layoutLeadingIcons,
            View layoutRoot, View layoutTrailingIcons,
            AppCompatTextView textCurrentDate, AppCompatTextView textToolbarTitle, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.imageClose = imageClose;
        this.imageCurrentDate = imageCurrentDate;
        this.imageDrawer = imageDrawer;
        this.imageListGrid = imageListGrid;
        this.imageSearch = imageSearch;
        this.layoutCurrentDate = layoutCurrentDate;
        this.layoutLeadingIcons = layoutLeadingIcons;
        this.layoutRoot = layoutRoot;
        this.layoutTrailingIcons = layoutTrailingIcons;
        this.textCurrentDate = textCurrentDate;
        this.textToolbarTitle = textToolbarTitle;
    }

    /**
     * Expects the root to be a ConstraintLayout; any other root type passes the first eight
     * lookups and then fails with ClassCastException at the layoutRoot cast, not with the
     * missing-view message.
     */
    public static DrawerCalendarBinding bind(View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A failed check breaks out of this labeled block, skipping the return and reaching the
        // throw below; id is set before each lookup so that at the break it holds the id of the
        // child that came back null.
        missingId: {
            id = R.id.imageView_back;
            // The result is cast before its null check, so a child of the wrong type throws
            // ClassCastException, while a missing child reaches the break.
            AppCompatImageView imageBack = (AppCompatImageView) com.bumptech.glide.c_2.e(rootView, R.id.imageView_back);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.imageView_close;
            AppCompatImageView imageClose = (AppCompatImageView) com.bumptech.glide.c_2.e(rootView, R.id.imageView_close);
            if (imageClose == null) {
                break missingId;
            }

            id = R.id.imageView_currentDate;
            AppCompatImageView imageCurrentDate = (AppCompatImageView) com.bumptech.glide.c_2.e(rootView,
                    R.id.imageView_currentDate);
            if (imageCurrentDate == null) {
                break missingId;
            }

            id = R.id.imageView_drawer;
            AppCompatImageView imageDrawer = (AppCompatImageView) com.bumptech.glide.c_2.e(rootView, R.id.imageView_drawer);
            if (imageDrawer == null) {
                break missingId;
            }

            id = R.id.imageView_listGrid;
            AppCompatImageView imageListGrid = (AppCompatImageView) com.bumptech.glide.c_2.e(rootView,
                    R.id.imageView_listGrid);
            if (imageListGrid == null) {
                break missingId;
            }

            // Example: if only this child is absent, the five checks above pass, id becomes
            // R.id.imageView_search and the break fires; children further down are never checked,
            // so only the first missing one is reported.
            id = R.id.imageView_search;
            AppCompatImageView imageSearch = (AppCompatImageView) com.bumptech.glide.c_2.e(rootView, R.id.imageView_search);
            if (imageSearch == null) {
                break missingId;
            }

            id = R.id.layoutCurrentDate;
            Group layoutCurrentDate = (Group) com.bumptech.glide.c_2.e(rootView, R.id.layoutCurrentDate);
            if (layoutCurrentDate == null) {
                break missingId;
            }

            id = R.id.layout_leadingIcons;
            ConstraintLayout layoutLeadingIcons = (ConstraintLayout) com.bumptech.glide.c_2.e(rootView,
                    R.id.layout_leadingIcons);
            if (layoutLeadingIcons == null) {
                break missingId;
            }

            // The root itself serves as layoutRoot, so no lookup, id change or null check happens
            // for it.
            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

            id = R.id.layout_trailingIcons;
            ConstraintLayout layoutTrailingIcons = (ConstraintLayout) com.bumptech.glide.c_2.e(rootView,
                    R.id.layout_trailingIcons);
            if (layoutTrailingIcons == null) {
                break missingId;
            }

            id = R.id.textView_currentDate;
            MediumTextView textCurrentDate = (MediumTextView) com.bumptech.glide.c_2.e(rootView,
                    R.id.textView_currentDate);
            if (textCurrentDate == null) {
                break missingId;
            }

            id = R.id.textView_toolBarTitle;
            SemiBoldTextView textToolbarTitle = (SemiBoldTextView) com.bumptech.glide.c_2.e(rootView,
                    R.id.textView_toolBarTitle);
            if (textToolbarTitle == null) {
                break missingId;
            }

            return new DrawerCalendarBinding((ConstraintLayout) rootView, imageBack, imageClose,
                    imageCurrentDate, imageDrawer, imageListGrid, imageSearch, layoutCurrentDate,
                    layoutLeadingIcons, layoutRoot, layoutTrailingIcons, textCurrentDate,
                    textToolbarTitle, 4);
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // layout entry rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Fills the layoutType 0 shape: the root and imageBack come in as separate DrawerLayout
     * arguments, and four Object fields receive nested bindings; parameter order differs from
     * field order, so callers must follow the parameter list.
     */
    public DrawerCalendarBinding(DrawerLayout rootView, ContentBinding imageClose, DrawerLayout imageBack,
            RippleBackground imageCurrentDate, FrameLayout imageDrawer, FrameLayout imageListGrid,
            FloatingActionButton imageSearch, ContentBinding layoutCurrentDate,
            DrawerCalendarBinding layoutLeadingIcons, ShimmerContainerBinding layoutRoot,
            ShimmerTextBinding layoutTrailingIcons, LinearLayout textCurrentDate, ViewPager2 textToolbarTitle) {
        this.layoutType = 0;
        this.rootView = rootView;
        this.imageClose = imageClose;
        this.imageBack = imageBack;
        this.imageCurrentDate = imageCurrentDate;
        this.imageDrawer = imageDrawer;
        this.imageListGrid = imageListGrid;
        this.imageSearch = imageSearch;
        this.layoutCurrentDate = layoutCurrentDate;
        this.layoutLeadingIcons = layoutLeadingIcons;
        this.layoutRoot = layoutRoot;
        this.layoutTrailingIcons = layoutTrailingIcons;
        this.textCurrentDate = textCurrentDate;
        this.textToolbarTitle = textToolbarTitle;
    }

    /**
     * Fills the layoutType 2 shape; textCurrentDate and layoutLeadingIcons are adjacent
     * LinearLayout parameters, so passing them in swapped order still compiles but exchanges the
     * two fields.
     */
    public DrawerCalendarBinding(ConstraintLayout rootView, CalendarLayout imageBack, CalendarView imageClose,
            ImageView imageCurrentDate, ShapeableImageView imageDrawer, AppCompatImageView imageListGrid,
            ShapeableImageView imageSearch, RelativeLayout layoutCurrentDate, LinearLayout textCurrentDate,
            LinearLayout layoutLeadingIcons, RecyclerView layoutRoot, TextView layoutTrailingIcons,
            TextView textToolbarTitle) {
        this.layoutType = 2;
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.imageClose = imageClose;
        this.imageCurrentDate = imageCurrentDate;
        this.imageDrawer = imageDrawer;
        this.imageListGrid = imageListGrid;
        this.imageSearch = imageSearch;
        this.layoutCurrentDate = layoutCurrentDate;
        this.textCurrentDate = textCurrentDate;
        this.layoutLeadingIcons = layoutLeadingIcons;
        this.layoutRoot = layoutRoot;
        this.layoutTrailingIcons = layoutTrailingIcons;
        this.textToolbarTitle = textToolbarTitle;
    }
}
