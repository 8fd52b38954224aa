/*
 * Shows a list of notes in a RecyclerView with an archive empty placeholder, laid out as a grid or
 * a list according to the stored preference. onCreateView inflates the binding and gets
 * NoteViewModel2 through ViewModelFactory. It then attaches ArchiveObserver callbacks to the view
 * model's categories and messageLiveData, and builds the layout manager, the note adapter and the
 * category adapter in that order. allNotes is the source, and displayedNotes is the copy that
 * updateNoteList and reloadNotes refresh. EventBus registration spans onCreate to onDestroy, and
 * most methods need binding or viewModel, so they must run after onCreateView.
 */
package com.galrovel.easynotepad.views.fragments;

import com.galrovel.easynotepad.R;

import app.viewmodel.ViewModelFactory;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.adapters.MultiItemAdapter;
import app.adapters.NotesAdapter;
import app.base.EventListGrid;
import app.binding.FragmentNoteBinding;
import app.callbacks2.ArchiveActionHandler;
import app.callbacks2.ArchiveClickHandler;
import app.callbacks2.ArchiveObserver;
import app.callbacks2.ArchiveResultCallback;
import app.callbacks2.ArchiveSortCoroutine;
import app.note.Note;
import app.sync.NoteViewModel2;


import helpers.AppExtensions;
import ga.o_2;


import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.ViewUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ArchiveFragment extends Fragment {

    /**
     * Assigned in onCreateView and read through getBinding, which throws NullPointerException
     * while this is still null.
     */
    public FragmentNoteBinding binding;
    public NoteViewModel2 viewModel;
    /**
     * The three lists are final and only ever changed in place, so the references passed to the
     * adapters stay the same instances.
     */
    public final ArrayList categories = new ArrayList();
    public final ArrayList allNotes = new ArrayList();
    /**
     * The list given to NotesAdapter; updateNoteList clears it and copies allNotes into it.
     */
    public final ArrayList displayedNotes = new ArrayList();
    public NotesAdapter noteAdapter;
    public static final int DEFAULT_FILTER;
    public MultiItemAdapter categoryAdapter;
    /**
     * Starts at -1 and is copied into the category adapter's selectedPosition by setupCategoryTab.
     */
    public int selectedCategoryId = -1;
    /**
     * Index into displayedNotes read by lockNote; it must be in range then, or get throws
     * IndexOutOfBoundsException.
     */
    public int selectedNotePosition;
    /**
     * Calling registerForActivityResult from a field initializer runs it during construction,
     * which meets the rule that launchers be registered before the fragment is created; the two
     * launchers differ only in the int passed to ArchiveResultCallback.
     */
    public final ActivityResultLauncher firstLauncher = this.registerForActivityResult(
            new StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new ArchiveResultCallback(this, 0));
    public final ActivityResultLauncher secondLauncher = this.registerForActivityResult(
            new StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new ArchiveResultCallback(this, 1));

    /**
     * The throw null raises NullPointerException, so a call made before onCreateView fails at
     * once.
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
     * Builds a new MultiItemAdapter over the shared categories list on each call, with
     * ArchiveActionHandler code 0 for its items, and marks selectedCategoryId as the selected
     * position before attaching it.
     */
    public final void setupCategoryTab() {
        categoryAdapter = new MultiItemAdapter(
                0,
                this.requireActivity(),
                categories,
                new ArchiveActionHandler(this, 0)
        );
        getCategoryAdapter().selectedPosition = selectedCategoryId;
        getBinding().rvCategory.setAdapter(getCategoryAdapter());
        getCategoryAdapter().notifyDataSetChanged();
    }

    /**
     * Creates a fresh NotesAdapter over displayedNotes and attaches it to rvNotes, replacing any
     * earlier adapter. ArchiveClickHandler is the first listener and ArchiveActionHandler code 2
     * is the second.
     */
    public final void setupNoteAdapter() {
        FragmentActivity context = this.requireActivity();

        ArchiveClickHandler itemClickListener = new ArchiveClickHandler(0, this);

        ArrayList displayedNotes1 = this.displayedNotes;
        ArchiveActionHandler longClick = new ArchiveActionHandler(this, 2);
        this.noteAdapter = new NotesAdapter(context, displayedNotes1, itemClickListener, longClick);
        this.getBinding().rvNotes.setAdapter(this.noteAdapter);
    }

    /**
     * Picks a two-column GridLayoutManager when the grid preference is set, otherwise a vertical,
     * non-reversed LinearLayoutManager (orientation 1); the cast compiles because
     * GridLayoutManager extends LinearLayoutManager. The adapter is notified only if one exists,
     * and on the first call from onCreateView it does not yet.
     */
    public final void updateLayoutManager() {
        this.getBinding().rvNotes.setLayoutManager(AppExtensions.getPrefs(this).isGrid() ?
                (LinearLayoutManager) (new GridLayoutManager(this.requireActivity(), 2))
                    : (new LinearLayoutManager(this.requireActivity(), 1, false)));
        Object currentAdapter = this.noteAdapter;
        if (currentAdapter != null) {
            RecyclerView.Adapter adapter = (NotesAdapter) currentAdapter;
            if (currentAdapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                throw null;
            }
        }
    }

    /**
     * Changes the Note object held in displayedNotes in place, so the shown list already carries
     * isLock before updateNote saves it and the locked toast appears.
     */
    public final void lockNote() {
        Object item = this.displayedNotes.get(this.selectedNotePosition);
        Note selectedNote = (Note) item;
        selectedNote.isLock = true;
        NoteViewModel2 currentViewModel = this.viewModel;
        if (currentViewModel != null) {
            NoteViewModel2 model = currentViewModel;
            model.updateNote(selectedNote);
            String message = this.getString(R.string.locked);
            AppExtensions.showToast(this, 1, message);
        } else {
            throw null;
        }
    }

    /**
     * Copies allNotes into displayedNotes with no filtering, then notifies the adapter, or creates
     * one if none exists yet. Example: an empty allNotes leaves displayedNotes empty, so rvNotes
     * is hidden and loutNoData shown.
     */
    public final void updateNoteList() {
        this.displayedNotes.clear();
        this.displayedNotes.addAll(this.allNotes);
        if (this.noteAdapter != null) {
            NotesAdapter currentAdapter = this.noteAdapter;
            if (currentAdapter != null) {
                NotesAdapter adapter = currentAdapter;
                adapter.notifyDataSetChanged();
            } else {
                throw null;
            }
        } else {
            this.setupNoteAdapter();
        }
        if (this.displayedNotes.isEmpty()) {
            // Exactly one of the list and the empty
            // placeholder is shown.
            this.getBinding().rvNotes.setVisibility(View.GONE);
            this.getBinding().loutNoData.setVisibility(View.VISIBLE);
        } else {
            this.getBinding().rvNotes.setVisibility(View.VISIBLE);
            this.getBinding().loutNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Throws NullPointerException until setupCategoryTab has assigned categoryAdapter.
     */
    public final MultiItemAdapter getCategoryAdapter() {
        MultiItemAdapter currentAdapter = this.categoryAdapter;
        if (currentAdapter != null) {
            return currentAdapter;
        } else {
            throw null;
        }
    }


    /**
     * ThreadMode.MAIN makes EventBus deliver on the main thread, which updateLayoutManager needs
     * because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventListGrid(EventListGrid event) {
        this.updateLayoutManager();
    }

    public final void reloadNotes() {
        // Notes are handled in the background; an empty list refreshes the view directly
        if (!allNotes.isEmpty()) {
            // launch starts the block at once (CoroutineStart.DEFAULT) on Dispatchers.getIO() in
            // GlobalScope rather than a lifecycle scope; ArchiveSortCoroutine receives this
            // fragment.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new ArchiveSortCoroutine(ArchiveFragment.this, null));
        } else {
            this.updateNoteList();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Order matters: viewModel must exist before the observers attach, and the layout, adapter and
     * category setup all read the binding inflated first.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNoteBinding.inflate(this.getLayoutInflater(), container);
        ViewModelProvider.Factory factory = new ViewModelFactory(this.requireActivity());
        // The provider is scoped to this fragment, so the view model lives as long as the fragment
        // rather than its view.
        this.viewModel = (new ViewModelProvider(this, factory)).get(NoteViewModel2.class);
        this.getBinding().layoutCategoryTab.setVisibility(View.GONE);
        NoteViewModel2 currentViewModel = this.viewModel;
        if (currentViewModel != null) {
            NoteViewModel2 model = currentViewModel;
            Observer firstObserver = new ArchiveObserver(this, 0);
            // Both observers use the view lifecycle as owner, so they are removed when the view
            // is destroyed.
            model.categories.observe(this.getViewLifecycleOwner(), firstObserver);
            Observer secondObserver = new ArchiveObserver(this, 1);
            model.messageLiveData.observe(this.getViewLifecycleOwner(), secondObserver);
            this.updateLayoutManager();
            this.setupNoteAdapter();
            this.setupCategoryTab();
            AppCompatImageView iconFilter = this.getBinding().icFilter;
            ArchiveActionHandler gestureAction = new ArchiveActionHandler(this, 1);
            ViewUtils.setClickListener(iconFilter, gestureAction, false);
            this.getBinding().icNoData.setImageDrawable(ContextCompat.getDrawable(this.requireActivity(), R.drawable.ic_note_no_data_archive));
            this.getBinding().tvNoData.setText(this.getString(R.string.no_notes_archive));
            LinearLayout root = this.getBinding().rootView;
            return root;
        } else {
            throw null;
        }

    }

    static {
        // Static initializer fixing DEFAULT_FILTER at 0.
        DEFAULT_FILTER = 0;
    }
}
