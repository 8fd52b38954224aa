/*
 * Shows a bottom sheet with a note's creation and modification dates, its word and character
 * counts, and an OK button. The caller assigns noteTitle, noteContent, createdDate and
 * modifiedDate before the view is created, because onCreateView reads them once to fill the texts.
 * onCreateDialog supplies a BottomSheetDialog, which lets onViewCreated reach its behavior.
 * onCreateView inflates the layout, requires six views, builds the binding, computes the counts
 * and wires the button.
 */
package com.galrovel.easynotepad.views.bottomSheets;

import handlers.ClickHandler;

import android.app.Dialog;
import android.os.Bundle;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.c_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.utils.customViews.RegularTextView;

import ga.o_2;

import binding.DialogDetailsBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.android.material.bottomsheet.BottomSheetDialog;


import utils.ViewUtils;

import strings.StringUtils;

import calendar.CalendarState;
import kotlin.text.StringsKt;

public final class DetailsDialog extends BottomSheetDialogFragment {

    /**
     * Built in onCreateView from the views found there, and null until then.
     */
    public DialogDetailsBinding bindingDialog;
    /**
     * Read only in onCreateView, where the title and content are joined with one space before
     * counting. Changing them after the view exists does not update the shown counts.
     */
    public String noteTitle;
    public String noteContent;
    /**
     * Both dates go through CalendarState.formatDate with the same pattern string, and like the
     * texts they are read once when the view is created.
     */
    public long createdDate;
    public long modifiedDate;

    @Override
    public final int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        int theme = R.style.BottomSheetDialogTheme;
        // Returning a BottomSheetDialog is what lets the instanceof check in onViewCreated
        // succeed, and it uses the same style that getTheme reports.
        return new BottomSheetDialog(context, theme);
    }

    /**
     * Passes 3 to the sheet's behavior, and does nothing when the dialog is not an
     * BottomSheetDialog or returns no behavior.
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
        // Inflation uses the fragment's own getLayoutInflater rather than the inflater argument.
        // With attachToRoot false, the layout comes back unattached and the fragment adds it to
        // the container.
        View root = getLayoutInflater().inflate(R.layout.dialog_details, container, false);

        // viewId is set before each lookup. When a lookup returns null, the nesting falls through
        // with viewId still holding that ID, so the exception at the end names the first missing
        // view and later lookups are not tried.
        int viewId = R.id.btnOk;
        MaterialButton btnOkView = (MaterialButton) c_2.e(root, viewId);
        if (btnOkView != null) {
            viewId = R.id.tv_characters;
            RegularTextView tvCharacters = (RegularTextView) c_2.e(root, viewId);
            if (tvCharacters != null) {
                viewId = R.id.tv_createdDate;
                RegularTextView tvCreatedDate = (RegularTextView) c_2.e(root, viewId);
                if (tvCreatedDate != null) {
                    viewId = R.id.tv_modifiedDate;
                    RegularTextView tvModifiedDate = (RegularTextView) c_2.e(root, viewId);
                    if (tvModifiedDate != null) {
                        viewId = R.id.tv_words;
                        RegularTextView tvWords = (RegularTextView) c_2.e(root, viewId);
                        if (tvWords != null) {
                            viewId = R.id.txtTitle;
                            TextView txtTitle = (TextView) c_2.e(root, viewId);
                            if (txtTitle != null) {
                                // root fills both layout arguments, so the layout's root must be a
                                // LinearLayout or these casts throw ClassCastException.
                                bindingDialog = new DialogDetailsBinding(
                                        (LinearLayout) root, btnOkView, (LinearLayout) root, 
                                        tvCharacters, tvCreatedDate, tvModifiedDate, tvWords, txtTitle
                                );

                                // Example: title "My note" and content "Buy  milk" give "My note
                                // Buy  milk", which is 17 characters counting the joining space.
                                // Trimming leaves it unchanged, and its three whitespace runs
                                // split it into 4 parts, so it counts as 4 words.
                                String fullText = StringUtils.orEmpty(noteTitle) + " " + StringUtils.orEmpty(noteContent);
                                
                                // Words are counted by splitting the trimmed text on runs of whitespace
                                String trimmed = StringsKt.trim(fullText).toString();
                                Pattern pattern = Pattern.compile("\\s+");
                                o_2.h(pattern, "compile(...)");
                                
                                List<String> parts;
                                Matcher matcher = pattern.matcher(trimmed);
                                // With no match, the whole trimmed string is one part. Otherwise
                                // each match closes the part before it, and the tail after the
                                // last match is added after the loop, so the part count is always
                                // the number of matches plus one. When there is a match, trimming
                                // first keeps the first and last parts non-empty.
                                if (!matcher.find()) {
                                    parts = java.util.Collections.singletonList(trimmed.toString());
                                } else {
                                    ArrayList<String> resultList = new ArrayList<>(10);
                                    int startIndex = 0;
                                    do {
                                        resultList.add(trimmed.subSequence(startIndex, matcher.start()).toString());
                                        startIndex = matcher.end();
                                    } while (matcher.find());
                                    resultList.add(trimmed.subSequence(startIndex, trimmed.length()).toString());
                                    parts = resultList;
                                }
                                int wordCount = parts.size();
                                
                                // Counted on the untrimmed joined text, so unlike the word count
                                // it includes surrounding whitespace and the joining space.
                                int charCount = fullText.length();

                                int words = wordCount;
                                int characters = charCount;
                                DialogDetailsBinding binding = bindingDialog;
                                if (binding != null) {
                                    RegularTextView tvCreatedDateBinding = binding.tvCreatedDate;
                                    tvCreatedDateBinding.setText(CalendarState.formatDate("dd MMM yyyy, hh:mm a", createdDate));

                                    RegularTextView tvModifiedDateBinding = binding.tvModifiedDate;
                                    tvModifiedDateBinding.setText(CalendarState.formatDate("dd MMM yyyy, hh:mm a", modifiedDate));

                                    RegularTextView tvWordsBinding = binding.tvWords;
                                    tvWordsBinding.setText(String.valueOf(words));

                                    RegularTextView tvCharactersBinding = binding.tvCharacters;
                                    tvCharactersBinding.setText(String.valueOf(characters));

                                    MaterialButton btnOkBinding = binding.btnOk;
                                    o_2.h(btnOkBinding, "btnOk");
                                    ViewUtils.setClickListener(btnOkBinding, new ClickHandler(3, this), false);

                                    LinearLayout root2 = binding.getRoot();
                                    o_2.h(root2, "getRoot(...)");
                                    return (View) root2;
                                } else {
                                    o_2.h0("bindingDialog");
                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
