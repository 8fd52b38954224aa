/*
 * Builds a two-page pager. z looks up viewPager in fragment_home and wraps it and the FrameLayout
 * root in a ShimmerContainerBinding. It then fills a FragmentTabAdapter with NoteFragment at
 * position 0 and BookMarkFragment at position 1, in the order addFragment is called. The adapter
 * is set on the pager before swiping is enabled and a PageChangeCallback with code 3 is
 * registered, and the FrameLayout root is returned as the fragment's view. If fragment_home has no
 * viewPager, z throws a NullPointerException naming that ID instead of returning.
 */
package com.galrovel.easynotepad.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.u_2;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.ShimmerContainerBinding;
import app.callbacks.FragmentTabAdapter;
import pager.PageChangeCallback;

import com.bumptech.glide.c_2;
import com.galrovel.easynotepad.R;

import ga.o_2;

import java.util.List;

public final class HomeFragment extends u_2 {
    public static final int INITIAL_VALUE = 0;
    public ShimmerContainerBinding binding;
    public FragmentTabAdapter pagerAdapter;
    @Override
    public final void y(Bundle savedInstanceState) {
        super.y(savedInstanceState);
    }
    @Override
    public final View z(LayoutInflater inflater, ViewGroup group) {
        o_2.i(inflater, "inflater");
        // Unlike CalendarFragment, group is not passed as the parent here; null is passed instead.
        View view = l().inflate(R.layout.fragment_home, null, false);
        ViewPager2 viewPager = (ViewPager2) c_2.e(view, R.id.viewPager);
        if (viewPager != null) {
            this.binding = new ShimmerContainerBinding(viewPager, (FrameLayout) view);
            (this.pagerAdapter = new FragmentTabAdapter(M(), 1)).addFragment(new NoteFragment());
            FragmentTabAdapter adapter = this.pagerAdapter;
            if (adapter == null) {
                o_2.h0("adapter");
                throw null;
            }
            adapter.addFragment(new BookMarkFragment());

            ShimmerContainerBinding currentBinding = this.binding;
            if (currentBinding == null) {
                o_2.h0("binding");
                throw null;
            }
            // rootView holds the ViewPager2 and shimmerView holds the FrameLayout root, as the casts
            // here show.
            ViewPager2 pager = (ViewPager2) currentBinding.rootView;
            FragmentTabAdapter adapter2 = this.pagerAdapter;
            if (adapter2 == null) {
                o_2.h0("adapter");
                throw null;
            }
            pager.setAdapter(adapter2);
            ShimmerContainerBinding currentBinding2 = this.binding;
            if (currentBinding2 == null) {
                o_2.h0("binding");
                throw null;
            }
            ((ViewPager2) currentBinding2.rootView).setUserInputEnabled(true);
            ShimmerContainerBinding currentBinding3 = this.binding;
            if (currentBinding3 == null) {
                o_2.h0("binding");
                throw null;
            }
            ViewPager2 pager2 = (ViewPager2) currentBinding3.rootView;
            PageChangeCallback pageChangeCallback = new PageChangeCallback(3, this);
            pager2.registerOnPageChangeCallback(pageChangeCallback);
            ShimmerContainerBinding currentBinding4 = this.binding;
            if (currentBinding4 == null) {
                o_2.h0("binding");
                throw null;
            }
            FrameLayout root = (FrameLayout) currentBinding4.shimmerView;
            o_2.h(root, "getRoot(...)");
            return root;
        }
        // Reached only when the viewPager lookup returns null; the exception message carries that
        // ID's resource name.
        String resourceName = view.getResources().getResourceName(R.id.viewPager);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
