/*
 * Passed to LoadConfigs.Companion.showinterads by BookMarkItemClickLambda2 for a locked note. Its
 * adscallback starts LockActivity through the fragment's firstLauncher instead of startActivity,
 * so the result returns through that launcher.
 */
package app.callbacks2;

import android.content.Intent;

import com.galrovel.easynotepad.ads.LoadConfigs;
import com.galrovel.easynotepad.views.activities.LockActivity;
import com.galrovel.easynotepad.views.fragments.BookMarkFragment;

public final class BookMarkLockCallback implements LoadConfigs.AdsCallback {
    public final BookMarkFragment fragment;

    public BookMarkLockCallback(BookMarkFragment bookMarkFragment) {
        this.fragment = bookMarkFragment;
    }

    @Override
    public final void adscallback() {
        BookMarkFragment bookMarkFragment = this.fragment;
        bookMarkFragment.firstLauncher.launch(new Intent(bookMarkFragment.requireActivity(), (Class<?>) LockActivity.class));
    }
}
