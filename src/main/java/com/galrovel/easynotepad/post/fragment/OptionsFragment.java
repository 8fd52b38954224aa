package com.galrovel.easynotepad.post.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.u_2;

import com.bumptech.glide.c_2;
import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.post.activity.PostScreen_Activity;

import app.binding.OptionsFragmentBinding;

import app.ui.listeners2.OptionsClickListener;

public final class OptionsFragment extends u_2 {

    public static final int DEFAULT_POSITION = 0;

    public OptionsFragmentBinding binding;

    /* ================= VIEW ================= */

    @Override
    public View z(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_options, container, false);
        // Each required child is looked up in turn; the first missing one is reported below
        int missingId = R.id.calendar_icon;
        // Any break leaves this block with missingId still holding the id that failed. Control
        // then skips the binding and return and reaches the throw below.
        lookup:
        {
            ImageView calendarIcon = (ImageView) c_2.e(view, missingId);
            if (calendarIcon == null) {
                break lookup;
            }
            missingId = R.id.calendar_txt;
            TextView calendarTxt = (TextView) c_2.e(view, missingId);
            if (calendarTxt == null) {
                break lookup;
            }
            missingId = R.id.calendar_txt_arrow;
            // The arrow views must exist, but they are not kept, because the binding constructor
            // takes no arrow arguments.
            if ((AppCompatImageView) c_2.e(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.calendar_view;
            View calendarView = c_2.e(view, missingId);
            if (calendarView == null) {
                break lookup;
            }
            // The layout's root must be a ConstraintLayout. Otherwise this cast throws before any
            // later id is checked.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.edit_icon;
            AppCompatImageView editIcon = (AppCompatImageView) c_2.e(view, missingId);
            if (editIcon == null) {
                break lookup;
            }
            missingId = R.id.edit_icon_arrow;
            if ((AppCompatImageView) c_2.e(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.edit_txt;
            TextView editTxt = (TextView) c_2.e(view, missingId);
            if (editTxt == null) {
                break lookup;
            }
            missingId = R.id.edit_view;
            View editView = c_2.e(view, missingId);
            if (editView == null) {
                break lookup;
            }
            missingId = R.id.mail_icon;
            ImageView mailIcon = (ImageView) c_2.e(view, missingId);
            if (mailIcon == null) {
                break lookup;
            }
            missingId = R.id.mail_txt;
            TextView mailTxt = (TextView) c_2.e(view, missingId);
            if (mailTxt == null) {
                break lookup;
            }
            missingId = R.id.mail_txt_arrow;
            if ((AppCompatImageView) c_2.e(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.mail_view;
            View mailView = c_2.e(view, missingId);
            if (mailView == null) {
                break lookup;
            }
            missingId = R.id.message_icon;
            AppCompatImageView messageIcon = (AppCompatImageView) c_2.e(view, missingId);
            if (messageIcon == null) {
                break lookup;
            }
            missingId = R.id.message_txt;
            TextView messageTxt = (TextView) c_2.e(view, missingId);
            if (messageTxt == null) {
                break lookup;
            }
            missingId = R.id.message_txt_arrow;
            if ((AppCompatImageView) c_2.e(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.message_view;
            View messageView = c_2.e(view, missingId);
            if (messageView == null) {
                break lookup;
            }
            missingId = R.id.web_icon;
            ImageView webIcon = (ImageView) c_2.e(view, missingId);
            if (webIcon == null) {
                break lookup;
            }
            missingId = R.id.web_txt;
            TextView webTxt = (TextView) c_2.e(view, missingId);
            if (webTxt == null) {
                break lookup;
            }
            missingId = R.id.web_txt_arrow;
            if ((AppCompatImageView) c_2.e(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.web_view;
            View webView = c_2.e(view, missingId);
            if (webView == null) {
                break lookup;
            }
            // The binding is built only after all twelve named children and the four option views
            // have passed their checks, so every field it holds is non-null.
            this.binding = new OptionsFragmentBinding(root, calendarIcon, calendarTxt, calendarView, editIcon,
                    editTxt, editView, mailIcon, mailTxt, mailView,
                    messageIcon, messageTxt, messageView, webIcon, webTxt,
                    webView);
            return root;
        }
        // getResourceName gives "package:type/entry", so a missing edit_txt is reported as
        // "com.galrovel.easynotepad:id/edit_txt".
        String resourceName = view.getResources().getResourceName(missingId);
        // A broken layout fails here at inflation, not later as a bare null dereference inside I.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /* ================= ACTIONS ================= */

    public void openContactEditor() {
        // The caller's number: its contact is shown, or one is offered to be made with it.
        String number = ((PostScreen_Activity) M()).mobileNumber;
        // A null number becomes an empty string, so the URI is just "tel:" with no digits.
        Uri contactUri = Uri.parse("tel:" + (number == null ? "" : number));
        try {
            final Intent editIntent = new Intent(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT);
            editIntent.setData(contactUri);
            // Asks the contacts editor to finish once the contact is saved, so the user comes back
            // here instead of staying in the contacts app.
            editIntent.putExtra("finishActivityOnSaveCompleted", true);
            S(editIntent);
        } catch (Exception e) {
        }
    }

    /**
     * Unlike the other two actions, this one catches only ActivityNotFoundException, so any other
     * exception from building or starting the intent propagates to the caller.
     */
    public void openMailComposer() {
        try {
            Intent intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("mailto:" + "your_email")
            );
            intent.putExtra(Intent.EXTRA_SUBJECT, "your_subject");
            intent.putExtra(Intent.EXTRA_TEXT, "your_text");
            S(intent);
        } catch (ActivityNotFoundException e) {
        }
    }

    public void openSmsComposer() {
        try {
            // Addressed to the caller, whose number is read as openContactEditor reads it.
            String number = ((PostScreen_Activity) M()).mobileNumber;
            // As in openContactEditor, a null number becomes an empty string, here giving "sms:"
            // with no recipient.
            Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + (number == null ? "" : number)));
            // sms_body is the extra that messaging apps read for prefilled text. The empty string
            // leaves the message blank.
            smsIntent.putExtra("sms_body", "");
            S(smsIntent);
        } catch (Exception e) {
        }
    }

    /**
     * Each icon and its label get their own index. Edit icon and text are 0 and 1, message 2 and
     * 3, mail 4 and 5, calendar 6 and 7, web 8 and 9, so even indexes are icons and odd indexes
     * are labels.
     */
    @Override
    public void I(View view) {
        // Attach a click listener to each option
        binding.editIcon.setOnClickListener(new OptionsClickListener(this, 0));
        binding.editTxt.setOnClickListener(new OptionsClickListener(this, 1));
        binding.messageIcon.setOnClickListener(new OptionsClickListener(this, 2));
        binding.messageTxt.setOnClickListener(new OptionsClickListener(this, 3));
        binding.mailIcon.setOnClickListener(new OptionsClickListener(this, 4));
        binding.mailTxt.setOnClickListener(new OptionsClickListener(this, 5));
        binding.calendarIcon.setOnClickListener(new OptionsClickListener(this, 6));
        binding.calendarTxt.setOnClickListener(new OptionsClickListener(this, 7));
        binding.webIcon.setOnClickListener(new OptionsClickListener(this, 8));
        binding.webTxt.setOnClickListener(new OptionsClickListener(this, 9));
    }
}
