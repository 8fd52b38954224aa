package com.galrovel.easynotepad.post.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.u_2;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MultiItemAdapter;

import app.binding.ShimmerTextBinding;

import app.callbacks3.MultiActionLambda;

import app.ui.listeners.TextChangeWatcher;

import app.ui.listeners2.FocusColorListener;
import app.ui.listeners2.PostScreenHolder;

import com.bumptech.glide.c_2;

import com.galrovel.easynotepad.R;

import handlers.SendClickListener;

import compat.ColorHelper;
import compat.ThemeDefaults;

import runtime.Intrinsics;

import java.util.ArrayList;

import app.messages.MessageItem;

public final class MessagesFragment extends u_2 {
    public static final int $stable = 0;

    /**
     * Created in I; read it through getAdapter, which throws before then.
     */
    public MultiItemAdapter adapter;
    public ShimmerTextBinding binding;
    /**
     * Rebuilt by z with four entries and handed to the adapter in I.
     */
    public final ArrayList<MessageItem> quickReplies = new ArrayList<>();

    @Override
    public final void I(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        RecyclerView recyclerView = (RecyclerView) getBinding().titleView;
        // return value is not used
        k();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The cast throws ClassCastException if the hosting activity is not a PostScreenHolder.
        PostScreenHolder postScreenHolder = (PostScreenHolder) requireActivity();
        Context context = requireContext();
        MultiActionLambda lambda = new MultiActionLambda(postScreenHolder, 3, this);
        // Built only after z has filled quickReplies, so the list handed over already holds the
        // four replies.
        this.adapter = new MultiItemAdapter(5, context, this.quickReplies, lambda);
        ((RecyclerView) getBinding().titleView).setAdapter(getAdapter());
        ShimmerTextBinding shimmerTextBinding = getBinding();
        AppCompatImageView appCompatImageView = (AppCompatImageView) shimmerTextBinding.subtitleView;
        EditText edtMsg = (EditText) shimmerTextBinding.parentLayout;
        CharSequence text = edtMsg.getText();
        // send icon is only shown while the message field has text
        appCompatImageView.setVisibility((text != null && text.length() != 0) ? View.VISIBLE : View.GONE);
        Intrinsics.checkNotNullExpressionValue(edtMsg, "edtMsg");
        edtMsg.addTextChangedListener(new TextChangeWatcher(shimmerTextBinding, 2, this));
        // The send listener receives the binding and the host activity rather than this object.
        appCompatImageView.setOnClickListener(new SendClickListener(shimmerTextBinding, 1, postScreenHolder));
        FragmentActivity activity = requireActivity();
        // value is not used
        Object value = ThemeDefaults.value;
        // The theme color is resolved against the activity and passed, with this object, to the
        // focus listener.
        int themeColor = ColorHelper.getColor(activity, R.color.theme_color);
        edtMsg.setOnFocusChangeListener(new FocusColorListener(this, themeColor));
    }

    public final MultiItemAdapter getAdapter() {
        MultiItemAdapter multiItemAdapter = this.adapter;
        if (multiItemAdapter != null) {
            return multiItemAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final ShimmerTextBinding getBinding() {
        ShimmerTextBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int i = R.layout.fragment_messages;
        // The inflater argument is only null-checked; inflation uses this object's own
        // getLayoutInflater(), with attachToRoot false so the caller attaches the view.
        View inflate = getLayoutInflater().inflate(i, container, false);
        // viewId tracks the id being looked up so the exception at the end names the first missing
        // view.
        int viewId = R.id.edtMsg;
        EditText editText = (EditText) c_2.e(inflate, R.id.edtMsg);
        if (editText != null) {
            viewId = R.id.icSend;
            AppCompatImageView appCompatImageView = (AppCompatImageView) c_2.e(inflate, R.id.icSend);
            if (appCompatImageView != null) {
                viewId = R.id.ivEdit;
                ImageView imageView = (ImageView) c_2.e(inflate, R.id.ivEdit);
                if (imageView != null) {
                    viewId = R.id.rvClipboard;
                    RecyclerView recyclerView = (RecyclerView) c_2.e(inflate, R.id.rvClipboard);
                    if (recyclerView != null) {
                        ShimmerTextBinding binding = new ShimmerTextBinding((ConstraintLayout) inflate, editText, recyclerView, imageView, appCompatImageView, 2);
                        this.binding = binding;
                        Context context = requireContext();
                        // default quick replies
                        ArrayList replies = this.quickReplies;
                        // Clearing first keeps the list at exactly four entries even if z runs
                        // again, e.g. after the view is recreated, instead of growing to eight.
                        replies.clear();
                        String reply1 = context.getString(R.string.quick_reply_1);
                        Intrinsics.checkNotNullExpressionValue(reply1, "getString(...)");
                        MessageItem item1 = new MessageItem();
                        item1.text = reply1;
                        replies.add(item1);
                        String reply2 = context.getString(R.string.quick_reply_2);
                        Intrinsics.checkNotNullExpressionValue(reply2, "getString(...)");
                        MessageItem item2 = new MessageItem();
                        item2.text = reply2;
                        replies.add(item2);
                        String reply3 = context.getString(R.string.quick_reply_3);
                        Intrinsics.checkNotNullExpressionValue(reply3, "getString(...)");
                        MessageItem item3 = new MessageItem();
                        item3.text = reply3;
                        replies.add(item3);
                        String reply4 = context.getString(R.string.quick_reply_4);
                        Intrinsics.checkNotNullExpressionValue(reply4, "getString(...)");
                        MessageItem item4 = new MessageItem();
                        item4.text = reply4;
                        replies.add(item4);

                        ConstraintLayout root = (ConstraintLayout) getBinding().rootView;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; e.g. if edtMsg and icSend exist but ivEdit
        // does not, viewId holds R.id.ivEdit and its resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
