package com.galrovel.easynotepad.views.fragments;

import app.viewmodel.ViewModelFactory;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.u_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MultiItemAdapter;
import app.adapters.NotesAdapter;
import app.binding.FragmentNoteBinding;
import app.callbacks2.NoteActionHandler;
import app.callbacks2.NoteItemClickAction;
import app.callbacks2.NoteListObserver;
import app.callbacks2.NoteResultCallback;
import app.note.Category;
import app.note.Note;
import app.sync.NoteViewModel2;
import app.base.EventListGrid;
import utils.ViewUtils;

import com.galrovel.easynotepad.R;

import f.e_2;

import g.c_2;

import ga.o_2;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import androidx.lifecycle.ViewModelProvider;
import org.greenrobot.eventbus.EventBus;

public final class NoteFragment extends u_2 {

    public static final int INITIAL_VALUE = 0;
    public FragmentNoteBinding binding;
    public MultiItemAdapter categoryAdapter;
    public NotesAdapter noteAdapter;
    /**
     * Index into visibleNotes read by lockSelectedNote; it must point at a note still in that list
     * when the lock runs.
     */
    public int selectedNoteIndex;
    public NoteViewModel2 viewModel;
    public e_2 resultLauncher;
    public final ArrayList categories = new ArrayList();
    /**
     * allNotes is the source filterNotes reads; visibleNotes holds its result and is the list
     * handed to the notes adapter.
     */
    public final ArrayList allNotes = new ArrayList();
    public final ArrayList visibleNotes = new ArrayList();
    /**
     * -1 means no category is chosen, which makes filterNotes leave visibleNotes empty;
     * setupCategories also passes it as the category adapter's selectedPosition.
     */
    public int selectedCategoryId = -1;
    public final e_2 launcherTwo = (e_2) L(new c_2(), new NoteResultCallback(this, 1));
    @Override
    public final void x(Context context) {
        o_2.i(context, "context");
        super.x(context);
    }
    @Override
    public final void y(Bundle savedInstanceState) {
        super.y(savedInstanceState);
        EventBus.getDefault().register(this);
    }
    @Override
    public final void I(View view) {
        o_2.i(view, "view");
        resultLauncher = (e_2) L(new c_2(), new NoteResultCallback(this, 0));
        ViewModelProvider provider = new ViewModelProvider(this, new ViewModelFactory(M()));
        NoteViewModel2 noteViewModel = (NoteViewModel2) provider.get(NoteViewModel2.class);
        this.viewModel = noteViewModel;
        LifecycleOwner activity = getViewLifecycleOwner();
        NoteListObserver noteListObserver = new NoteListObserver(this, 0);
        noteViewModel.categories.observe(activity, noteListObserver);
        NoteViewModel2 noteViewModel2 = this.viewModel;
        if (noteViewModel2 == null) {
            o_2.h0("viewModel");
            throw null;
        }
        LifecycleOwner activity2 = getViewLifecycleOwner();
        NoteListObserver noteListObserver2 = new NoteListObserver(this, 1);
        noteViewModel2.notes.observe(activity2, noteListObserver2);
        // On the first run noteAdapter is still unset, so updateLayoutManager skips its adapter
        // refresh, and setupNotesAdapter then attaches the adapter.
        updateLayoutManager();
        setupNotesAdapter();
        setupCategories();
        AppCompatImageView icFilter = getBinding().icFilter;
        o_2.h(icFilter, "icFilter");
        ViewUtils.setClickListener(icFilter, new NoteActionHandler(this, 1), false);
        o_2.J("open_NoteFragment", "open", "NoteFragment");
    }
    @Override
    public final void A() {
        g0_3 = true;
        EventBus.getDefault().unregister(this);
    }
    @Override
    public final View z(LayoutInflater inflater, ViewGroup group) {
        o_2.i(inflater, "inflater");

        binding = FragmentNoteBinding.inflate(l(), group);

        LinearLayout root = getBinding().rootView;
        o_2.h(root, "getRoot(...)");
        return root;
    }
    public final FragmentNoteBinding getBinding() {
        FragmentNoteBinding currentBinding = binding;
        if (currentBinding != null) {
            return currentBinding;
        } else {
            o_2.h0("binding");
            throw null;
        }
    }
    public final MultiItemAdapter getCategoryAdapter() {
        MultiItemAdapter currentAdapter = categoryAdapter;
        if (currentAdapter != null) {
            return currentAdapter;
        } else {
            o_2.h0("categoryAdapter");
            throw null;
        }
    }

    /**
     * Creates a new MultiItemAdapter over the categories list on each call and gives it
     * selectedCategoryId as its selectedPosition before attaching it to rvCategory.
     */
    public final void setupCategories() {
        categoryAdapter = new MultiItemAdapter(0, M(), categories, new NoteActionHandler(this, 0));
        getCategoryAdapter().selectedPosition = selectedCategoryId;
        FragmentNoteBinding binding = getBinding();
        MultiItemAdapter categoryAdapter = getCategoryAdapter();
        binding.rvCategory.setAdapter(categoryAdapter);
        getCategoryAdapter().d();
    }

    /**
     * Each call replaces noteAdapter with a new one over visibleNotes and attaches it to rvNotes;
     * filterNotes falls back to this when no adapter exists yet.
     */
    public final void setupNotesAdapter() {
        FragmentActivity activity = M();
        NoteItemClickAction noteItemClickAction = new NoteItemClickAction(this);
        NoteActionHandler handler = new NoteActionHandler(this, 2);
        noteAdapter = new NotesAdapter(activity, visibleNotes, noteItemClickAction, handler);
        FragmentNoteBinding fragmentNoteBinding = getBinding();
        NotesAdapter notesAdapter = this.noteAdapter;
        if (notesAdapter == null) {
            o_2.h0("noteAdapter");
            throw null;
        }
        fragmentNoteBinding.rvNotes.setAdapter(notesAdapter);
    }

    public final void updateLayoutManager() {
        FragmentNoteBinding fragmentNoteBinding = getBinding();
        boolean isGrid = o_2.A(this).isGrid();
        RecyclerView recyclerView = fragmentNoteBinding.rvNotes;
        if (isGrid) {
            M();
            recyclerView.setLayoutManager(new GridLayoutManager(M(), 2));
        } else {
            M();
            recyclerView.setLayoutManager(new LinearLayoutManager(M(), 1, false));
        }
        if (noteAdapter != null) {
            NotesAdapter notesAdapter = this.noteAdapter;
            if (notesAdapter != null) {
                notesAdapter.d();
            } else {
                o_2.h0("noteAdapter");
                throw null;
            }
        }
    }

    /**
     * Marks the note at selectedNoteIndex in visibleNotes as locked and saves it through
     * viewModel.updateNote. An index outside visibleNotes makes get throw
     * IndexOutOfBoundsException before anything changes.
     */
    public final void lockSelectedNote() {
        Object obj = visibleNotes.get(selectedNoteIndex);
        o_2.h(obj, "get(...)");
        Note note = (Note) obj;
        note.isLock = true;
        NoteViewModel2 noteViewModel2 = viewModel;
        if (noteViewModel2 != null) {
            noteViewModel2.updateNote(note);
            String string = p(R.string.locked);
            o_2.h(string, "getString(...)");
            o_2.d0(this, 1, string);
        } else {
            o_2.h0("viewModel");
            throw null;
        }
    }

    /**
     * Rebuilds visibleNotes. With selectedCategoryId -1 it stays empty. Otherwise the first
     * Category whose noteCount equals selectedCategoryId is found: if its categoryId is 0, every
     * note is copied; if not, or if none matches, only notes whose category equals
     * selectedCategoryId are kept. Example: selectedCategoryId 4 with the matched categoryId 0
     * shows all of allNotes, while categoryId 7 shows only notes with category 4.
     */
    public final void filterNotes() {
        visibleNotes.clear();
        if (selectedCategoryId != -1) {
            Category category = null;
            Iterator it = categories.iterator();
            while (it.hasNext()) {
                Category next = (Category) it.next();
                if (next.noteCount == selectedCategoryId) {
                    category = next;
                    break;
                }
            }
            ArrayList arrayList = allNotes;
            if (category != null && category.categoryId == 0) {
                visibleNotes.addAll(arrayList);
            } else {
                ArrayList arrayList2 = new ArrayList();
                for (Object next : arrayList) {
                    if (((Note) next).category == selectedCategoryId) {
                        arrayList2.add(next);
                    }
                }
                visibleNotes.addAll(arrayList2);
            }
        }
        // If no adapter exists yet, one is built over visibleNotes, which already holds the new
        // contents.
        if (noteAdapter != null) {
            NotesAdapter notesAdapter = this.noteAdapter;
            if (notesAdapter != null) {
                notesAdapter.d();
            } else {
                o_2.h0("noteAdapter");
                throw null;
            }
        } else {
            setupNotesAdapter();
        }
        FragmentNoteBinding fragmentNoteBinding = getBinding();
        // An empty result, including the -1 case, hides rvNotes and shows loutNoData.
        if (!visibleNotes.isEmpty()) {
            fragmentNoteBinding.rvNotes.setVisibility(View.VISIBLE);
            fragmentNoteBinding.loutNoData.setVisibility(View.GONE);
            return;
        }
        fragmentNoteBinding.rvNotes.setVisibility(View.GONE);
        fragmentNoteBinding.loutNoData.setVisibility(View.VISIBLE);
    }


    // Event Bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventListGrid(EventListGrid eventListGrid) {
        o_2.i(eventListGrid, "event");
        // Delivered on the main thread; only the layout manager is replaced, and the adapter and
        // visibleNotes stay as they are.
        updateLayoutManager();
    }

}
