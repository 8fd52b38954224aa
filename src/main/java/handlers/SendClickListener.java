package handlers;

import android.view.View;
import android.widget.EditText;

import app.binding.ShimmerTextBinding;
import app.ui.listeners2.PostScreenHolder;

/** The send icon of the after-call message field: the typed text goes to the SMS app. */
public final class SendClickListener implements View.OnClickListener {
    public final ShimmerTextBinding binding;
    public final int kind;
    public final PostScreenHolder holder;

    public SendClickListener(ShimmerTextBinding binding, int kind, PostScreenHolder holder) {
        this.binding = binding;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.sendMessage(((EditText) binding.editText).getText().toString());
    }
}
