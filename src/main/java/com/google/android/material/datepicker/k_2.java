package com.google.android.material.datepicker;

import android.view.View;

import app.binding.CallPopupBinding;

/**
 * Click listener shared under one name; kind 5 is the call popup's message button: the button
 * column gives way to the quick replies.
 */
public final class k_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public k_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        CallPopupBinding binding = (CallPopupBinding) target;
        binding.rootView.setVisibility(View.GONE);
        binding.expandedView.setVisibility(View.VISIBLE);
    }
}
