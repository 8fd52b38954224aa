package com.galrovel.easynotepad.views.fragments;

import app.base.AppContext;
import app.base.BaseActivity;
import app.base.CurrentDayClick;
import app.base.WeekStartDay;
import app.adapters.NotesAdapter;
import app.binding.DrawerCalendarBinding;
import app.callbacks.ListObserver;
import app.callbacks2.CalendarArrowClickListener;
import app.callbacks2.CalendarClickHandler;
import app.callbacks2.CalendarItemClickHandler;
import app.sync.NoteViewModel2;
import app.viewmodel.ViewModelFactory;
import app.note.Note;
import app.results.ResultCallback;
import calendar.CalendarState;
import app.text.StringHelper;
import utils.ViewUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.u_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import calendar.view.OnCalendarSelectListener;
import calendar.view.OnMonthChangeListener;

import com.google.android.material.imageview.ShapeableImageView;
import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.utils.calendarView.CalendarLayout;
import com.galrovel.easynotepad.utils.calendarView.CalendarView;

import f.e_2;

import g.c_2;

import ga.o_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import androidx.lifecycle.ViewModelProvider;

public final class CalendarFragment extends u_2 implements OnCalendarSelectListener, OnMonthChangeListener {
    public static final int INITIAL_VALUE = 0;
    public DrawerCalendarBinding binding;
    public NotesAdapter noteAdapter;
    public NoteViewModel2 viewModel;
    /**
     * Holds only the notes for the selected date; filterNotesByDate clears and refills it, and
     * refreshNotes passes this same field to the NotesAdapter it builds.
     */
    public final ArrayList notes = new ArrayList();
    /** The categories, for ChangeCategoryDialog; I() keeps it filled from viewModel.categories. */
    public final ArrayList unusedNotes = new ArrayList();
    public int selectedMonth;
    public int selectedYear;
    public int selectedDay;
    public int reserved;
    public e_2 resultLauncher;
    /** Opens LockActivity to set up a lock; on success the note at reserved is locked. */
    public final e_2 lockLauncher = (e_2) L(new c_2(), new ResultCallback(30, this));

    public CalendarFragment() {
        new ArrayList<>();
    }

    @Override
    public final void x(Context context) {
        o_2.i(context, "context");
        super.x(context);
    }
    @Override
    public final void y(Bundle savedInstanceState) {
        super.y(savedInstanceState);
        // Paired with unregister(this) in A(); keep the two together when moving either.
        EventBus.getDefault().register(this);
    }
    @Override
    public final void I(View view) {
        o_2.i(view, "view");
        resultLauncher = (e_2) L(new c_2(), new ResultCallback(29, this));
        // initCalendar runs before the observers below are attached, so its first filter uses
        // whatever notesLive already holds, or an empty list if that is null.
        initCalendar();
        NoteViewModel2 noteViewModel = this.viewModel;
        if (noteViewModel == null) {
            o_2.h0("viewModel");
            throw null;
        }
        LifecycleOwner owner = getViewLifecycleOwner();
        ListObserver listObserver = new ListObserver(2, this);
        noteViewModel.notes.observe(owner, listObserver);
        // Each emission replaces the contents of unusedNotes rather than appending to them.
        noteViewModel.categories.observe(owner, categories -> {
            unusedNotes.clear();
            unusedNotes.addAll(categories);
        });
        // The binding's field names differ from the views they hold: imageDrawer and imageSearch
        // are cast to the left and right arrow images, and layoutLeadingIcons to the month/year
        // selector, as the labels passed beside them show.
        DrawerCalendarBinding drawerCalendarBinding = getBinding();
        ShapeableImageView shapeableImageView = (ShapeableImageView) drawerCalendarBinding.imageDrawer;
        o_2.h(shapeableImageView, "icLeftArrow");
        // Both arrows share one listener class with the binding; the index is 0 for the left arrow
        // and 1 for the right.
        ViewUtils.setClickListener(shapeableImageView, new CalendarArrowClickListener(drawerCalendarBinding, 0), false);
        ShapeableImageView shapeableImageView2 = (ShapeableImageView) drawerCalendarBinding.imageSearch;
        o_2.h(shapeableImageView2, "icRightArrow");
        ViewUtils.setClickListener(shapeableImageView2, new CalendarArrowClickListener(drawerCalendarBinding, 1), false);
        LinearLayout linearLayout = (LinearLayout) drawerCalendarBinding.layoutLeadingIcons;
        o_2.h(linearLayout, "layoutSelectMonthYear");
        // Index 0 here; refreshNotes builds another CalendarClickHandler with index 1 for the
        // notes adapter.
        ViewUtils.setClickListener(linearLayout, new CalendarClickHandler(this, 0), false);
    }
    @Override
    public final void A() {
        g0_3 = true;
        EventBus.getDefault().unregister(this);
    }
    @Override
    public final View z(LayoutInflater inflater, ViewGroup group) {
        o_2.i(inflater, "inflater");
        View view = l().inflate(R.layout.fragment_calendar, group, false);
        // Each lookup records its ID first so the error can name the missing view.
        int missingId = R.id.calendarLayout;
        CalendarLayout calendarLayout = (CalendarLayout) com.bumptech.glide.c_2.e(view, R.id.calendarLayout);
        if (calendarLayout != null) {
            missingId = R.id.calendarView;
            CalendarView calendarView = (CalendarView) com.bumptech.glide.c_2.e(view, R.id.calendarView);
            if (calendarView != null) {
                missingId = R.id.icDropDown;
                ImageView icDropDown = (ImageView) com.bumptech.glide.c_2.e(view, R.id.icDropDown);
                if (icDropDown != null) {
                    missingId = R.id.icLeftArrow;
                    ShapeableImageView icLeftArrow = (ShapeableImageView) com.bumptech.glide.c_2.e(view, R.id.icLeftArrow);
                    if (icLeftArrow != null) {
                        missingId = R.id.icNoData;
                        AppCompatImageView icNoData = (AppCompatImageView) com.bumptech.glide.c_2.e(view, R.id.icNoData);
                        if (icNoData != null) {
                            missingId = R.id.icRightArrow;
                            ShapeableImageView icRightArrow = (ShapeableImageView) com.bumptech.glide.c_2.e(view, R.id.icRightArrow);
                            if (icRightArrow != null) {
                                missingId = R.id.layout_monthChange;
                                RelativeLayout layoutMonthChange = (RelativeLayout) com.bumptech.glide.c_2.e(view, R.id.layout_monthChange);
                                if (layoutMonthChange != null) {
                                    missingId = R.id.layout_noData;
                                    LinearLayout layoutNoData = (LinearLayout) com.bumptech.glide.c_2.e(view, R.id.layout_noData);
                                    if (layoutNoData != null) {
                                        missingId = R.id.layoutSelectMonthYear;
                                        LinearLayout layoutSelectMonthYear = (LinearLayout) com.bumptech.glide.c_2.e(view, R.id.layoutSelectMonthYear);
                                        if (layoutSelectMonthYear != null) {
                                            missingId = R.id.rvNotes;
                                            RecyclerView rvNotes = (RecyclerView) com.bumptech.glide.c_2.e(view, R.id.rvNotes);
                                            if (rvNotes != null) {
                                                missingId = R.id.tvMonth;
                                                TextView tvMonth = (TextView) com.bumptech.glide.c_2.e(view, R.id.tvMonth);
                                                if (tvMonth != null) {
                                                    missingId = R.id.tvNoData;
                                                    TextView tvNoData = (TextView) com.bumptech.glide.c_2.e(view, R.id.tvNoData);
                                                    if (tvNoData != null) {
                                                        // Reached only when all twelve lookups succeed; the
                                                        // inflated root is cast to ConstraintLayout, so
                                                        // fragment_calendar's root must be one.
                                                        DrawerCalendarBinding drawerCalendarBinding = new DrawerCalendarBinding((ConstraintLayout) view, calendarLayout, calendarView, icDropDown, icLeftArrow, icNoData, icRightArrow, layoutMonthChange, layoutNoData, layoutSelectMonthYear, rvNotes, tvMonth, tvNoData);
                                                        this.binding = drawerCalendarBinding;
                                                        ViewModelFactory viewModelFactory = new ViewModelFactory(M());
                                                        // The provider uses this fragment as owner, so this
                                                        // view model is separate from the one NoteFragment
                                                        // gets through its own provider.
                                                        this.viewModel = (NoteViewModel2) new ViewModelProvider(this, viewModelFactory).get(NoteViewModel2.class);
                                                        DrawerCalendarBinding drawerCalendarBinding2 = getBinding();
                                                        // Both branches return the same root view, whatever
                                                        // layoutType holds.
                                                        switch (drawerCalendarBinding2.layoutType) {
                                                            case 1:
                                                                ConstraintLayout root1 = (ConstraintLayout) drawerCalendarBinding2.rootView;
                                                                o_2.h(root1, "getRoot(...)");
                                                                return root1;
                                                            default:
                                                                ConstraintLayout root = (ConstraintLayout) drawerCalendarBinding2.rootView;
                                                                o_2.h(root, "getRoot(...)");
                                                                return root;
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
        }
        // Reached when a lookup returns null, with missingId still holding that view's ID; for
        // example, a layout without tvMonth ends here with R.id.tvMonth's resource name in the
        // NullPointerException message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    /**
     * Returns the binding set in z; if binding is still null, it fails instead of returning null.
     */
    public final DrawerCalendarBinding getBinding() {
        DrawerCalendarBinding drawerCalendarBinding = this.binding;
        if (drawerCalendarBinding != null) {
            return drawerCalendarBinding;
        }
        o_2.h0("binding");
        throw null;
    }
    /**
     * Builds the day-month-year key that filterNotesByDate compares with each Note.date. Day and
     * month below 10 get a leading "0" and the year is not padded, so selectedDay 5 and
     * selectedMonth 11 give "05-11-" followed by selectedYear. This must match the strings stored
     * in Note.date, or no note matches.
     */
    public final String getSelectedDate() {
        int i = selectedDay;
        Object valueOf = i < 10 ? StringHelper.concat("0", i) : Integer.valueOf(i);
        int i2 = selectedMonth;
        Object valueOf2 = i2 < 10 ? StringHelper.concat("0", i2) : Integer.valueOf(i2);
        return valueOf + "-" + valueOf2 + "-" + selectedYear;
    }

    public final void initCalendar() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so adding 1 gives the 1-based month used across this class:
        // January becomes 1 and December 12.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        selectedMonth = currentMonth;
        selectedYear = currentYear;
        selectedDay = currentDay;
        CalendarState.day = currentDay;
        CalendarState.month = currentMonth;
        CalendarState.year = currentYear;
        ((CalendarView) getBinding().imageClose).selectDate(currentYear, currentMonth, currentDay);
        // imageClose holds the CalendarView in this binding; selectDate and scrollToDate both
        // receive the same 1-based month.
        CalendarView calendarView = (CalendarView) getBinding().imageClose;
        o_2.h(calendarView, "calendarView");
        CalendarView.scrollToDate(calendarView, currentYear, currentMonth, currentDay);
        TextView textView = (TextView) getBinding().layoutTrailingIcons;
        BaseActivity.Companion.getClass();
        textView.setText(o_2.y(AppContext.getContext(), currentMonth) + " " + currentYear);
        // This initial fill does not depend on the listeners, which are attached only after it.
        filterNotesByDate();
        ((CalendarView) getBinding().imageClose).setOnMonthChangeListener(this);
        ((CalendarView) getBinding().imageClose).setOnCalendarSelectListener(this);
        CalendarView calendarView2 = (CalendarView) getBinding().imageClose;
        // The week start is read from pref_start_day_week: 1 selects Sunday, 2 Monday and 3
        // Saturday. A missing key defaults to 2, and any other value leaves the calendar's current
        // setting in place.
        int i2 = o_2.A(this).prefs.getInt("pref_start_day_week", 2);
        if (i2 == 1) {
            calendarView2.setWeekStartSunday();
        } else if (i2 != 2) {
            if (i2 == 3) {
                calendarView2.setWeekStartSaturday();
            }
        } else {
            calendarView2.setWeekStartMonday();
        }
        o_2.J("open_CalendarFragment", "open", "CalendarFragment");
    }

    /**
     * When notes is non-empty, shows rvNotes and hides layoutNoData. The first such call builds
     * the NotesAdapter, and later calls pass notes to filterNotes with an empty string. When notes
     * is empty, only the visibility changes, and any existing adapter is left as it is.
     */
    public final void refreshNotes() {
        DrawerCalendarBinding drawerCalendarBinding = getBinding();
        ArrayList arrayList = notes;
        if (!arrayList.isEmpty()) {
            // layoutRoot holds the notes RecyclerView and textCurrentDate the no-data layout, as
            // the labels next to them show.
            RecyclerView recyclerView = (RecyclerView) drawerCalendarBinding.layoutRoot;
            o_2.h(recyclerView, "rvNotes");
            ViewUtils.show(recyclerView);
            LinearLayout linearLayout = (LinearLayout) drawerCalendarBinding.textCurrentDate;
            o_2.h(linearLayout, "layoutNoData");
            linearLayout.setVisibility(View.GONE);
            // The adapter is built lazily, so noteAdapter stays unset until the first call that
            // finds notes for the selected date.
            if (((RecyclerView) getBinding().layoutRoot).getAdapter() == null) {
                BaseActivity.Companion.getClass();
                Context context = AppContext.getContext();
                CalendarItemClickHandler calendarItemClickHandler = new CalendarItemClickHandler(this);
                CalendarClickHandler calendarClickHandler = new CalendarClickHandler(this, 1);
                this.noteAdapter = new NotesAdapter(context, arrayList, calendarItemClickHandler, calendarClickHandler);
                RecyclerView notesView = (RecyclerView) getBinding().layoutRoot;
                NotesAdapter notesAdapter = this.noteAdapter;
                if (notesAdapter == null) {
                    o_2.h0("noteAdapter");
                    throw null;
                }
                notesView.setAdapter(notesAdapter);
                return;
            }
            // This branch runs only once rvNotes already has an adapter, and noteAdapter is
            // assigned just before that adapter is set.
            NotesAdapter notesAdapter = this.noteAdapter;
            if (notesAdapter != null) {
                notesAdapter.filterNotes("", arrayList);
                return;
            } else {
                o_2.h0("noteAdapter");
                throw null;
            }
        }
        RecyclerView recyclerView2 = (RecyclerView) drawerCalendarBinding.layoutRoot;
        o_2.h(recyclerView2, "rvNotes");
        recyclerView2.setVisibility(View.GONE);
        LinearLayout linearLayout2 = (LinearLayout) drawerCalendarBinding.textCurrentDate;
        o_2.h(linearLayout2, "layoutNoData");
        ViewUtils.show(linearLayout2);
    }

    /**
     * Rebuilds notes from the repository's notesLive value, not from the observed viewModel.notes.
     * It keeps each Note whose date o_2.b matches against getSelectedDate(), then calls
     * refreshNotes to update the views.
     */
    public final void filterNotesByDate() {
        notes.clear();
        NoteViewModel2 noteViewModel = this.viewModel;
        if (noteViewModel == null) {
            o_2.h0("viewModel");
            throw null;
        }
        // The live data holds null until a value has been set.
        Object value = ((LiveData) noteViewModel.repository.notesLive).getValue();
        List list = (List) value;
        ArrayList arrayList;
        // A null value gives an empty list, so refreshNotes shows the no-data layout.
        if (list != null) {
            arrayList = new ArrayList();
            for (Object next : list) {
                if (o_2.b(((Note) next).date, getSelectedDate())) {
                    arrayList.add(next);
                }
            }
        } else {
            arrayList = new ArrayList();
        }
        notes.addAll(arrayList);
        refreshNotes();
    }

    /**
     * Keeps selectedDay, capped at the new month's last day, so the calendar scrolls to that day
     * number in the new month and the list shows that day's notes. month is stored as received
     * into the 1-based selectedMonth.
     */
    @Override
    public final void onMonthChange(int year, int month) {
        ((TextView) getBinding().layoutTrailingIcons).setText(o_2.y(N(), month) + " " + year);
        selectedMonth = month;
        selectedYear = year;
        Calendar monthStart = Calendar.getInstance();
        monthStart.clear();
        // Calendar months are 0-based, hence month - 1. The clear() above leaves no fields from
        // the current time, so only year, month and day 1 are set before getActualMaximum reads
        // the month length.
        monthStart.set(year, month - 1, 1);
        // Example: selectedDay 31 moving to month 4 gives a maximum of 30, so selectedDay becomes
        // 30; moving to month 2 of a non-leap year gives 28.
        selectedDay = Math.min(selectedDay, monthStart.getActualMaximum(Calendar.DAY_OF_MONTH));
        CalendarState.day = selectedDay;
        CalendarView calendarView = (CalendarView) getBinding().imageClose;
        o_2.h(calendarView, "calendarView");
        // CalendarState.day is written before this scroll, and month and year only after it, so
        // during the scroll CalendarState holds the new day with the old month and year.
        CalendarView.scrollToDate(calendarView, selectedYear, selectedMonth, selectedDay);
        CalendarState.month = selectedMonth;
        CalendarState.year = selectedYear;
        filterNotesByDate();
    }

    /**
     * Only the day comes from calendarDay; month and year keep the values last set by initCalendar
     * or onMonthChange, and all three are copied into CalendarState before filtering.
     */
    @Override
    public final void onCalendarSelect(calendar.view.Calendar calendarDay) {
        o_2.f(calendarDay);
        selectedDay = calendarDay.day;
        CalendarState.day = selectedDay;
        CalendarState.month = selectedMonth;
        CalendarState.year = selectedYear;
        filterNotesByDate();
    }

    @Override
    public final void onCalendarOutOfRange() {
    }

    // Event Bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCurrentDayClick(CurrentDayClick currentDayClick) {
        o_2.i(currentDayClick, "currentDayClick");
        // Delivered on the main thread; going through initCalendar also reattaches both listeners
        // and rereads the week-start preference.
        initCalendar();
    }
    /**
     * Applies the same 1/2/3 mapping as initCalendar, using the event's startDay. Any other value
     * returns with nothing changed, and the preference itself is not written here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onStartDayChange(WeekStartDay week) {
        o_2.i(week, "week");
        CalendarView calendarView = (CalendarView) getBinding().imageClose;
        if (week.startDay != 1) {
            if (week.startDay != 2) {
                if (week.startDay != 3) return;
                calendarView.setWeekStartSaturday();
            } else {
                calendarView.setWeekStartMonday();
            }
        } else {
            calendarView.setWeekStartSunday();
        }
    }
}
