/*
 * Stores the views of the options fragment as final fields: five options (calendar, edit, mail,
 * message, web), each with an icon, a text and a plain view. getRoot hands out the root. The icon
 * types differ: calendar, mail and web are ImageView, while edit and message are
 * AppCompatImageView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Holds the views of fragment_options (OptionsFragment): icon, text and divider of each option. */
public final class OptionsFragmentBinding implements m2.a_2 {
    public final ConstraintLayout rootView;
    public final ImageView calendarIcon;
    public final TextView calendarTxt;
    /**
     * Each option also has a plain View, kept apart from its icon and text.
     */
    public final View calendarView;
    public final AppCompatImageView editIcon;
    public final TextView editTxt;
    public final View editView;
    public final ImageView mailIcon;
    public final TextView mailTxt;
    public final View mailView;
    public final AppCompatImageView messageIcon;
    public final TextView messageTxt;
    public final View messageView;
    public final ImageView webIcon;
    public final TextView webTxt;
    public final View webView;

    /**
     * Arguments come in triples of icon, text and view per option, with the options in
     * alphabetical order. The repeated types mean a misordered triple still compiles.
     */
    public OptionsFragmentBinding(ConstraintLayout rootView, ImageView calendarIcon, TextView calendarTxt,
            View calendarView, AppCompatImageView editIcon, TextView editTxt, View editView, ImageView mailIcon,
            TextView mailTxt, View mailView, AppCompatImageView messageIcon, TextView messageTxt, View messageView,
            ImageView webIcon, TextView webTxt, View webView) {
        this.rootView = rootView;
        this.calendarIcon = calendarIcon;
        this.calendarTxt = calendarTxt;
        this.calendarView = calendarView;
        this.editIcon = editIcon;
        this.editTxt = editTxt;
        this.editView = editView;
        this.mailIcon = mailIcon;
        this.mailTxt = mailTxt;
        this.mailView = mailView;
        this.messageIcon = messageIcon;
        this.messageTxt = messageTxt;
        this.messageView = messageView;
        this.webIcon = webIcon;
        this.webTxt = webTxt;
        this.webView = webView;
    }

    /**
     * Returns the same object as rootView, typed as ConstraintLayout.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
