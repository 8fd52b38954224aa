/*
 * Lists trashed notes and hands each emission of NoteViewModel2.trashNotes to TrashActionHandler
 * kind 2. updateNotes redraws the list and swaps in the empty-state layout when noteList holds
 * nothing. noteList is one list owned by the activity and handed to NotesAdapter; item taps go to
 * TrashItemClickHandler and item actions to TrashActionHandler kind 1. onLockScreenResult reads
 * selectedPosition, so that index must still match noteList when the lock screen returns.
 */
package com.galrovel.easynotepad.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrovel.easynotepad.R;

import java.util.ArrayList;

import app.adapters.NotesAdapter;
import app.base.BaseActivity;
import app.binding.ArchiveBinding;
import app.binding.DrawerCalendarBinding;
import app.callbacks.TrashActionHandler;
import app.callbacks.TrashItemClickHandler;
import app.note.Note;
import app.sync.NoteViewModel2;
import app.viewmodel.ViewModelFactory;
import ga.o_2;
import utils.ViewUtils;

/**
 * Deleted notes: tap opens one (after the lock screen when it is locked), a long press opens the
 * note menu with Recover (MultiActionLambda kind 11: restore, or delete forever after a
 * confirmation). activity_trash has the archive screen's ids, so it is held in an ArchiveBinding.
 */
public final class TrashActivity extends BaseActivity {
    public ArchiveBinding binding;
    public NoteViewModel2 viewModel;
    public final ArrayList<Note> noteList = new ArrayList<>();
    /**
     * Index into noteList of the note waiting on the lock screen. onLockScreenResult calls get
     * with it, which throws if the list has since shrunk below it.
     */
    public int selectedPosition;
    public NotesAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered at the very start of onCreate, ahead of any view or listener that could start
        // the lock screen.
        registerForLockScreenResult();
        View root = getLayoutInflater().inflate(R.layout.activity_trash, null, false);
        binding = new ArchiveBinding((ConstraintLayout) root, (LinearLayout) root.findViewById(R.id.layout_noData),
                DrawerCalendarBinding.bind(root.findViewById(R.id.layout_toolbar)), (RecyclerView) root.findViewById(R.id.rvNotes));
        setContentView(binding.root);
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this)).get(NoteViewModel2.class);
        binding.toolbar.imageDrawer.setVisibility(View.GONE);
        binding.toolbar.imageSearch.setVisibility(View.GONE);
        binding.toolbar.imageListGrid.setVisibility(View.GONE);
        ((View) binding.toolbar.imageClose).setVisibility(View.GONE);
        ((View) binding.toolbar.layoutCurrentDate).setVisibility(View.GONE);
        binding.toolbar.imageBack.setVisibility(View.VISIBLE);
        ((TextView) binding.toolbar.textToolbarTitle).setText(getString(R.string.trash));
        ViewUtils.setClickListener(binding.toolbar.imageBack, new TrashActionHandler(this, 0), false);
        // Two columns when isGrid() is true; otherwise a vertical list (orientation 1) that is not
        // reversed.
        binding.notesList.setLayoutManager(o_2.z(this).isGrid()
                ? new GridLayoutManager(this, 2) : new LinearLayoutManager(this, 1, false));
        // The adapter is given noteList itself, the same list that updateNotes checks for
        // emptiness.
        adapter = new NotesAdapter(this, noteList, new TrashItemClickHandler(this), new TrashActionHandler(this, 1));
        binding.notesList.setAdapter(adapter);
        TrashActionHandler listHandler = new TrashActionHandler(this, 2);
        // Observing with this activity as the lifecycle owner ties the updates to its lifecycle,
        // so emissions stop once it is destroyed.
        viewModel.trashNotes.observe(this, listHandler::invoke);
        o_2.J("open_TrashActivity", "open", "TrashActivity");
    }

    /** Redraws the list and shows the empty state when it is empty. */
    public static void updateNotes(TrashActivity activity) {
        activity.adapter.d();
        // An empty list, for example an empty trash, hides the RecyclerView and shows
        // layout_noData; a non-empty list does the reverse.
        boolean empty = activity.noteList.isEmpty();
        activity.binding.notesList.setVisibility(empty ? View.GONE : View.VISIBLE);
        activity.binding.noDataLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPress() {
        super.onBackPress();
        finish();
    }

    /** Back from the lock screen: with the right PIN the tapped note opens in the editor. */
    @Override
    public void onLockScreenResult(ActivityResult result) {
        // Any other result code, such as a cancelled lock screen, leaves the screen as it is.
        if (result.getResultCode() == RESULT_OK) {
            Intent intent = new Intent(this, EditNoteActivity.class);
            intent.putExtra("Notes_data", noteList.get(selectedPosition));
            startActivity(intent);
        }
    }
}
