package quickreply;

import android.view.View;

import app.adapters.MultiItemAdapter;

/** Tap on a quick-reply row: marks it selected, redraws and hands its index to the adapter's callback. */
public final class QuickReplyClick implements View.OnClickListener {
    public final MultiItemAdapter adapter;
    public final int position;

    public QuickReplyClick(MultiItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPosition = position;
        adapter.d();
        adapter.getCallback().invoke(position);
    }
}
