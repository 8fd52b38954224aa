/*
 * Shows notes from the view model's reminderNotes, narrowed to one selected category, in a
 * RecyclerView that switches between a two-column grid and a vertical list. Once the view is
 * inflated and the view model obtained, the reminderNotes and categories LiveData are observed
 * through ReminderDataObserver instances that hold this fragment. filterNotes rebuilds
 * filteredNotes from allNotes and allCategories, and then swaps which of the note list and the
 * category tab layout is visible. The binding and both adapters are created during view setup and
 * reached through getters that fail if they are used too early. An EventBus subscription rebuilds
 * the layout manager whenever an EventListGrid event arrives.
 */
package com.galrovel.easynotepad.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.u_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MultiItemAdapter;
import app.adapters.NotesAdapter;

import app.sync.NoteViewModel2;

import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.utils.customViews.RegularTextView;

import app.callbacks2.ReminderResultHandler;
import app.callbacks2.ReminderDataObserver;
import app.callbacks2.ReminderClickHandler;
import app.callbacks2.ReminderItemClickLambda;

import f.e_2;

import app.note.Category;
import app.note.Note;

import g.c_2;

import app.binding.FragmentNoteBinding;

import app.viewmodel.ViewModelFactory;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.ThreadMode;

import utils.ViewUtils;

import org.greenrobot.eventbus.Subscribe;

import app.base.EventListGrid;

import ga.o_2;
import androidx.lifecycle.ViewModelProvider;
import org.greenrobot.eventbus.EventBus;

public final class ReminderFragment extends u_2 {

    public static final int DEFAULT_POSITION = 0;

    public FragmentNoteBinding binding;
    public NoteViewModel2 viewModel;

    /**
     * allNotes and allCategories are what filterNotes reads; filteredNotes is the list the notes
     * adapter is built over and the one lockNote indexes with selectedPosition.
     */
    public final ArrayList allCategories = new ArrayList();
    public final ArrayList allNotes = new ArrayList();
    public final ArrayList filteredNotes = new ArrayList();

    public int selectedPosition;

    public NotesAdapter noteAdapter;
    public MultiItemAdapter categoryAdapter;

    /**
     * -1 means no category is chosen; filterNotes then leaves filteredNotes empty, so the note
     * list is hidden.
     */
    public int selectedCategoryId = -1;

    /**
     * Both launchers are registered through L in field initializers, while the fragment is being
     * constructed; each pairs a c_2 with a ReminderResultHandler holding this fragment and a
     * distinct index, 0 here and 1 below.
     */
    public final e_2 requestLauncher = (e_2) L(new c_2(), new ReminderResultHandler(this, 0));

    public final e_2 pickerLauncher = (e_2) L(new c_2(), new ReminderResultHandler(this, 1));

    @Override
    public final void y(Bundle savedInstanceState) {
        super.y(savedInstanceState);
        // Paired with the EventBus.getDefault().unregister(this) call in A.
        EventBus.getDefault().register(this);
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container) {
        o_2.i(inflater, "inflater");
        View rootView = l().inflate(R.layout.fragment_reminder, container, false);
        // i2 always holds the id of the lookup in progress, so when a lookup returns null the
        // exception below names that view; e.g. a layout without rvNotes fails with the resource
        // name of R.id.rvNotes.
        int i2 = R.id.icFilter;
        AppCompatImageView imageViewFilter = (AppCompatImageView) com.bumptech.glide.c_2.e(rootView, R.id.icFilter);
        if (imageViewFilter != null) {
            i2 = R.id.icNoData;
            AppCompatImageView imageView = (AppCompatImageView) com.bumptech.glide.c_2.e(rootView, R.id.icNoData);
            if (imageView != null) {
                i2 = R.id.layout_noData;
                LinearLayout linearLayout0 = (LinearLayout) com.bumptech.glide.c_2.e(rootView, R.id.layout_noData);
                if (linearLayout0 != null) {
                    i2 = R.id.loutCategoryTab;
                    LinearLayout linearLayout1 = (LinearLayout) com.bumptech.glide.c_2.e(rootView, R.id.loutCategoryTab);
                    if (linearLayout1 != null) {
                        i2 = R.id.rvCategory;
                        RecyclerView recyclerViewCategory = (RecyclerView) com.bumptech.glide.c_2.e(rootView, R.id.rvCategory);
                        if (recyclerViewCategory != null) {
                            i2 = R.id.rvNotes;
                            RecyclerView recyclerViewNotes = (RecyclerView) com.bumptech.glide.c_2.e(rootView, R.id.rvNotes);
                            if (recyclerViewNotes != null) {
                                i2 = R.id.tvNoData;
                                RegularTextView regularTextView =
                                        (RegularTextView) com.bumptech.glide.c_2.e(rootView, R.id.tvNoData);
                                if (regularTextView != null) {
                                    // The binding is built only after every one of the seven child
                                    // lookups has returned a view.
                                    binding = new FragmentNoteBinding(
                                            (LinearLayout) rootView,
                                            imageViewFilter,
                                            imageView,
                                            linearLayout0,
                                            linearLayout1,
                                            recyclerViewCategory,
                                            recyclerViewNotes,
                                            regularTextView,
                                            1
                                    );
                                    // ViewModelProvider is scoped to this fragment, so a later
                                    // request with the same owner returns the same NoteViewModel2
                                    // instance rather than building a new one.
                                    viewModel = (NoteViewModel2) new ViewModelProvider(this, new ViewModelFactory(M())).get(NoteViewModel2.class);
                                    LinearLayout linearLayout = getBinding().rootView;
                                    o_2.h(linearLayout, "getRoot(...)");
                                    return linearLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup above returned null.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i2)));
    }

    @Override
    public final void I(View view) {
        o_2.i(view, "view");
        // viewModel is assigned in z; if it is still null here, o_2.h0 is called with the field
        // name and the method throws.
        NoteViewModel2 noteViewModel2 = viewModel;
        if (noteViewModel2 == null) {
            o_2.h0("viewModel");
            throw null;
        }
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Observers are bound to the view lifecycle owner rather than the fragment, so LiveData
        // stops delivering when the view is destroyed and a recreated view does not pile up
        // duplicate observers.
        ReminderDataObserver observer = new ReminderDataObserver(this, 1);
        noteViewModel2.reminderNotes.observe(lifecycleOwner, observer);
        NoteViewModel2 noteViewModel22 = viewModel;
        if (noteViewModel22 == null) {
            o_2.h0("viewModel");
            throw null;
        }
        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        ReminderDataObserver observer2 = new ReminderDataObserver(this, 0);
        noteViewModel22.categories.observe(lifecycleOwner2, observer2);

        // Order matters: on a first view creation noteAdapter is still unset, so
        // updateLayoutManager only installs the manager; setupNoteList then attaches the adapter
        // that filterNotes later refreshes.
        updateLayoutManager();
        setupNoteList();
        setupCategoryList();

        AppCompatImageView appCompatImageView = getBinding().icFilter;
        o_2.h(appCompatImageView, "icFilter");
        // The filter icon gets ReminderClickHandler index 1; the same class with index 0 and 2
        // serves the category and note lists.
        ViewUtils.setClickListener(appCompatImageView,
                new ReminderClickHandler(this, 1), false);
        o_2.J("open_ReminderFragment", "open", "ReminderFragment");
    }

    @Override
    public final void A() {
        g0_3 = true;
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the main thread, which setLayoutManager needs;
     * events only arrive between the register in y and the unregister in A.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventListGrid(EventListGrid event) {
        o_2.i(event, "event");
        updateLayoutManager();
    }

    public final void setupCategoryList() {
        // Each call builds a new adapter over allCategories, with ReminderClickHandler index 0 for
        // clicks.
        categoryAdapter = new MultiItemAdapter(
                        0,
                        M(),
                        allCategories,
                        new ReminderClickHandler(this, 0));
        MultiItemAdapter adapter = getCategoryAdapter();
        // The adapter's selectedPosition is seeded with selectedCategoryId, so it is -1 until a
        // category is chosen.
        adapter.selectedPosition = selectedCategoryId;
        RecyclerView recyclerView = getBinding().rvCategory;

        MultiItemAdapter adapter2 = getCategoryAdapter();

        recyclerView.setAdapter(adapter2);
        MultiItemAdapter adapter3 = getCategoryAdapter();

        adapter3.d();

    }

    public final void updateLayoutManager() {
        RecyclerView notelist = getBinding().rvNotes;
        LinearLayoutManager layoutManager;
        // M() only ensures the fragment is attached to its activity
        if (o_2.A(this).isGrid()) {
            M();
            layoutManager = new GridLayoutManager(M(), 2);
        } else {
            M();
            layoutManager = new LinearLayoutManager(M(), 1, false);
        }
        notelist.setLayoutManager(layoutManager);

        if (noteAdapter != null) {
            NotesAdapter notesAdapter = noteAdapter;
            if (notesAdapter == null) {
                o_2.h0("noteAdapter");
                throw null;
            }
            notesAdapter.d();
        }
    }

    public final void setupNoteList() {
        // The adapter is bound to filteredNotes, the list filterNotes clears and refills, with
        // ReminderItemClickLambda for item clicks and ReminderClickHandler index 2.
        NotesAdapter notesAdapter = new NotesAdapter(
                M(),
                filteredNotes,
                new ReminderItemClickLambda(this),
                new ReminderClickHandler(this, 2));
        this.noteAdapter = notesAdapter;
        RecyclerView recyclerView = getBinding().rvNotes;
        NotesAdapter notesAdapter0 = this.noteAdapter;
        if (notesAdapter0 != null) {
            recyclerView.setAdapter(notesAdapter0);
            return;
        }
        o_2.h0("noteAdapter");
        throw null;
    }

    public final void lockNote() {
        // Precondition: selectedPosition must index filteredNotes as currently filtered, otherwise
        // get throws IndexOutOfBoundsException. The Note is changed in place, and filteredNotes
        // holds the same objects as allNotes when filterNotes built it from that list.
        Object obj = filteredNotes.get(selectedPosition);
        o_2.h(obj, "get(...)");
        Note note = (Note) obj;
        note.isLock = true;
        NoteViewModel2 noteViewModel2 = viewModel;
        if (noteViewModel2 == null) {
            o_2.h0("viewModel");
            throw null;
        }
        // The in-memory note is already marked locked before the view model persists it.
        noteViewModel2.updateNote(note);

        String text = p(R.string.locked);
        o_2.h(text, "getString(...)");
        o_2.d0(this, 1, text);
    }


    /**
     * Valid only after setupCategoryList has run; before that it calls o_2.h0 with the field name
     * and throws instead of returning null.
     */
    public final MultiItemAdapter getCategoryAdapter() {
        MultiItemAdapter categoryAdapter = this.categoryAdapter;
        if (categoryAdapter != null) return categoryAdapter;
        o_2.h0("categoryAdapter");
        throw null;
    }

    /**
     * Valid only after z has built the binding; until then it throws the same way as
     * getCategoryAdapter.
     */
    public final FragmentNoteBinding getBinding() {
        FragmentNoteBinding noteBinding = this.binding;
        if (noteBinding != null) return noteBinding;
        o_2.h0("binding");
        throw null;
    }

    public final void filterNotes() {
        // The list is cleared first, so with selectedCategoryId -1 it stays empty and only the
        // adapter refresh and visibility switch below run.
        filteredNotes.clear();
        if (selectedCategoryId != -1) {
            Iterator it = allCategories.iterator();
            Category category = null;
            // Finds the first Category whose noteCount equals selectedCategoryId. When several
            // match, only the first counts; when none matches, category stays null and the
            // per-note filter below is used.
            do {
                if (it.hasNext()) {
                    Object next = it.next();

                    if (((Category) next).noteCount == selectedCategoryId) {
                        category = (Category) next;
                        break;
                    }
                } else {
                    category = null;
                    break;
                }
            } while (true);

            ArrayList list = allNotes;
            // a category of type 0 shows every note
            if (category != null && category.categoryId == 0) {
                filteredNotes.addAll(list);
            } else {
                // Keeps the notes whose category equals selectedCategoryId, in allNotes order;
                // e.g. with selectedCategoryId 3 and notes in categories 3, 5, 3, the first and
                // third are kept.
                Iterable iterable = list;
                ArrayList list2 = new ArrayList();

                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    Object element = it2.next();
                    Note note = (Note) element;
                    if (note.category == selectedCategoryId) {
                        list2.add(element);
                    }
                }
                filteredNotes.addAll(list2);
            }
        }
        // Without an adapter, setupNoteList creates one over filteredNotes instead of refreshing
        // an existing one.
        if (noteAdapter != null) {
            NotesAdapter notesAdapter = this.noteAdapter;
            if (notesAdapter == null) {
                o_2.h0("noteAdapter");
                throw null;
            }
            notesAdapter.d();
        } else {
            setupNoteList();
        }
        ArrayList arrayList0 = filteredNotes;
        FragmentNoteBinding binding = getBinding();
        // An empty result hides notesList and shows categoryTabLayout; a non-empty result does the
        // reverse.
        boolean z = !arrayList0.isEmpty();
        View view = binding.layoutCategoryTab;
        View view2 = binding.rvNotes;
        if (z) {
            view2.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
        } else {
            view2.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
        }
    }

}
