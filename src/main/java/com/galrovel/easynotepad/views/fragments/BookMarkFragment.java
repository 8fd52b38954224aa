/*
 * Shows notes in a RecyclerView, optionally filtered by a selected category, with a bookmark empty
 * placeholder and a grid or list layout taken from preferences. onCreateView only inflates the
 * binding and gets NoteViewModel2. onViewCreated then attaches BookMarkObserver callbacks to
 * categories and statusLiveData, builds the layout manager, the note adapter and the category
 * adapter, hides the category tab and logs an open event. updateNoteList rebuilds displayedNotes
 * from allNotes and categories using selectedCategoryId. EventBus registration spans onCreate to
 * onDestroy, so EventListGrid events rebuild the layout.
 */
package com.galrovel.easynotepad.views.fragments;

import com.galrovel.easynotepad.R;

import app.viewmodel.ViewModelFactory;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.adapters.MultiItemAdapter;
import app.adapters.NotesAdapter;
import app.base.AppContext;
import app.base.EventListGrid;
import app.binding.FragmentNoteBinding;
import app.callbacks2.BookMarkItemClickLambda;
import app.callbacks2.BookMarkItemClickLambda2;
import app.callbacks2.BookMarkObserver;
import app.callbacks2.BookMarkResultHandler;
import app.note.Category;
import app.note.Note;
import app.sync.NoteViewModel2;

import helpers.AppExtensions;
import ga.o_2;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.ViewUtils;

public final class BookMarkFragment extends Fragment {
    /**
     * Assigned in onCreateView; getBinding throws NullPointerException while it is null.
     */
    public FragmentNoteBinding binding;
    public NoteViewModel2 viewModel;
    /**
     * Source for both the category adapter and the category lookup in updateNoteList; it is only
     * changed in place.
     */
    public final ArrayList categories;
    public final ArrayList allNotes;
    /**
     * Refilled by updateNoteList and handed to every NotesAdapter that setupNoteAdapter builds.
     */
    public final ArrayList displayedNotes;
    public NotesAdapter noteAdapter;
    public static final int DEFAULT_FILTER;
    public MultiItemAdapter categoryAdapter;
    /**
     * Starts at -1 and is used as the category adapter's selectedPosition; updateNoteList compares
     * it with Category.noteCount and Note.category.
     */
    public int selectedCategoryId;
    /**
     * Index into displayedNotes read by lockNote.
     */
    public int selectedNotePosition;
    public final ActivityResultLauncher firstLauncher;
    public final ActivityResultLauncher secondLauncher;

    /**
     * Registering both launchers in the constructor meets the rule that registerForActivityResult
     * run before the fragment is created; the callbacks differ only in the int given to
     * BookMarkResultHandler.
     */
    public BookMarkFragment() {
        this.categories = new ArrayList();
        this.allNotes = new ArrayList();
        this.displayedNotes = new ArrayList();
        this.selectedCategoryId = -1;
        ActivityResultCallback callback = new BookMarkResultHandler(this, 0);
        this.firstLauncher = this.registerForActivityResult(new StartActivityForResult(), callback);
        callback = new BookMarkResultHandler(this, 1);
        this.secondLauncher = this.registerForActivityResult(new StartActivityForResult(), callback);
    }




    /**
     * Throws NullPointerException when called before onCreateView has set binding.
     */
    public final FragmentNoteBinding getBinding() {
        FragmentNoteBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        } else {
            throw null;
        }
    }

    /**
     * Main-thread delivery lets updateLayoutManager change the RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventListGrid(EventListGrid event) {
        this.updateLayoutManager();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * View setup is left to onViewCreated, where getViewLifecycleOwner is available to the
     * observers.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentNoteBinding.inflate(this.getLayoutInflater(), container);
        // The factory gets the context from AppContext instead of the activity; the provider is
        // still scoped to this fragment.
        Context context = AppContext.getContext();
        ViewModelProvider.Factory factory = new ViewModelFactory(context);
        this.viewModel = (new ViewModelProvider(this, factory)).get(NoteViewModel2.class);
        LinearLayout root = this.getBinding().rootView;
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NoteViewModel2 currentViewModel = this.viewModel;
        if (currentViewModel != null) {
            NoteViewModel2 model = currentViewModel;
            // Tied to the fragment's view: a tab the pager removed gets no updates.
            currentViewModel.categories.observe(this.getViewLifecycleOwner(),
                    new BookMarkObserver(this, 0));
            model.statusLiveData.observe(this.getViewLifecycleOwner(),
                    new BookMarkObserver(this, 1));
            // The layout manager is set before the adapter, so on the first view
            // updateLayoutManager finds no adapter to notify.
            this.updateLayoutManager();
            this.setupNoteAdapter();
            this.setupCategoryTab();
            AppCompatImageView filterIcon = this.getBinding().icFilter;
            ViewUtils.setClickListener(filterIcon, new
                    BookMarkItemClickLambda(this, 1), false);
            // setupCategoryTab has just filled this tab's list, but the whole tab is hidden.
            View categoryTab = this.getBinding().layoutCategoryTab;
            categoryTab.setVisibility(View.GONE);
            Context context = AppContext.getContext();
            this.getBinding().icNoData.setImageDrawable(ContextCompat.getDrawable(context,
                    R.drawable.ic_note_no_data_bookmark));
            this.getBinding().tvNoData.setText(this.getString(R.string.no_notes_bookmark));
            // Records an open event through AppExtensions.logEvent each time a view is created for
            // this fragment.
            AppExtensions.logEvent("open_BookMarkFragment", "open", "BookMarkFragment");
        } else {
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clears displayedNotes and refills it only when selectedCategoryId is not -1. The first
     * category whose noteCount equals selectedCategoryId picks the mode. Example: with
     * selectedCategoryId 4 and a category of noteCount 4 and categoryId 2, only notes with
     * category 4 are kept. If no category matches, the same filter applies.
     */
    public final void updateNoteList() {
        this.displayedNotes.clear();
        if (this.selectedCategoryId != -1) {
            Category selectedCategory = null;

            for (Object element : this.categories) {

                // The break keeps the first match if several categories share a noteCount.
                if (((Category) element).noteCount == this.selectedCategoryId) {
                    selectedCategory = (Category) element;
                    break;
                }
            }

            // A matching category with id 0 shows every note
            if (selectedCategory != null && selectedCategory.categoryId == 0) {
                this.displayedNotes.addAll(this.allNotes);
            } else {
                // Matching notes are gathered into a temporary list and added with one addAll,
                // keeping allNotes order.
                ArrayList filteredNotes = new ArrayList();

                for (Object element : this.allNotes) {
                    Note note = (Note) element;
                    if (note.category == this.selectedCategoryId) {
                        filteredNotes.add(element);
                    }
                }

                this.displayedNotes.addAll(filteredNotes);
            }
        }

        // The adapter is created here if updateNoteList runs before setupNoteAdapter has.
        if (this.noteAdapter != null) {
            NotesAdapter currentAdapter = this.noteAdapter;
            if (currentAdapter != null) {
                currentAdapter.notifyDataSetChanged();
            } else {
                throw null;
            }
        } else {
            this.setupNoteAdapter();
        }

        if (this.displayedNotes.isEmpty()) {
            // Either the list or the empty placeholder is
            // visible, never both.
            this.getBinding().rvNotes.setVisibility(View.GONE);
            this.getBinding().loutNoData.setVisibility(View.VISIBLE);
        } else {
            this.getBinding().rvNotes.setVisibility(View.VISIBLE);
            this.getBinding().loutNoData.setVisibility(View.GONE);
        }

    }

    /**
     * Replaces any existing adapter on rvNotes. BookMarkItemClickLambda2 is the first listener and
     * BookMarkItemClickLambda code 2 is the second. Both adapters are built with the AppContext
     * context.
     */
    public final void setupNoteAdapter() {
        Context context = AppContext.getContext();
        BookMarkItemClickLambda2 itemClickListener =
                new BookMarkItemClickLambda2(this);
        BookMarkItemClickLambda longClick = new BookMarkItemClickLambda(this, 2);
        ArrayList displayedNotes1 = this.displayedNotes;
        this.noteAdapter = new NotesAdapter(context, displayedNotes1, itemClickListener, longClick);
        this.getBinding().rvNotes.setAdapter(this.noteAdapter);
    }

    /**
     * Chooses a two-column grid when the grid preference is set, otherwise a vertical,
     * non-reversed list. Both are built with the AppContext context, and an existing adapter is
     * told to redraw.
     */
    public final void updateLayoutManager() {
        this.getBinding().rvNotes.setLayoutManager((!AppExtensions.getPrefs(this).isGrid()
                ? (new LinearLayoutManager(AppContext.getContext(), 1, false))
                : new GridLayoutManager(AppContext.getContext(), 2))
        );
        if (this.noteAdapter != null) {
            Object currentAdapter = this.noteAdapter;
            if (currentAdapter != null) {
                ((RecyclerView.Adapter) currentAdapter).notifyDataSetChanged();
            } else {
                throw null;
            }
        }
    }
    /**
     * Locks the Note object in displayedNotes in place, saves it through updateNote and shows a
     * toast; a selectedNotePosition outside displayedNotes throws IndexOutOfBoundsException.
     */
    public final void lockNote() {
        int position = this.selectedNotePosition;
        Object item = this.displayedNotes.get(position);
        Note selectedNote = (Note) item;
        selectedNote.isLock = true;
        NoteViewModel2 currentViewModel = this.viewModel;
        if (currentViewModel != null) {
            NoteViewModel2 model = currentViewModel;
            model.updateNote(selectedNote);
            String msg = this.getString(R.string.locked);
            AppExtensions.showToast(this, 1, msg);
        } else {
            throw null;
        }
    }

    /**
     * Each call makes a new MultiItemAdapter over categories with BookMarkItemClickLambda code 0
     * for item actions, and sets selectedCategoryId as the selected position before attaching it.
     */
    public final void setupCategoryTab() {
        this.categoryAdapter = new MultiItemAdapter(0, this.requireActivity(),
                this.categories,
                new BookMarkItemClickLambda(this, 0));
        this.getCategoryAdapter().selectedPosition = this.selectedCategoryId;
        RecyclerView categoryList = this.getBinding().rvCategory;
        RecyclerView.Adapter adapter = this.getCategoryAdapter();
        categoryList.setAdapter(adapter);
        this.getCategoryAdapter().notifyDataSetChanged();
    }

    /**
     * Throws NullPointerException until setupCategoryTab has run.
     */
    public final MultiItemAdapter getCategoryAdapter() {
        Object currentAdapter = this.categoryAdapter;
        if (currentAdapter != null) {
            return (MultiItemAdapter) currentAdapter;
        } else {
            throw null;
        }
    }

    static {
        // Static initializer setting DEFAULT_FILTER to 0.
        DEFAULT_FILTER = 0;
    }
}
