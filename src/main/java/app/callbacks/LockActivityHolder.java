package app.callbacks;

import com.galrovel.easynotepad.views.activities.LockActivity;

/**
 * Holds a LockActivity reference and nothing else.
 */
public final class LockActivityHolder {

    public final LockActivity activity;

    public LockActivityHolder(LockActivity lockActivity) {
        this.activity = lockActivity;
    }
}
