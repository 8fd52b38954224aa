package com.galrovel.easynotepad.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import app.note.Note;

import com.galrovel.easynotepad.database.NoteDatabase;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** The note editor started the way the app starts it: a new note (Home's add button) or a stored one. */
@RunWith(RobolectricTestRunner.class)
public class EditNoteActivityTest {

    @After
    public void tearDown() {
        if (NoteDatabase.instance != null) {
            NoteDatabase.instance.close();
            NoteDatabase.instance = null;
        }
    }

    private static ActivityController<EditNoteActivity> open(Note note, boolean isNew) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditNoteActivity.class);
        intent.putExtra("isAddNew", isNew);
        intent.putExtra("Notes_data", note);
        return Robolectric.buildActivity(EditNoteActivity.class, intent).setup();
    }

    private static void ready(EditNoteActivity activity) {
        for (com.galrovel.easynotepad.editor.RichEditor editor :
                new com.galrovel.easynotepad.editor.RichEditor[]{activity.binding.bodyEditor, activity.binding.titleEditor}) {
            ShadowWebView web = shadowOf(editor);
            web.getWebViewClient().onPageFinished(editor, "file:///android_asset/editor.html");
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The columns of the one stored note, read as the database holds them. */
    private static String[] row(EditNoteActivity activity, String columns) {
        await(() -> count(activity) == 1);
        try (Cursor c = NoteDatabase.migration.getDatabase(activity).getOpenHelper().getReadableDatabase()
                .query("SELECT " + columns + " FROM notes")) {
            c.moveToFirst();
            String[] values = new String[c.getColumnCount()];
            for (int i = 0; i < values.length; i++) {
                values[i] = c.getString(i);
            }
            return values;
        }
    }

    private static int count(EditNoteActivity activity) {
        try (Cursor c = NoteDatabase.migration.getDatabase(activity).getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM notes")) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void newNoteTypedAndFormattedIsSavedOnBack() {
        Note fresh = new Note();
        EditNoteActivity activity = open(fresh, true).get();
        ready(activity);
        activity.binding.bodyEditor.setHtml("Shopping");
        activity.binding.titleEditor.requestFocus();
        activity.binding.titleEditor.setHtml("Milk and bread");
        activity.binding.colorSwatch15.performClick();
        assertTrue(activity.binding.colorSwatch15.isSelected());
        assertEquals("javascript:RE.setBold();", shadowOf(activity.binding.bodyEditor).getLastEvaluatedJavascript());

        activity.getOnBackPressedDispatcher().onBackPressed();
        await(activity::isFinishing);
        String[] row = row(activity, "title, description");
        assertEquals("Shopping", row[0]);
        assertEquals("Milk and bread", row[1]);
    }

    private static void menu(EditNoteActivity activity, int buttonId) {
        activity.binding.boldIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment dialog = activity.getSupportFragmentManager().getFragments().get(
                activity.getSupportFragmentManager().getFragments().size() - 1);
        dialog.requireView().findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void storedNoteBookmarkedFromTheMenuIsUpdatedOnBack() {
        EditNoteActivity activity = openStored("Plan");
        menu(activity, com.galrovel.easynotepad.R.id.btnBookmark);
        // A stored note is saved at once when bookmarked.
        await(() -> "1".equals(row(activity, "isBookmark")[0]));
        activity.binding.titleEditor.setHtml("Walk the dog");
        long edited = System.currentTimeMillis();
        activity.getOnBackPressedDispatcher().onBackPressed();
        await(() -> "Walk the dog".equals(row(activity, "description")[0]));
        assertEquals("1", row(activity, "isBookmark")[0]);
        assertTrue(Long.parseLong(row(activity, "lastModification")[0]) >= edited);
    }

    @Test
    public void shareAsTextHandsTitleAndBodyToTheChooser() {
        Note note = new Note();
        note.title = "Plan";
        note.noteDescription = "Walk";
        EditNoteActivity activity = open(note, false).get();
        ready(activity);
        menu(activity, com.galrovel.easynotepad.R.id.btnShareText);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Plan\n---------------------------------------------\nWalk", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareAsPngHandsTheNoteImageToTheChooser() {
        Note note = new Note();
        note.title = "Plan";
        EditNoteActivity activity = open(note, false).get();
        ready(activity);
        menu(activity, com.galrovel.easynotepad.R.id.btnSharePng);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        android.net.Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(uri.toString().startsWith("content://com.galrovel.easynotepad.fileprovider/"));
        // The capture's header is gone again and the editor's own bars are back.
        assertEquals(android.view.View.GONE, activity.binding.reminderPanel.getVisibility());
        assertEquals(android.view.View.VISIBLE, activity.binding.shareRow.getVisibility());
    }

    private static String lastScript(com.galrovel.easynotepad.editor.RichEditor editor) {
        return shadowOf(editor).getLastEvaluatedJavascript();
    }

    @Test
    public void toolbarRunsEachCommandInTheFocusedEditor() {
        EditNoteActivity activity = open(new Note(), true).get();
        ready(activity);
        app.binding.NoteEditorBinding b = activity.binding;
        // The body editor gains focus: the editor bar shows and commands go to it.
        b.titleEditor.getOnFocusChangeListener().onFocusChange(b.titleEditor, true);
        assertEquals(android.view.View.VISIBLE, b.formatScroll.getVisibility());
        b.colorSwatch18.performClick();
        assertTrue(lastScript(b.titleEditor).startsWith("javascript:RE.setTextColor('#"));
        b.colorSwatch9.performClick();
        assertTrue(lastScript(b.titleEditor).startsWith("javascript:RE.setTextBackgroundColor('#"));
        b.imagePreview2.performClick();
        assertEquals("javascript:RE.removeTextBackgroundColor();", lastScript(b.titleEditor));
        b.colorSwatch1.performClick();
        assertEquals("javascript:RE.setJustifyCenter();", lastScript(b.titleEditor));
        b.checkIcon.performClick();
        assertEquals("javascript:RE.setBullets();", lastScript(b.titleEditor));
        b.formatRow.performClick();
        app.binding.PopupSizeBinding popup = activity.getPopUpBinding();
        popup.tvSize24.performClick();
        assertEquals("javascript:RE.setFontSize('4');", lastScript(b.titleEditor));
        assertEquals("24", b.footnoteLabel.getText().toString());
        b.quoteIcon.performClick();
        assertEquals("javascript:RE.undo();", lastScript(b.titleEditor));
        assertEquals("javascript:RE.undo();", lastScript(b.bodyEditor));

        // The title gains focus: the editor bar hides and commands go to the title.
        b.bodyEditor.getOnFocusChangeListener().onFocusChange(b.bodyEditor, true);
        assertEquals(android.view.View.GONE, b.formatScroll.getVisibility());
        b.colorSwatch15.performClick();
        assertEquals("javascript:RE.setBold();", lastScript(b.bodyEditor));
        assertTrue(b.colorSwatch15.isSelected());
    }

    @Test
    public void toolbarFollowsTheCaretReportedByTheEditor() {
        EditNoteActivity activity = open(new Note(), true).get();
        ready(activity);
        app.binding.NoteEditorBinding b = activity.binding;
        app.callbacks.JsSelectionBridge bridge = (app.callbacks.JsSelectionBridge)
                shadowOf(b.titleEditor).getJavascriptInterface("Android");
        bridge.onSelection("{\"text\":\"Milk\",\"bold\":true,\"italic\":false,\"underline\":true,"
                + "\"strikethrough\":false,\"alignment\":\"right\",\"textSize\":\"5\","
                + "\"textColor\":\"rgb(0, 0, 0)\",\"textBackgroundColor\":\"rgba(0, 0, 0, 0)\","
                + "\"hasBullets\":false,\"hasNumbers\":true}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(b.colorSwatch15.isSelected());
        assertTrue(!b.imagePreview1.isSelected());
        assertTrue(b.avatarImage.isSelected());
        assertTrue(b.colorSwatch3.isSelected());
        assertEquals("28", b.footnoteLabel.getText().toString());
        assertEquals(b.fontIcon4.getId(), activity.selectedViewId);
    }

    @Test
    public void readModeLockAndDuplicateFromTheMenu() {
        Note note = new Note();
        note.title = "Plan";
        note.noteDescription = "Walk";
        EditNoteActivity activity = open(note, true).get();
        ready(activity);
        menu(activity, com.galrovel.easynotepad.R.id.btnReadMode);
        assertTrue(activity.viewModel.getNote().isReadMode);
        assertEquals(android.view.View.GONE, activity.binding.formatScroll.getVisibility());
        assertTrue(!activity.binding.quoteIcon.isClickable());

        // No device lock here: the app's own lock screen is asked.
        menu(activity, com.galrovel.easynotepad.R.id.btnLock);
        assertEquals(LockActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

        menu(activity, com.galrovel.easynotepad.R.id.btnDuplicateNote);
        await(() -> count(activity) == 1);
        assertEquals("Plan", row(activity, "title")[0]);
    }

    @Test
    public void detailsCountTheWordsAndCharactersOfTheText() {
        Note note = new Note();
        note.title = "<b>Plan</b>";
        note.noteDescription = "Walk the dog";
        EditNoteActivity activity = open(note, true).get();
        ready(activity);
        menu(activity, com.galrovel.easynotepad.R.id.btnDetails);
        android.view.View view = activity.getSupportFragmentManager().getFragments()
                .get(activity.getSupportFragmentManager().getFragments().size() - 1).requireView();
        assertEquals("4", ((android.widget.TextView) view.findViewById(com.galrovel.easynotepad.R.id.tv_words)).getText().toString());
        assertEquals("17", ((android.widget.TextView) view.findViewById(com.galrovel.easynotepad.R.id.tv_characters)).getText().toString());
    }

    @Test
    public void addNotesDialogOpensTheEditorOnANewChecklist() {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        com.galrovel.easynotepad.views.bottomSheets.AddNotesDialog dialog = new com.galrovel.easynotepad.views.bottomSheets.AddNotesDialog();
        dialog.show(host.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        dialog.requireView().findViewById(com.galrovel.easynotepad.R.id.btnCheckList).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(EditNoteActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("isAddNew", false));
        assertTrue(((Note) intent.getSerializableExtra("Notes_data")).isCheckList);
    }

    /** A stored note: saved once as new, then opened again as the note cards open it. */
    private static EditNoteActivity openStored(String title) {
        Note fresh = new Note();
        fresh.title = title;
        EditNoteActivity first = open(fresh, true).get();
        first.getOnBackPressedDispatcher().onBackPressed();
        Note stored = new Note();
        stored.noteId = Integer.parseInt(row(first, "id")[0]);
        stored.title = title;
        EditNoteActivity activity = open(stored, false).get();
        ready(activity);
        return activity;
    }

    private static void confirm(EditNoteActivity activity) {
        androidx.fragment.app.Fragment dialog = activity.getSupportFragmentManager().getFragments().get(
                activity.getSupportFragmentManager().getFragments().size() - 1);
        dialog.requireView().findViewById(com.galrovel.easynotepad.R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void archiveAndDeleteAfterConfirmation() {
        EditNoteActivity activity = openStored("Plan");
        menu(activity, com.galrovel.easynotepad.R.id.btnArchive);
        confirm(activity);
        assertTrue(activity.isFinishing());
        await(() -> "1".equals(row(activity, "icArchive")[0]));

        EditNoteActivity again = open(activity.viewModel.getNote(), false).get();
        ready(again);
        menu(again, com.galrovel.easynotepad.R.id.btnDelete);
        confirm(again);
        assertTrue(again.isFinishing());
        await(() -> "1".equals(row(again, "isTrash")[0]));
    }

    /** Clicks the row at position in a list of the topmost dialog (or the given view tree). */
    private static void clickRow(android.view.View root, int listId, int position) {
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(listId);
        list.scrollToPosition(position);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static android.view.View topDialog(EditNoteActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<androidx.fragment.app.Fragment> shown = activity.getSupportFragmentManager().getFragments();
        return shown.get(shown.size() - 1).requireView();
    }

    @Test
    public void fontBackgroundAndCategoryChosenInTheEditorAreSaved() {
        Note note = new Note();
        note.title = "Plan";
        EditNoteActivity activity = open(note, true).get();
        ready(activity);
        app.binding.NoteEditorBinding b = activity.binding;

        b.fontIcon2.performClick();
        android.view.View fonts = topDialog(activity);
        clickRow(fonts, com.galrovel.easynotepad.R.id.recyclerViewFontStyle, 3);
        fonts.findViewById(com.galrovel.easynotepad.R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("futura", activity.fontName);
        assertEquals("javascript:RE.setFontFamily('futura');", lastScript(b.titleEditor));

        b.alignIcon.performClick();
        clickRow(topDialog(activity), com.galrovel.easynotepad.R.id.recyclerViewBg, 2);
        assertEquals("bg_2", activity.getBgName());

        b.statusRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        await(() -> activity.categories.size() > 0);
        clickRow(popup.getContentView(), com.galrovel.easynotepad.R.id.rvCategory, 0);
        int category = activity.categories.get(0).noteCount;

        activity.getOnBackPressedDispatcher().onBackPressed();
        String[] saved = row(activity, "fontName, bgName, Category");
        assertEquals("futura", saved[0]);
        assertEquals("bg_2", saved[1]);
        assertEquals(String.valueOf(category), saved[2]);
    }
}
