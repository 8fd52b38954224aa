/*
 * Shows archived notes as a two-column grid or a vertical list, as isGrid says when the screen is
 * created. The activity owns notesList and hands that same list to NotesAdapter.
 * notifyNotesChanged sorts it in place by the sort type and order in prefs, redraws the list and
 * swaps in the empty state. onLockScreenResult opens the note at selectedPosition, so that field
 * must hold the tapped note's position when the lock screen returns.
 */
package com.galrovel.easynotepad.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.views.bottomSheets.SortDialog;

import java.util.ArrayList;
import java.util.Collections;

import app.adapters.NotesAdapter;
import app.base.BaseActivity;
import app.binding.ArchiveBinding;
import app.callbacks.ActivityBinder;
import app.callbacks.ArchiveCallback;
import app.callbacks.ArchiveItemClick;
import app.callbacks2.NoteComparator;
import app.datastore.DataStoreTask;
import app.note.Note;
import app.sync.NoteViewModel2;
import app.viewmodel.ViewModelFactory;
import ga.o_2;
import kotlin.Lazy;
import kotlin.LazyKt;
import utils.ViewUtils;

/**
 * Archived notes: tap opens one (after the lock screen when it is locked), a long press opens the
 * note menu (MultiActionLambda kind 5), the sort icon re-sorts the list (DataStoreTask kind 14).
 */
public final class ArchiveActivity extends BaseActivity {
    /**
     * Built on the first getBinding. setContentView uses its root, so later view access goes
     * through the same binding.
     */
    public final Lazy binding = LazyKt.lazy(new ActivityBinder(this, 0));
    public NoteViewModel2 viewModel;
    /**
     * Shared with the adapter, which is why sorting it in place is enough to reorder what is
     * shown.
     */
    public final ArrayList notesList = new ArrayList();
    public int selectedPosition;
    public NotesAdapter adapter;

    public final ArchiveBinding getBinding() {
        return (ArchiveBinding) binding.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerForLockScreenResult();
        setContentView(getBinding().root);
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this)).get(NoteViewModel2.class);
        // The shared toolbar keeps only the back arrow, the title and imageListGrid, which here
        // opens sorting.
        getBinding().toolbar.imageDrawer.setVisibility(View.GONE);
        getBinding().toolbar.imageSearch.setVisibility(View.GONE);
        ((View) getBinding().toolbar.imageClose).setVisibility(View.GONE);
        ((View) getBinding().toolbar.layoutCurrentDate).setVisibility(View.GONE);
        getBinding().toolbar.imageBack.setVisibility(View.VISIBLE);
        ((android.widget.TextView) getBinding().toolbar.textToolbarTitle).setText(getString(R.string.archive));
        ((android.widget.TextView) findViewById(R.id.tvNoData)).setText(R.string.no_notes_archive);
        ViewUtils.setClickListener(getBinding().toolbar.imageBack, new ArchiveCallback(this, 0), false);
        ViewUtils.setClickListener(getBinding().toolbar.imageListGrid, new SortClick(this), false);
        // Orientation 1 is LinearLayoutManager.VERTICAL. The choice is made once, so a later grid
        // or list change shows only when the screen is built again.
        getBinding().notesList.setLayoutManager(o_2.z(this).isGrid()
                ? new GridLayoutManager(this, 2) : new LinearLayoutManager(this, 1, false));
        adapter = new NotesAdapter(this, notesList, new ArchiveItemClick(this), new ArchiveCallback(this, 1));
        getBinding().notesList.setAdapter(adapter);
        ArchiveCallback listCallback = new ArchiveCallback(this, 2);
        // List updates arrive on messageLiveData and are handled by ArchiveCallback, only while
        // this activity's lifecycle is active.
        viewModel.messageLiveData.observe(this, listCallback::invoke);
        o_2.J("open_ArchiveActivity", "open", "ArchiveActivity");
    }

    /** Sorts by the saved sort preferences, redraws the list and shows the empty state when it is empty. */
    public static void notifyNotesChanged(ArchiveActivity activity) {
        // Defaults 1 and 2 apply when nothing is stored under these keys. Both values go straight
        // to NoteComparator.
        int sortType = o_2.z(activity).prefs.getInt("pref_sort_type", 1);
        int sortOrder = o_2.z(activity).prefs.getInt("pref_sort_order", 2);
        Collections.sort(activity.notesList, new NoteComparator(sortType, sortOrder, 0));
        // Redraws after the in-place sort.
        activity.adapter.d();
        // An empty list hides the RecyclerView and shows noDataLayout instead; otherwise the
        // reverse.
        boolean empty = activity.notesList.isEmpty();
        activity.getBinding().notesList.setVisibility(empty ? View.GONE : View.VISIBLE);
        activity.getBinding().noDataLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPress() {
        super.onBackPress();
        // The activity finishes after the base handling.
        finish();
    }

    /** Back from the lock screen: with the right PIN the tapped note opens in the editor. */
    @Override
    public void onLockScreenResult(ActivityResult result) {
        // Any result other than RESULT_OK opens nothing.
        if (result.getResultCode() == RESULT_OK) {
            Intent intent = new Intent(this, EditNoteActivity.class);
            // Reads the current list at selectedPosition, so the list must still hold the tapped
            // note there.
            intent.putExtra("Notes_data", (Note) notesList.get(selectedPosition));
            startActivity(intent);
        }
    }

    /** The sort icon: SortDialog, whose answer re-sorts through DataStoreTask kind 14. */
    static final class SortClick implements kotlin.jvm.functions.Function1<Object, Object> {
        final ArchiveActivity activity;

        SortClick(ArchiveActivity activity) {
            this.activity = activity;
        }

        @Override
        public Object invoke(Object view) {
            // The dialog is given a DataStoreTask of kind 14 bound to this activity to act on the
            // chosen sort.
            SortDialog sortDialog = new SortDialog(new DataStoreTask(14, activity));
            sortDialog.show(activity.getSupportFragmentManager(), sortDialog.TAG);
            // Function1 must return a value, so Unit is returned.
            return kotlin.Unit.INSTANCE;
        }
    }
}
