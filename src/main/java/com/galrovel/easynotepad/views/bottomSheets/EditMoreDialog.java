/*
 * Shows a bottom sheet of actions for one note, where the bookmark, archive, read-mode and lock
 * rows reflect that note's flags. The caller assigns note before the view is created, and
 * callBackListener before getCallBackListener is used; both getters end in a throw rather than
 * return null. onCreateView inflates the layout, stops at the first missing view, builds the
 * binding, styles the four state rows from the flags and gives each action row its own
 * EditMoreClick. onCreateDialog returns a BottomSheetDialog so that onViewCreated can reach its
 * behavior.
 */
package com.galrovel.easynotepad.views.bottomSheets;

import android.app.Dialog;
import android.os.Bundle;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.c_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galrovel.easynotepad.R;

import app.dialog.handlers.EditMoreClick;

import app.note.Note;

import androidx.core.content.ContextCompat;

import ga.o_2;

import binding.DialogEditMoreBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;


import utils.ViewUtils;
import functions.CallBackListener;

public final class EditMoreDialog extends BottomSheetDialogFragment {

    /**
     * Assigned once in onCreateView, and null before that.
     */
    public DialogEditMoreBinding bindingDialog;
    /**
     * Read through getNote each time a flag is needed while the view is built, so it must be set
     * before onCreateView runs. Later changes do not restyle the rows already shown.
     */
    public Note note;

    /**
     * Reachable here only through getCallBackListener, which will not hand out an unset value.
     */
    public CallBackListener callBackListener;


    /**
     * Passes 3 to the behavior only when the dialog is an BottomSheetDialog with a behavior;
     * otherwise nothing happens.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        o_2.i(view, "view");
        Dialog dialog = getDialog();
        BottomSheetBehavior<?> behavior = null;
        BottomSheetDialog bottomSheet = dialog instanceof BottomSheetDialog 
            ? (BottomSheetDialog) dialog : null;
        if (bottomSheet != null) {
            behavior = bottomSheet.getBehavior();
        }
        if (behavior != null) {
            behavior.setState(3);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        o_2.i(inflater, "inflater");
        // Uses getLayoutInflater rather than the inflater argument. With attachToRoot false, the
        // root is returned unattached for the fragment to add.
        View root = getLayoutInflater().inflate(R.layout.dialog_edit_more, container, false);

        // Each required view is looked up in turn, and the first null lookup throws at once,
        // naming that view through the viewId set just before it. Nothing after a missing view is
        // looked up.
        int viewId = R.id.btnArchive;
        LinearLayout btnArchive = (LinearLayout) c_2.e(root, viewId);
        if (btnArchive == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.btnBookmark;
        LinearLayout btnBookmark = (LinearLayout) c_2.e(root, viewId);
        if (btnBookmark == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.btnCheck;
        LinearLayout btnCheck = (LinearLayout) c_2.e(root, viewId);
        if (btnCheck == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.btnDelete;
        LinearLayout btnDelete = (LinearLayout) c_2.e(root, viewId);
        if (btnDelete == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.btnDetails;
        LinearLayout btnDetails = (LinearLayout) c_2.e(root, viewId);
        if (btnDetails == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.btnDuplicateNote;
        LinearLayout btnDuplicateNote = (LinearLayout) c_2.e(root, viewId);
        if (btnDuplicateNote == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.btnLock;
        LinearLayout btnLock = (LinearLayout) c_2.e(root, viewId);
        if (btnLock == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.btnReadMode;
        LinearLayout btnReadMode = (LinearLayout) c_2.e(root, viewId);
        if (btnReadMode == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.btnSearch;
        LinearLayout btnSearch = (LinearLayout) c_2.e(root, viewId);
        if (btnSearch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.btnSharePdf;
        LinearLayout btnSharePdf = (LinearLayout) c_2.e(root, viewId);
        if (btnSharePdf == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.btnSharePng;
        LinearLayout btnSharePng = (LinearLayout) c_2.e(root, viewId);
        if (btnSharePng == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        viewId = R.id.btnShareText;
        LinearLayout btnShareText = (LinearLayout) c_2.e(root, viewId);
        if (btnShareText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }

        // From here the views are cast to AppCompatImageView and then to TextView. A view of
        // another type under one of these IDs makes its cast throw ClassCastException.
        viewId = R.id.icArchive;
        AppCompatImageView icArchive = (AppCompatImageView) c_2.e(root, viewId);
        if (icArchive == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        viewId = R.id.icBookmark;
        AppCompatImageView icBookmark = (AppCompatImageView) c_2.e(root, viewId);
        if (icBookmark == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.icLock;
        AppCompatImageView icLock = (AppCompatImageView) c_2.e(root, viewId);
        if (icLock == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.icReadMode;
        AppCompatImageView icReadMode = (AppCompatImageView) c_2.e(root, viewId);
        if (icReadMode == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }

        // These four labels and the four icons above are the views restyled below from the note's
        // flags.
        viewId = R.id.tvArchive;
        TextView tvArchive = (TextView) c_2.e(root, viewId);
        if (tvArchive == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.tvBookmark;
        TextView tvBookmark = (TextView) c_2.e(root, viewId);
        if (tvBookmark == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.tvLock;
        TextView tvLock = (TextView) c_2.e(root, viewId);
        if (tvLock == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }

        viewId = R.id.tvReadMode;
        TextView tvReadMode = (TextView) c_2.e(root, viewId);
        if (tvReadMode == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }

        // The layout's root must be a LinearLayout for this cast. The local views passed in are
        // the same objects that the code below styles directly.
        bindingDialog = new DialogEditMoreBinding(
                (LinearLayout) root, btnArchive, btnBookmark, btnDelete,
                btnDetails, btnDuplicateNote, btnLock, btnReadMode, btnSearch,
                btnSharePdf, btnSharePng, btnShareText, icArchive, icBookmark,
                icLock, icReadMode, tvArchive, tvBookmark, tvLock, tvReadMode
        );

        // Colors and drawables are resolved against the host activity, and requireActivity throws
        // IllegalStateException if the fragment has none.
        FragmentActivity context = requireActivity();
        // Example: a bookmarked note gets theme_color on both its label and icon, and an
        // unbookmarked one gets blackText. SRC_IN keeps the icon's shape from its alpha and
        // replaces its colors with that single color.
        int colorId = getNote().isBookmark ? R.color.theme_color : R.color.blackText;
        int color = ContextCompat.getColor(context, colorId);
        tvBookmark.setTextColor(color);
        icBookmark.setColorFilter(color, PorterDuff.Mode.SRC_IN);

        // readModeDrawable is picked by isArchived and goes on icArchive, while lockDrawable is
        // picked by isReadMode and goes on icReadMode.
        Drawable readModeDrawable = ContextCompat.getDrawable(requireActivity(), getNote().isArchived ? R.drawable.ic_unarchive : R.drawable.ic_drawer_archive);
        Drawable lockDrawable = ContextCompat.getDrawable(requireActivity(), getNote().isReadMode ? R.drawable.ic_edit_mode : R.drawable.ic_read_mode);

        // Each row takes its text and icon from one flag. An archived note shows the unarchive
        // string with ic_unarchive, and an unarchived one shows the archive string with
        // ic_drawer_archive. Read mode switches between edit_mode and read_mode the same way, and
        // lock between unlock and lock.
        tvArchive.setText(getNote().isArchived ? getString(R.string.unarchive) : getString(R.string.archive));
        icArchive.setImageDrawable(readModeDrawable);
        tvReadMode.setText(getNote().isReadMode ? getString(R.string.edit_mode) : getString(R.string.read_mode));
        icReadMode.setImageDrawable(lockDrawable);
        tvLock.setText(getNote().isLock ? getString(R.string.unlock) : getString(R.string.lock));
        icLock.setImageDrawable(ContextCompat.getDrawable(requireActivity(), getNote().isLock ? R.drawable.ic_unlock : R.drawable.ic_lock));

        // bindingDialog was assigned above, so on this path both this check and the inner one pass
        // and the throw branches are not reached.
        DialogEditMoreBinding binding = bindingDialog;
        if (binding != null) {
            LinearLayout btnBookMarkBinding = binding.btnBookmark;
            o_2.h(btnBookMarkBinding, "btnBookmark");
            // Every action row gets its own EditMoreClick holding this fragment and an int. The
            // eleven ints used are 0 through 10, each used once, with share PDF taking 0 and
            // delete taking 1.
            ViewUtils.setClickListener(btnBookMarkBinding, new EditMoreClick(this, 2), false);

            LinearLayout btnLockBinding = binding.btnLock;
            o_2.h(btnLockBinding, "btnLock");
            ViewUtils.setClickListener(btnLockBinding, new EditMoreClick(this, 3), false);

            LinearLayout btnReadModeBinding = binding.btnReadMode;
            o_2.h(btnReadModeBinding, "btnReadMode");
            ViewUtils.setClickListener(btnReadModeBinding, new EditMoreClick(this, 4), false);

            LinearLayout btnDuplicateBinding = binding.btnDuplicateNote;
            o_2.h(btnDuplicateBinding, "btnDuplicateNote");
            ViewUtils.setClickListener(btnDuplicateBinding, new EditMoreClick(this, 5), false);

            LinearLayout btnSearchBinding = binding.btnSearch;
            o_2.h(btnSearchBinding, "btnSearch");
            ViewUtils.setClickListener(btnSearchBinding, new EditMoreClick(this, 6), false);

            LinearLayout btnArchiveBinding = binding.btnArchive;
            o_2.h(btnArchiveBinding, "btnArchive");
            ViewUtils.setClickListener(btnArchiveBinding, new EditMoreClick(this, 7), false);

            LinearLayout btnDetailsBinding = binding.btnDetails;
            o_2.h(btnDetailsBinding, "btnDetails");
            ViewUtils.setClickListener(btnDetailsBinding, new EditMoreClick(this, 8), false);

            LinearLayout btnTextBinding = binding.btnShareText;
            o_2.h(btnTextBinding, "btnShareText");
            ViewUtils.setClickListener(btnTextBinding, new EditMoreClick(this, 9), false);

            LinearLayout btnSharePngBinding = binding.btnSharePng;
            o_2.h(btnSharePngBinding, "btnSharePng");
            ViewUtils.setClickListener(btnSharePngBinding, new EditMoreClick(this, 10), false);

            LinearLayout btnSharePdfBinding = binding.btnSharePdf;
            o_2.h(btnSharePdfBinding, "btnSharePdf");
            ViewUtils.setClickListener(btnSharePdfBinding, new EditMoreClick(this, 0), false);

            LinearLayout btnDeleteBinding = binding.btnDelete;
            o_2.h(btnDeleteBinding, "btnDelete");
            ViewUtils.setClickListener(btnDeleteBinding, new EditMoreClick(this, 1), false);

            DialogEditMoreBinding binding2 = bindingDialog;
            if (binding2 != null) {
                LinearLayout root2 = binding2.root;
                o_2.h(root2, "getRoot(...)");
                return (View) root2;
            } else {
                o_2.h0("bindingDialog");
                throw null;
            }
        } else {
            o_2.h0("bindingDialog");
            throw null;
        }
    }

    @Override
    public final int getTheme() {
        // Kept equal to the style passed in onCreateDialog, so the fragment and the dialog it
        // builds agree on one theme.
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        int theme = R.style.BottomSheetDialogTheme;
        // Building a BottomSheetDialog here is what lets the instanceof check in onViewCreated
        // find a behavior to update.
        return new BottomSheetDialog(context, theme);
    }


    /**
     * Returns the assigned listener. When none was assigned it does not return but ends in a
     * throw, so callers never receive null.
     */
    public final CallBackListener getCallBackListener() {
        CallBackListener callBackListener = this.callBackListener;
        if (callBackListener != null) {
            return callBackListener;
        }
        o_2.h0("callBackListener");
        throw null;
    }

    /**
     * Follows the same contract as getCallBackListener. Every flag read in onCreateView goes
     * through here, so showing the sheet without a note ends in a throw at the first read, after
     * the binding is already built.
     */
    public final Note getNote() {
        Note note = this.note;
        if (note != null) {
            return note;
        }
        o_2.h0("note");
        throw null;
    }

}
