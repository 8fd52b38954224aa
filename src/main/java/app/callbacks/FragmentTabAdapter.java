/*
 * Feeds a ViewPager2 from a list of fragments that callers fill through addFragment. Both type
 * branches behave the same way. The item count is the list size, createFragment returns the stored
 * instance at that position, and each add triggers a full data-set notification.
 */
package app.callbacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FragmentTabAdapter extends FragmentStateAdapter {

    /**
     * Insertion order is page order: the first fragment added becomes page 0.
     */
    public final ArrayList<Fragment> fragments;
    public final int type;

    public FragmentTabAdapter(FragmentActivity fragmentActivity, int i) {
        super(fragmentActivity);
        this.type = i;
        this.fragments = new ArrayList<>();
        if (i != 1) {
            AppUtils.checkParameterNotNull(fragmentActivity, "fragmentActivity");
        } else {
            AppUtils.checkParameterNotNull(fragmentActivity, "fragmentActivity");
        }
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                return this.fragments.size();
            default:
                return this.fragments.size();
        }
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        switch (this.type) {
            case 0:
                return this.fragments.get(i);
            default:
                return this.fragments.get(i);
        }
    }

    public final void addFragment(Fragment fragment) {
        switch (this.type) {
            case 0:
                this.fragments.add(fragment);
                // Each add notifies separately, e.g. adding three fragments one by one sends three
                // data-set change notifications.
                notifyDataSetChanged();
                return;
            default:
                this.fragments.add(fragment);
                notifyDataSetChanged();
                return;
        }
    }
}
