/*
 * Shows notes as cards from the item_notes layout and can highlight a search term in them. g
 * inflates a card and gathers its child views into a DrawerCalendarBinding held by a CardHolder. f
 * fills that binding from one Note: visible title, text colours, background image or colour,
 * status icons, lock groups, description and a relative modification time, then attaches click and
 * long-click handlers. filterNotes replaces the list and the search term, and f reads both again
 * on every bind. Image loads report back through GlideNoteListener.
 */
package app.adapters;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.utils.customViews.RegularTextView;
import com.galrovel.easynotepad.utils.customViews.SemiBoldTextView;

import java.util.ArrayList;
import java.util.Calendar;

import app.binding.DrawerCalendarBinding;
import calendar.CalendarState;
import app.note.Note;
import utils.ViewUtils;
import z1.j0_2;
import z1.j1_2;
import androidx.core.text.HtmlCompat;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;

public final class NotesAdapter extends j0_2 {
    public final Context context;
    /**
     * filterNotes replaces this list as a whole; a and f always read whichever list is current.
     */
    public ArrayList notes;
    public final Function2<Object, Object, Object> clickListener;
    public final functions.CallBackListener selectListener;
    /**
     * Empty by default; while it stays empty, f sets plain text with no highlighting.
     */
    public String searchText;

    /**
     * Neither listener is called in this file; the handlers built in f receive the adapter itself.
     */
    public NotesAdapter(Context context, ArrayList list, Function2<Object, Object, Object> clickListener, functions.CallBackListener selectListener) {
        super();
        this.context = context;
        this.notes = list;
        this.clickListener = clickListener;
        this.selectListener = selectListener;
        this.searchText = "";
    }

    // Highlights the first case-insensitive match of the search text
    public static final void highlightMatches(SpannableString spannableString, String str, String str2) {
        // For example, searching "list" in "Shopping list" finds index 9, so both spans cover 9 to
        // 13. The indices refer to str, so callers pass the same text they wrapped in
        // spannableString. When there is no match, the string is left unstyled.
        int index = StringsKt.indexOf(str, str2, 0, true);
        if (index != -1) {
            int length = str2.length() + index;
            spannableString.setSpan(new BackgroundColorSpan(-256), index, length, 33);
            spannableString.setSpan(new ForegroundColorSpan(-16777216), index, length, 33);
        }
    }

    @Override
    public final int c(int position) {
        // Returns the position itself, so every position gives its own value.
        return position;
    }

    @Override
    public final int a() {
        // Counts the list that is current at the time of the call.
        return this.notes.size();
    }

    @Override
    public final void f(j1_2 holder, int position) {
        CardHolder cardHolder = (CardHolder) holder;
        Object obj = this.notes.get(position);
        Note note = (Note) obj;
        DrawerCalendarBinding drawerCalendarBinding = cardHolder.binding;
        // The title view is hidden when the title, reduced from HTML to plain text, is empty; for
        // example, "<b></b>" gives length 0.
        drawerCalendarBinding.textToolbarTitle.setVisibility(HtmlCompat.fromHtml(note.title, 0).toString().length() <= 0 ? View.GONE : View.VISIBLE);
        ((SemiBoldTextView) drawerCalendarBinding.textToolbarTitle).setTextColor(note.textColor);
        ((RegularTextView) drawerCalendarBinding.layoutRoot).setTextColor(note.textColor);
        ((RegularTextView) drawerCalendarBinding.layoutTrailingIcons).setTextColor(note.textColor);
        ((RegularTextView) drawerCalendarBinding.textCurrentDate).setTextColor(note.textColor);
        ((RegularTextView) drawerCalendarBinding.layoutLeadingIcons).setTextColor(note.textColor);
        ImageView imageView = (ImageView) drawerCalendarBinding.imageSearch;
        if (note.isBgImage) {
            try {
                // The thumbnail is loaded with a GlideNoteListener that falls back to a plain
                // colour on failure; any exception thrown while starting the load is dropped.
                com.bumptech.glide.Glide.with(this.context).load(note.thumbnail).listener(new GlideNoteListener(drawerCalendarBinding, note, this)).into(imageView);
            } catch (Exception ignored) {
            }
        } else {
            // Clearing cancels any load still pending for this reused view, so a late image cannot
            // cover the flat colour set below.
            com.bumptech.glide.Glide.with(this.context).clear(imageView);
            imageView.setImageResource(0);
            imageView.setBackgroundColor(note.bgColor);
        }
        RegularTextView regularTextView = (RegularTextView) drawerCalendarBinding.layoutRoot;
        SemiBoldTextView titleView = (SemiBoldTextView) drawerCalendarBinding.textToolbarTitle;
        // A non-empty term rebuilds the title as a SpannableString so highlightMatches can mark
        // it; otherwise plain text is set, which drops spans from an earlier bind.
        if (this.searchText.length() > 0) {
            SpannableString spannableString = new SpannableString(HtmlCompat.fromHtml(note.title, 0).toString());
            highlightMatches(spannableString, HtmlCompat.fromHtml(note.title, 0).toString(), this.searchText);
            titleView.setText(spannableString);
        } else {
            titleView.setText(HtmlCompat.fromHtml(note.title, 0).toString());
        }
        ((AppCompatImageView) drawerCalendarBinding.imageCurrentDate).setVisibility(note.isBookmark ? View.VISIBLE : View.GONE);
        ((AppCompatImageView) drawerCalendarBinding.imageDrawer).setVisibility(note.isReminder ? View.VISIBLE : View.GONE);
        ((Group) drawerCalendarBinding.imageClose).setVisibility(note.isLock ? View.VISIBLE : View.GONE);
        ((Group) drawerCalendarBinding.imageBack).setVisibility(note.isLock ^ true ? View.VISIBLE : View.INVISIBLE);
        // The grid preference is read, but the description always uses two lines
        this.context.getSharedPreferences("Prefs", 0).getBoolean("pref_is_grid", true);
        // With both limits set to 2, the description is always exactly two lines tall.
        regularTextView.setMaxLines(2);
        regularTextView.setMinLines(2);
        // Description and time text are written only for notes that are not locked.
        if (!note.isLock) {
            if (this.searchText.length() > 0) {
                SpannableString spannableString2 = new SpannableString(HtmlCompat.fromHtml(note.noteDescription, 0).toString());
                highlightMatches(spannableString2, HtmlCompat.fromHtml(note.noteDescription, 0).toString(), this.searchText);
                regularTextView.setText(spannableString2);
            } else {
                regularTextView.setText(HtmlCompat.fromHtml(note.noteDescription, 0).toString());
            }
            long modifiedTime = note.lastModificationDate;
            // calendar is now, calendar2 becomes now minus one day, calendar3 becomes now minus
            // seven days, and calendar4 holds the modification time.
            Calendar calendar = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();
            Calendar calendar3 = Calendar.getInstance();
            // One day back for "yesterday", seven days back for the weekday range.
            calendar2.add(Calendar.DAY_OF_MONTH, -1);
            calendar3.add(Calendar.DAY_OF_MONTH, -7);
            Calendar calendar4 = Calendar.getInstance();
            calendar4.setTimeInMillis(modifiedTime);
            String str;
            // Same year, month and day as now counts as today, e.g. "Today, 09:15 AM".
            if (calendar.get(Calendar.YEAR) == calendar4.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == calendar4.get(Calendar.MONTH) && calendar.get(Calendar.DAY_OF_MONTH) == calendar4.get(Calendar.DAY_OF_MONTH)) {
                str = (this.context.getString(R.string.today) + ", " + CalendarState.formatDate("hh:mm a", modifiedTime));
            } else if (calendar2.get(Calendar.YEAR) == calendar4.get(Calendar.YEAR) && calendar2.get(Calendar.MONTH) == calendar4.get(Calendar.MONTH) && calendar2.get(Calendar.DAY_OF_MONTH) == calendar4.get(Calendar.DAY_OF_MONTH)) {
                // Reached when year, month and day match now minus one day; the text is the
                // yesterday string, a comma and the 12-hour time.
                str = (this.context.getString(R.string.yesterday) + ", " + CalendarState.formatDate("hh:mm a", modifiedTime));
            } else {
                // A time from seven days before now up to now, both bounds included, gets the
                // weekday form "EEE, dd MMM, hh:mm a"; for example, a note from three days ago.
                // Older or future times get "dd MMM, hh:mm a" in the current year and also show a
                // two-digit year otherwise. The lower bound is exactly seven days before the
                // current moment, so a note seven calendar days back but from earlier in the day
                // falls outside it.
                long timeInMillis = calendar3.getTimeInMillis();
                long timeInMillis2 = calendar.getTimeInMillis();
                long timeInMillis3 = calendar4.getTimeInMillis();
                str = (timeInMillis > timeInMillis3 || timeInMillis3 > timeInMillis2) ? calendar.get(Calendar.YEAR) == calendar4.get(Calendar.YEAR) ? CalendarState.formatDate("dd MMM, hh:mm a", modifiedTime) : CalendarState.formatDate("dd MMM yy, hh:mm a", modifiedTime) : CalendarState.formatDate("EEE, dd MMM, hh:mm a", modifiedTime);
            }
            ((RegularTextView) drawerCalendarBinding.textCurrentDate).setText(str);
        }
        // Both handlers receive the position captured at bind time, together with the adapter and
        // the binding.
        MaterialCardView rootView = (MaterialCardView) drawerCalendarBinding.rootView;
        ViewUtils.setClickListener(rootView, new NoteClickHandler(position, this, drawerCalendarBinding), false);
        rootView.setOnLongClickListener(new CardLongClickListener(position, this, drawerCalendarBinding));
    }

    @Override
    public final j1_2 g(RecyclerView recyclerView) {
        // Each required child is looked up in turn, and missingId is set before each lookup, so
        // the exception names the first one the layout lacks.
        View viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_notes, recyclerView, false);
        int missingId = R.id.groupContent;
        Group group = (Group) com.bumptech.glide.c_2.e(viewInflate, R.id.groupContent);
        if (group != null) {
            missingId = R.id.groupLock;
            Group group2 = (Group) com.bumptech.glide.c_2.e(viewInflate, R.id.groupLock);
            if (group2 != null) {
                missingId = R.id.icBookmark;
                AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.c_2.e(viewInflate, R.id.icBookmark);
                if (appCompatImageView != null) {
                    missingId = R.id.icReminder;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) com.bumptech.glide.c_2.e(viewInflate, R.id.icReminder);
                    if (appCompatImageView2 != null) {
                        missingId = R.id.imageView_locked;
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) com.bumptech.glide.c_2.e(viewInflate, R.id.imageView_locked);
                        if (appCompatImageView3 != null) {
                            missingId = R.id.imgBg;
                            ImageView imageView = (ImageView) com.bumptech.glide.c_2.e(viewInflate, R.id.imgBg);
                            if (imageView != null) {
                                missingId = R.id.rootNoteItem;
                                ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.c_2.e(viewInflate, R.id.rootNoteItem);
                                if (constraintLayout != null) {
                                    missingId = R.id.textView_locked;
                                    RegularTextView regularTextView = (RegularTextView) com.bumptech.glide.c_2.e(viewInflate, R.id.textView_locked);
                                    if (regularTextView != null) {
                                        missingId = R.id.tvDes;
                                        RegularTextView regularTextView2 = (RegularTextView) com.bumptech.glide.c_2.e(viewInflate, R.id.tvDes);
                                        if (regularTextView2 != null) {
                                            missingId = R.id.tvReminderTime;
                                            RegularTextView regularTextView3 = (RegularTextView) com.bumptech.glide.c_2.e(viewInflate, R.id.tvReminderTime);
                                            if (regularTextView3 != null) {
                                                missingId = R.id.tvTime;
                                                RegularTextView regularTextView4 = (RegularTextView) com.bumptech.glide.c_2.e(viewInflate, R.id.tvTime);
                                                if (regularTextView4 != null) {
                                                    missingId = R.id.tvTitle;
                                                    SemiBoldTextView semiBoldTextView = (SemiBoldTextView) com.bumptech.glide.c_2.e(viewInflate, R.id.tvTitle);
                                                    if (semiBoldTextView != null) {
                                                        // The inflated root itself is the card and becomes
                                                        // the holder's item view.
                                                        MaterialCardView cardView = (MaterialCardView) viewInflate;
                                                        DrawerCalendarBinding binding = new DrawerCalendarBinding(cardView, group, group2, appCompatImageView, appCompatImageView2, appCompatImageView3, imageView, constraintLayout, regularTextView, regularTextView2, regularTextView3, regularTextView4, semiBoldTextView, 3);
                                                        CardHolder cardHolder = new CardHolder(cardView);
                                                        cardHolder.binding = binding;
                                                        return cardHolder;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String strConcat = "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId));
        throw new NullPointerException(strConcat);
    }

    public final void filterNotes(String str, ArrayList arrayList) {
        // The list is stored by reference; an empty str turns highlighting off from the next bind
        // on.
        this.notes = arrayList;
        this.searchText = str;
        // d is called only after both fields hold their new values.
        d();
    }
}
