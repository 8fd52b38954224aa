/*
 * Builds and shows a bottom sheet of actions for a single note. The caller assigns note (and
 * callBackListener) directly before the sheet is shown. onCreateView inflates the layout, checks
 * that every required child view is present, and builds the binding. It then hides buttons that
 * don't apply to the host activity, sets the bookmark, archive and lock labels and icons from the
 * note's flags, and attaches a NoteMoreClickHandler to each of eight buttons. getTheme and
 * onCreateDialog supply the same style, and onViewCreated opens the sheet fully expanded.
 */
package com.galrovel.easynotepad.views.bottomSheets;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.c_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.views.activities.ArchiveActivity;
import com.galrovel.easynotepad.views.activities.TrashActivity;

import app.binding.NoteMoreDialogBinding;
import app.dialog.handlers.NoteMoreClickHandler;
import app.note.Note;




import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function1;

import utils.ViewUtils;
import androidx.core.content.ContextCompat;

/**
 * Its fields are public and are assigned from outside, not passed through a constructor.
 */
public final class NoteMoreDialog extends BottomSheetDialogFragment {

    /**
     * Within this class it is only read back through getCallBackListener; nothing here invokes it.
     */
    public Function1 callBackListener;
    public NoteMoreDialogBinding binding;
    /**
     * Must be non-null before onCreateView runs, because isBookmark, isArchived and isLock are
     * read from it there through getNote.
     */
    public Note note;
    public final String TAG = "NoteMoreDialog";

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        // getDialog returns null when the fragment is not shown as a dialog; the instanceof test
        // then gives null, behavior stays null, and the sheet keeps its default state.
        BottomSheetDialog dialog = (getDialog() instanceof BottomSheetDialog) ? (BottomSheetDialog) getDialog() : null;
        BottomSheetBehavior behavior = (dialog != null) ? dialog.getBehavior() : null;
        if (behavior != null) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public final int getTheme() {
        // Matches the style passed in onCreateDialog, so the style the fragment reports and the
        // dialog it builds agree.
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme);
    }

    public final Function1 getCallBackListener() {
        return callBackListener;
    }

    public final Note getNote() {
        return note;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        // Inflated without attaching to the container; the same view is returned at the end as the
        // binding's rootView.
        View view = getLayoutInflater().inflate(R.layout.dialog_note_more, container, false);

        // Look up every child view; the first missing one ends in the error below
        int missingId;
        // missingId is set before each lookup, so a break leaves it holding the id that came back
        // null. For example, a null btnLock skips every later step and the exception names
        // btnLock.
        findViews:
        {
            missingId = R.id.btnArchive;
            LinearLayout btnArchive = (LinearLayout) c_2.e(view, missingId);
            if (btnArchive == null) break findViews;
            missingId = R.id.btnBookmark;
            LinearLayout btnBookmark = (LinearLayout) c_2.e(view, missingId);
            if (btnBookmark == null) break findViews;
            missingId = R.id.btnChangeCategory;
            LinearLayout btnChangeCategory = (LinearLayout) c_2.e(view, missingId);
            if (btnChangeCategory == null) break findViews;
            missingId = R.id.btnCheck;
            LinearLayout btnCheck = (LinearLayout) c_2.e(view, missingId);
            if (btnCheck == null) break findViews;
            missingId = R.id.btnDelete;
            LinearLayout btnDelete = (LinearLayout) c_2.e(view, missingId);
            if (btnDelete == null) break findViews;
            missingId = R.id.btnDuplicateNote;
            LinearLayout btnDuplicateNote = (LinearLayout) c_2.e(view, missingId);
            if (btnDuplicateNote == null) break findViews;
            missingId = R.id.btnLock;
            LinearLayout btnLock = (LinearLayout) c_2.e(view, missingId);
            if (btnLock == null) break findViews;
            missingId = R.id.btnRecover;
            LinearLayout btnRecover = (LinearLayout) c_2.e(view, missingId);
            if (btnRecover == null) break findViews;
            missingId = R.id.icArchive;
            AppCompatImageView icArchive = (AppCompatImageView) c_2.e(view, missingId);
            if (icArchive == null) break findViews;
            missingId = R.id.icBookmark;
            AppCompatImageView icBookmark = (AppCompatImageView) c_2.e(view, missingId);
            if (icBookmark == null) break findViews;
            missingId = R.id.icLock;
            AppCompatImageView icLock = (AppCompatImageView) c_2.e(view, missingId);
            if (icLock == null) break findViews;
            missingId = R.id.icRecover;
            // icRecover and tvRecover are only checked for presence; they are not passed to the
            // binding and are not used afterwards.
            if ((AppCompatImageView) c_2.e(view, missingId) == null) break findViews;
            missingId = R.id.tvArchive;
            TextView tvArchive = (TextView) c_2.e(view, missingId);
            if (tvArchive == null) break findViews;
            missingId = R.id.tvBookmark;
            TextView tvBookmark = (TextView) c_2.e(view, missingId);
            if (tvBookmark == null) break findViews;
            missingId = R.id.tvLock;
            TextView tvLock = (TextView) c_2.e(view, missingId);
            if (tvLock == null) break findViews;
            missingId = R.id.tvRecover;
            if ((TextView) c_2.e(view, missingId) == null) break findViews;

            // The root is cast to LinearLayout, so the layout's root view must be of that type or
            // this line throws ClassCastException.
            binding = new NoteMoreDialogBinding((LinearLayout) view, btnArchive, btnBookmark, btnChangeCategory,
                    btnCheck, btnDelete, btnDuplicateNote, btnLock, btnRecover, icArchive, icBookmark, icLock,
                    tvArchive, tvBookmark, tvLock);

            // The two activity checks are independent ifs. Only the host's own type decides which
            // buttons stay visible.
            if (requireActivity() instanceof ArchiveActivity) {
                binding.btnChangeCategory.setVisibility(View.GONE);
                binding.btnBookmark.setVisibility(View.GONE);

            }
            // In the trash only check, delete and recover remain visible. Outside the trash,
            // btnRecover keeps whatever visibility the layout gives it.
            if (requireActivity() instanceof TrashActivity) {
                binding.btnChangeCategory.setVisibility(View.GONE);
                binding.btnBookmark.setVisibility(View.GONE);
                binding.btnLock.setVisibility(View.GONE);
                binding.btnDuplicateNote.setVisibility(View.GONE);
                binding.btnArchive.setVisibility(View.GONE);
                ViewUtils.show(binding.btnRecover);

            }

            // Read only for its class initialization
            // A bookmarked note uses theme_color, any other uses blackText. The same value colors
            // the label and, through SRC_IN, the whole icon, so the two always match.
            int bookmarkColor = ContextCompat.getColor(requireActivity(), getNote().isBookmark ? R.color.theme_color : R.color.blackText);

            // Set bookmark text color and icon color
            tvBookmark.setTextColor(bookmarkColor);
            // The same isBookmark value picks the label, so label, text color and icon color
            // always change together.
            tvBookmark.setText(getString(getNote().isBookmark ? R.string.remove_from_bookmark : R.string.bookmark));
            icBookmark.setColorFilter(bookmarkColor, PorterDuff.Mode.SRC_IN);

            // Each of isArchived and isLock picks both its icon and its label from one ternary. An
            // archived note gets ic_unarchive with "unarchive", any other note gets
            // ic_drawer_archive with "archive".
            Drawable archive = ContextCompat.getDrawable(requireActivity(), getNote().isArchived ? R.drawable.ic_unarchive : R.drawable.ic_drawer_archive);
            tvArchive.setText(getString(getNote().isArchived ? R.string.unarchive : R.string.archive));

            icArchive.setImageDrawable(archive);
            tvLock.setText(getString(getNote().isLock ? R.string.unlock : R.string.lock));

            icLock.setImageDrawable(ContextCompat.getDrawable(requireActivity(), getNote().isLock ? R.drawable.ic_unlock : R.drawable.ic_lock));
            // All eight handlers receive this dialog and differ only in the index, 0 to 7, each
            // paired with one button by these lines.
            ViewUtils.setClickListener(binding.btnBookmark, new NoteMoreClickHandler(this, 0), false);
            ViewUtils.setClickListener(binding.btnLock, new NoteMoreClickHandler(this, 1), false);
            ViewUtils.setClickListener(binding.btnArchive, new NoteMoreClickHandler(this, 2), false);
            ViewUtils.setClickListener(binding.btnDelete, new NoteMoreClickHandler(this, 3), false);
            ViewUtils.setClickListener(binding.btnChangeCategory, new NoteMoreClickHandler(this, 4), false);
            ViewUtils.setClickListener(binding.btnCheck, new NoteMoreClickHandler(this, 5), false);
            ViewUtils.setClickListener(binding.btnDuplicateNote, new NoteMoreClickHandler(this, 6), false);
            ViewUtils.setClickListener(binding.btnRecover, new NoteMoreClickHandler(this, 7), false);
            LinearLayout root = binding.rootView;
            return root;
        }
        // getResourceName returns the full package:type/entry name, and that name is appended to
        // the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
