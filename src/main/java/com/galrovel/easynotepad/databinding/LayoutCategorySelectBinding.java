/*
 * Inflates layout_category_select and holds its two required views: the category RecyclerView and
 * the "add new" row. inflate looks each one up by id in turn and throws if either is absent.
 */
package com.galrovel.easynotepad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galrovel.easynotepad.R;

/** Views of layout_category_select: the category list and the "add new" row. */
public final class LayoutCategorySelectBinding implements m2.a_2 {
    private final View root;
    public final RecyclerView rvCategory;
    public final LinearLayout loutAddNew;

    private LayoutCategorySelectBinding(View root, RecyclerView rvCategory, LinearLayout loutAddNew) {
        this.root = root;
        this.rvCategory = rvCategory;
        this.loutAddNew = loutAddNew;
    }

    public View getRoot() {
        return root;
    }

    public static LayoutCategorySelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_category_select, parent, attachToParent);
        // id is reassigned before each lookup so that the exception names the first view not
        // found. If rvCategory is missing, the message names R.id.rvCategory and loutAddNew is
        // never looked up.
        int id = R.id.rvCategory;
        RecyclerView rvCategory = root.findViewById(id);
        if (rvCategory != null) {
            id = R.id.loutAddNew;
            LinearLayout loutAddNew = root.findViewById(id);
            if (loutAddNew != null) {
                return new LayoutCategorySelectBinding(root, rvCategory, loutAddNew);
            }
        }
        // Reached only when one of the findViewById calls returned null. The message carries the
        // resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
