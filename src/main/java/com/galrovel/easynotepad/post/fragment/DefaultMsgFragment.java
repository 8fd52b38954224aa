package com.galrovel.easynotepad.post.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.u_2;

import com.bumptech.glide.c_2;

import com.galrovel.easynotepad.R;

import app.binding.NoteItemBinding;

import app.ui.listeners2.NewNoteOrHomeListener;

import runtime.Intrinsics;

public final class DefaultMsgFragment extends u_2 {
    public static final int $stable = 0;
    public NoteItemBinding binding;

    @Override
    public final void I(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        NoteItemBinding noteItemBinding = this.binding;
        if (noteItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The listener for the container view gets 0 and the one for checkBox gets 1; that integer
        // is the only difference between the two.
        LinearLayout btnCreateNote = (LinearLayout) noteItemBinding.container;
        btnCreateNote.setOnClickListener(new NewNoteOrHomeListener(this, 0));
        NoteItemBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout btnViewNotes = (LinearLayout) currentBinding.checkBox;
        btnViewNotes.setOnClickListener(new NewNoteOrHomeListener(this, 1));
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_default_msg, container, false);
        // i holds the id being looked up, so if btnCreateNote is found but btnViewNotes is not,
        // the exception names btnViewNotes.
        int i = R.id.btnCreateNote;
        LinearLayout createNoteButton = (LinearLayout) c_2.e(inflate, R.id.btnCreateNote);
        if (createNoteButton != null) {
            i = R.id.btnViewNotes;
            LinearLayout viewNotesButton = (LinearLayout) c_2.e(inflate, R.id.btnViewNotes);
            if (viewNotesButton != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                // The ConstraintLayout fills both the first and the last constructor argument.
                binding = new NoteItemBinding(constraintLayout, createNoteButton, viewNotesButton, constraintLayout);
                return binding.getRoot();
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
