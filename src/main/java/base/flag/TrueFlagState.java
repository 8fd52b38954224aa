package base.flag;

import category.CategoryDialogCallback;
import category.FlagState;

/**
 * Flag state that always reports enabled, whatever FlagState it wraps.
 */
public final class TrueFlagState extends CategoryDialogCallback {
    @Override
    public final boolean isEnabled() {
        return true;
    }

    public TrueFlagState(FlagState flag) {
        super(flag);
    }
}
