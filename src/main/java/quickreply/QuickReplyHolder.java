/*
 * Keeps the quick-reply row's binding and passes its btnCancel view to the ItemHolder constructor.
 */
package quickreply;

import app.binding.DialogConfirmationBinding;

import recycler.ItemHolder;

/** Quick-reply row holder. */
public final class QuickReplyHolder extends ItemHolder {
    public final DialogConfirmationBinding binding;

    public QuickReplyHolder(DialogConfirmationBinding binding) {
        super(binding.btnCancel);
        this.binding = binding;
    }
}
