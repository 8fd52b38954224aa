/*
 * Keeps every note from the view model's notes LiveData in allNotes and refilters it into results
 * whenever the notes or the search text change. The adapter is built over that same results list,
 * so each search refills the list in place and passes it on for highlighting. A tap stores the
 * row's index in selectedPosition. A locked note first goes through the lock screen, and
 * onLockScreenResult then opens results at that index.
 */
package com.galrovel.easynotepad.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galrovel.easynotepad.R;

import java.util.ArrayList;
import java.util.List;

import app.adapters.NotesAdapter;
import app.base.BaseActivity;
import app.binding.SearchBinding;
import app.callbacks.ActivityBinder;
import app.note.Note;
import app.sync.NoteViewModel2;
import app.viewmodel.ViewModelFactory;
import ga.o_2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import utils.ViewUtils;
import androidx.core.text.HtmlCompat;

/**
 * Search over all notes: the typed text keeps the notes whose title or text contains it (any
 * case), the list highlights it, an empty result shows the no-data view, and a tap opens the note
 * (after the lock screen when it is locked).
 */
public final class SearchActivity extends BaseActivity {
    /**
     * The binding is created on the first getBinding() call and reused after that.
     */
    public final Lazy binding = LazyKt.lazy(new ActivityBinder(this, 2));
    public NoteViewModel2 viewModel;
    public final ArrayList<Note> allNotes = new ArrayList<>();
    /**
     * Cleared and refilled in place by search, never replaced, so the adapter keeps reading the
     * same list object.
     */
    public final ArrayList<Note> results = new ArrayList<>();
    public NotesAdapter adapter;
    /**
     * The index into results of the last tapped note, read again when the lock screen returns.
     */
    public int selectedPosition;

    public final SearchBinding getBinding() {
        return (SearchBinding) binding.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity-result launcher has to be registered here in onCreate, before the activity
        // starts, or the lock screen cannot be launched later.
        registerForLockScreenResult();
        setContentView(getBinding().root);
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this)).get(NoteViewModel2.class);
        // Both adapter callbacks open the note at the given position in results.
        adapter = new NotesAdapter(this, results, (position, view) -> openNote(((Number) position).intValue()),
                position -> openNote(((Number) position).intValue()));
        getBinding().rvNotes.setLayoutManager(new LinearLayoutManager(this, 1, false));
        getBinding().rvNotes.setAdapter(adapter);
        ViewUtils.setClickListener(getBinding().icBack, view -> {
            finish();
            return Unit.INSTANCE;
        }, false);
        ViewUtils.setClickListener(findViewById(R.id.icClear), view -> {
            getBinding().etSearch.setText("");
            return Unit.INSTANCE;
        }, false);
        getBinding().etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so "  milk " searches for "milk". An empty query matches
                // every note because contains("") is true.
                search(s.toString().trim());
            }
        });
        viewModel.notes.observe(this, this::onNotes);
        o_2.J("open_SearchActivity", "open", "SearchActivity");
    }

    public final void onNotes(List<Note> notes) {
        allNotes.clear();
        allNotes.addAll(notes);
        // Runs the current query again so a change to the note list keeps the filter. A null text
        // counts as an empty query.
        search(getBinding().etSearch.getText() == null ? "" : getBinding().etSearch.getText().toString().trim());
    }

    /** Keeps the notes whose title or text (without markup) contains the text, ignoring case. */
    public final void search(String text) {
        ArrayList<Note> found = new ArrayList<>();
        // The query and each note's text are both lowercased. For example, "Milk" matches a title
        // "<b>Buy MILK</b>": fromHtml drops the tags and leaves "Buy MILK", which lowercases to
        // "buy milk".
        String lower = text.toLowerCase();
        for (Note note : allNotes) {
            String title = HtmlCompat.fromHtml(note.title == null ? "" : note.title, 0).toString().toLowerCase();
            String body = HtmlCompat.fromHtml(note.noteDescription == null ? "" : note.noteDescription, 0).toString().toLowerCase();
            if (title.contains(lower) || body.contains(lower)) {
                found.add(note);
            }
        }
        results.clear();
        results.addAll(found);
        // The adapter gets the query as typed, not lowercased.
        adapter.filterNotes(text, results);
        boolean empty = results.isEmpty();
        getBinding().rvNotes.setVisibility(empty ? View.GONE : View.VISIBLE);
        getBinding().layoutNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    public final Unit openNote(int position) {
        selectedPosition = position;
        // The position indexes the filtered results, not allNotes.
        Note note = results.get(position);
        if (note.isLock) {
            // The note is not opened here; onLockScreenResult opens it once the result comes back
            // OK.
            getLockScreenActivityResultLauncher().launch(new Intent(this, LockActivity.class));
        } else {
            Intent intent = new Intent(this, EditNoteActivity.class);
            intent.putExtra("Notes_data", note);
            startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onBackPress() {
        super.onBackPress();
        finish();
    }

    /** Back from the lock screen: with the right PIN the tapped note opens in the editor. */
    @Override
    public void onLockScreenResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent intent = new Intent(this, EditNoteActivity.class);
            // Uses the index saved by openNote before the lock screen was shown.
            intent.putExtra("Notes_data", results.get(selectedPosition));
            startActivity(intent);
        }
    }
}
