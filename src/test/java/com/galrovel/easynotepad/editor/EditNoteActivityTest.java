/*
 * Drives the note editor end to end under Robolectric: each test starts from the launcher into
 * Home and opens the editor, either from Home's add button or from a stored note's card. It then
 * works the toolbar, pickers and more menu, and checks the JavaScript sent to the two RichEditors,
 * the views, and the rows of the notes table. The home field, the NoteDatabase singleton and
 * FileProvider's static cache carry state between steps, and setUp and tearDown reset them for
 * each test. The helpers chain as add or stored, then editor, then menu, top or clickRow, then
 * back. await polls the main looper until a condition holds, so saves and list refreshes are
 * waited for rather than assumed immediate.
 */
package com.galrovel.easynotepad.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoteEditorBinding;

import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.database.NoteDatabase;
import com.galrovel.easynotepad.start.FromLauncher;
import com.galrovel.easynotepad.start.FullScreenIntentShadow;
import com.galrovel.easynotepad.lock.LockFlowTest;
import com.galrovel.easynotepad.start.StartFlowTest;
import com.galrovel.easynotepad.views.activities.EditNoteActivity;
import com.galrovel.easynotepad.views.activities.LockActivity;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * J8 to J13: the app starts from the launcher into Home; Home's add button opens the editor on a new
 * note, a card of the Notes tab opens a stored one; the editor's toolbar, pickers and menu are used.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FullScreenIntentShadow.class)
public class EditNoteActivityTest {

    /**
     * Home activity reached from the launcher in setUp; add, card and stored click through it and
     * take the activities it started.
     */
    AppCompatActivity home;

    @Before
    public void setUp() throws Exception {
        // Drops any database handle first, so FromLauncher.home opens one in this test's temp dir.
        forgetDatabase();
        home = FromLauncher.home();
    }

    /** An earlier test's database (in its deleted temp dir) is not carried over. */
    static void forgetDatabase() {
        // The null check lets setUp and tearDown both call this; the handle is closed before the
        // reference is cleared so it is not left open.
        if (NoteDatabase.instance != null) {
            NoteDatabase.instance.close();
            NoteDatabase.instance = null;
        }
    }

    @After
    public void tearDown() throws Exception {
        // Closes the launched activities before the database they were using is dropped.
        StartFlowTest.closeActivities();
        forgetDatabase();
        // FileProvider keeps the path roots of an earlier test's (deleted) temp dirs.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so it is reached by reflection; clearing it makes the
        // next FileProvider lookup build its path roots afresh under the current temp dir.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    static Activity launch(Intent intent) throws Exception {
        return StartFlowTest.launch(intent);
    }

    static void idle(long ms) {
        // Advances the paused main looper's clock by ms and runs every task due in that window,
        // delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 400 rounds of 50 ms looper time plus 25 ms real sleep, so about 20 s of looper
        // time and 10 s of wall time; the sleep gives work on other threads time to finish.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            idle(50);
            Thread.sleep(25);
        }
        // Fails the test if the condition never held; a condition true after 3 rounds returns
        // after about 75 ms of real time.
        assertTrue(condition.getAsBoolean());
    }

    /** The editor the intent opens, with both editor pages loaded. */
    static EditNoteActivity editor(Intent intent) throws Exception {
        EditNoteActivity activity = (EditNoteActivity) launch(intent);
        // The shadowed WebView never loads the asset, so each editor's client is told by hand that
        // editor.html finished loading, as a real WebView would report.
        for (RichEditor editor : new RichEditor[]{activity.binding.bodyEditor, activity.binding.titleEditor}) {
            ShadowWebView web = shadowOf(editor);
            web.getWebViewClient().onPageFinished(editor, "file:///android_asset/editor.html");
        }
        // Lets the tasks posted by those page-finished callbacks run before the editor is used.
        idle(200);
        return activity;
    }

    /** Home's add button. */
    EditNoteActivity add() throws Exception {
        home.findViewById(R.id.icAddNote).performClick();
        // Gives the click's work 600 ms of looper time; getNextStartedActivity then removes the
        // intent from the queue, so each call sees only the one this click started.
        idle(600);
        return editor(shadowOf(home).getNextStartedActivity());
    }

    static void back(EditNoteActivity activity) throws InterruptedException {
        // Going through the dispatcher runs the activity's registered back callbacks rather than
        // just finishing it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        await(activity::isFinishing);
    }

    /** The card of the Notes tab showing this title, once listed. */
    View card(String title) throws InterruptedException {
        // One-element array so the lambda below can store its result.
        View[] found = new View[1];
        await(() -> {
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                if (fragment.getClass().getSimpleName().equals("NoteFragment")) {
                    RecyclerView list = fragment.requireView().findViewById(R.id.rvNotes);
                    // The list has no real window, so it is measured and laid out by hand at 480
                    // by 1600 to bind its children; this is redone on every poll so newly listed
                    // notes appear.
                    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
                    list.layout(0, 0, 480, 1600);
                    for (int i = 0; i < list.getChildCount(); i++) {
                        TextView text = list.getChildAt(i).findViewById(R.id.tvTitle);
                        // If several cards show the same title, the last one wins.
                        if (text != null && title.equals(text.getText().toString())) {
                            found[0] = list.getChildAt(i);
                        }
                    }
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A note added from Home and saved, then opened again from its card. */
    EditNoteActivity stored(String title, String text) throws Exception {
        EditNoteActivity first = add();
        // The given title goes into bodyEditor and the text into titleEditor; card and row later
        // find the note by that title.
        first.binding.bodyEditor.setHtml(title);
        first.binding.titleEditor.setHtml(text);
        back(first);
        // card waits until the saved note is listed before it is clicked.
        card(title).performClick();
        idle(600);
        return editor(shadowOf(home).getNextStartedActivity());
    }

    /** The columns of the note with this title, as the database holds them. */
    static String[] row(String title, String columns) {
        // The title is a bound argument, but columns is spliced into the SQL, so callers pass
        // plain comma-separated column names.
        try (Cursor c = NoteDatabase.migration.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getReadableDatabase().query("SELECT " + columns + " FROM notes WHERE title = ?", new Object[]{title})) {
            // With no matching row, a one-element array holding null comes back, so row(...)[0] in
            // an await condition just yields false instead of throwing.
            if (!c.moveToFirst()) {
                return new String[]{null};
            }
            String[] values = new String[c.getColumnCount()];
            for (int i = 0; i < values.length; i++) {
                // Every column is read as text, so an integer flag stored as 1 reads as "1".
                values[i] = c.getString(i);
            }
            return values;
        }
    }

    static int count() {
        // Counts every row with no WHERE, archived or trashed notes included.
        try (Cursor c = NoteDatabase.migration.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getReadableDatabase().query("SELECT COUNT(*) FROM notes")) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    static View top(AppCompatActivity activity) {
        // Gives a just-shown dialog time to attach; the last fragment in the manager's list, the
        // newest added, is taken as the one on top.
        idle(100);
        java.util.List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        return shown.get(shown.size() - 1).requireView();
    }

    /** An entry of the editor's more menu (EditMoreDialog). */
    static void menu(EditNoteActivity activity, int buttonId) {
        // The more menu is opened by clicking boldIcon, as the read-mode test also does.
        activity.binding.boldIcon.performClick();
        top(activity).findViewById(buttonId).performClick();
        idle(100);
    }

    static String script(RichEditor editor) {
        // Only the last script evaluated is kept, so each check must follow its click directly.
        return shadowOf(editor).getLastEvaluatedJavascript();
    }

    static void clickRow(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        // Scrolls first so the wanted row is among those bound; measuring up to 1920 tall and
        // laying out at the measured height gives findViewHolderForAdapterPosition a holder to
        // click.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        idle(100);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(100);
    }

    @Test
    public void newNoteIsSavedOnBackAndListedButAnEmptyOneIsNot() throws Exception {
        // A note left without any text adds no row.
        back(add());
        idle(300);
        assertEquals(0, count());

        EditNoteActivity activity = add();
        activity.binding.bodyEditor.setHtml("Shopping");
        activity.binding.titleEditor.setHtml("Milk and bread");
        back(activity);
        // The save lands asynchronously, so the count is awaited.
        await(() -> count() == 1);
        assertEquals("Milk and bread", row("Shopping", "description")[0]);
        // card fails the test if the saved note never appears in the Notes tab.
        card("Shopping");
    }

    @Test
    public void storedNoteOpensFromItsCardAndIsUpdatedOnBack() throws Exception {
        EditNoteActivity activity = stored("Plan", "Walk");
        assertEquals("Plan", activity.binding.bodyEditor.getHtml());
        assertEquals("Walk", activity.binding.titleEditor.getHtml());
        // Taken before any change so the later update can be shown to move the date forward.
        long before = Long.parseLong(row("Plan", "lastModification")[0]);

        // A stored note is saved at once when bookmarked.
        menu(activity, R.id.btnBookmark);
        await(() -> "1".equals(row("Plan", "isBookmark")[0]));
        activity.binding.titleEditor.setHtml("Walk the dog");
        menu(activity, R.id.btnReadMode);
        // Lets the clock pass the recorded millisecond, so the later-than check below can hold.
        Thread.sleep(5);
        back(activity);
        await(() -> "Walk the dog".equals(row("Plan", "description")[0]));
        assertEquals(1, count());
        assertTrue(Long.parseLong(row("Plan", "lastModification")[0]) > before);

        // Left in read mode, the note reopens read-only; its menu offers edit mode, and every row it
        // shows acts.
        assertEquals("1", row("Plan", "isReadMode")[0]);
        View plan = card("Plan");
        await(() -> "Walk the dog".equals(((TextView) plan.findViewById(R.id.tvDes)).getText().toString()));
        plan.performClick();
        idle(600);
        activity = editor(shadowOf(home).getNextStartedActivity());
        // Reopened in read mode: the text editor takes no focus and the format bar and lock row
        // stay hidden.
        assertFalse(activity.binding.titleEditor.isFocusable());
        assertEquals(View.GONE, activity.binding.formatScroll.getVisibility());
        assertFalse(activity.binding.lockRow.isShown());
        activity.binding.boldIcon.performClick();
        android.view.ViewGroup more = (android.view.ViewGroup) top(activity);
        assertEquals(activity.getString(R.string.edit_mode),
                ((TextView) more.findViewById(R.id.tvReadMode)).getText().toString());
        // Each visible entry of the menu must have a click listener; hidden ones are skipped.
        for (int i = 0; i < more.getChildCount(); i++) {
            View item = more.getChildAt(i);
            assertTrue(item.getVisibility() != View.VISIBLE || item.hasOnClickListeners());
        }
        // Opened and left unchanged, the note keeps its date.
        String date = row("Plan", "lastModification")[0];
        back(activity);
        assertEquals(date, row("Plan", "lastModification")[0]);
    }

    @Test
    public void toolbarRunsEachCommandInTheFocusedEditorAndFollowsTheCaret() throws Exception {
        EditNoteActivity activity = add();
        NoteEditorBinding b = activity.binding;
        // The body gains focus: the editor bar shows and commands go to the body.
        b.titleEditor.getOnFocusChangeListener().onFocusChange(b.titleEditor, true);
        assertEquals(View.VISIBLE, b.formatScroll.getVisibility());
        idle(100);
        // Each button of the top bar, format row and tool bar shows on screen.
        for (View button : new View[]{b.undoIcon, b.quoteIcon, b.strikeIcon, b.boldIcon, b.colorSwatch15, b.imagePreview1,
                b.avatarImage, b.imagePreview3, b.colorSwatch2, b.colorSwatch1, b.colorSwatch3, b.formatRow, b.attachIcon,
                b.cameraIcon, b.micIcon, b.alignIcon, b.fontIcon2, b.fontIcon4, b.checkIcon}) {
            // A width above zero shows each button was laid out, which the idle above allows.
            assertTrue(button.getWidth() > 0);
        }
        b.colorSwatch18.performClick();
        // Only the command prefix is checked; the colour value itself is left open.
        assertTrue(script(b.titleEditor).startsWith("javascript:RE.setTextColor('#"));
        b.colorSwatch9.performClick();
        assertTrue(script(b.titleEditor).startsWith("javascript:RE.setTextBackgroundColor('#"));
        b.imagePreview2.performClick();
        assertEquals("javascript:RE.removeTextBackgroundColor();", script(b.titleEditor));
        b.colorSwatch1.performClick();
        assertEquals("javascript:RE.setJustifyCenter();", script(b.titleEditor));
        b.checkIcon.performClick();
        assertEquals("javascript:RE.setBullets();", script(b.titleEditor));
        b.formatRow.performClick();
        // In the size popup, the 24 entry sends setFontSize('4') and the label shows 24.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvSize24).performClick();
        assertEquals("javascript:RE.setFontSize('4');", script(b.titleEditor));
        assertEquals("24", b.footnoteLabel.getText().toString());
        b.quoteIcon.performClick();
        // Undo is sent to both editors.
        assertEquals("javascript:RE.undo();", script(b.titleEditor));
        assertEquals("javascript:RE.undo();", script(b.bodyEditor));
        b.strikeIcon.performClick();
        assertEquals("javascript:RE.redo();", script(b.titleEditor));

        // The title gains focus: the editor bar hides and commands go to the title.
        b.bodyEditor.getOnFocusChangeListener().onFocusChange(b.bodyEditor, true);
        assertEquals(View.GONE, b.formatScroll.getVisibility());
        b.colorSwatch15.performClick();
        assertEquals("javascript:RE.setBold();", script(b.bodyEditor));
        assertTrue(b.colorSwatch15.isSelected());

        // The caret moves into italic, underlined, right-aligned, numbered text of size 5.
        app.callbacks.JsSelectionBridge bridge = (app.callbacks.JsSelectionBridge)
                shadowOf(b.titleEditor).getJavascriptInterface("Android");
        bridge.onSelection("{\"text\":\"Milk\",\"bold\":false,\"italic\":true,\"underline\":true,"
                + "\"strikethrough\":false,\"alignment\":\"right\",\"textSize\":\"5\","
                + "\"textColor\":\"rgb(0, 0, 0)\",\"textBackgroundColor\":\"rgba(0, 0, 0, 0)\","
                + "\"hasBullets\":false,\"hasNumbers\":true}");
        idle(100);
        assertFalse(b.colorSwatch15.isSelected());
        assertTrue(b.imagePreview1.isSelected());
        assertTrue(b.avatarImage.isSelected());
        assertTrue(b.colorSwatch3.isSelected());
        // A reported textSize of 5 shows as 28 in the label.
        assertEquals("28", b.footnoteLabel.getText().toString());
        assertEquals(b.fontIcon4.getId(), activity.selectedViewId);
    }

    @Test
    public void fontBackgroundAndCategoryPickedOrAddedInTheEditorAreSaved() throws Exception {
        EditNoteActivity activity = add();
        NoteEditorBinding b = activity.binding;
        b.bodyEditor.setHtml("Plan");

        b.fontIcon2.performClick();
        View fonts = top(activity);
        // Row 3 of the font list is the one saved as futura.
        clickRow(fonts, R.id.recyclerViewFontStyle, 3);
        fonts.findViewById(R.id.btnSubmit).performClick();
        idle(100);
        assertEquals("javascript:RE.setFontFamily('futura');", script(b.titleEditor));

        b.alignIcon.performClick();
        // Row 2 of the background list is the one saved as bg_2.
        clickRow(top(activity), R.id.recyclerViewBg, 2);
        idle(300);

        // The category popup: a new one is added there (an empty name is refused), then picked.
        b.statusRow.performClick();
        idle(100);
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.loutAddNew).performClick();
        View add = top(activity);
        // Submitting with an empty name is refused with a toast.
        add.findViewById(R.id.btnSubmit).performClick();
        assertEquals(activity.getString(R.string.category_empty), ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.edtName)).setText("Trips");
        add.findViewById(R.id.btnSubmit).performClick();
        // The new category is added asynchronously; once listed, it is expected last.
        await(() -> activity.categories.stream().anyMatch(c -> c.name.equals("Trips")));
        int trips = activity.categories.size() - 1;
        assertEquals("Trips", activity.categories.get(trips).name);
        b.statusRow.performClick();
        idle(100);
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickRow(popup.getContentView(), R.id.rvCategory, trips);
        assertEquals("Trips", b.subtitleLabel.getText().toString());

        back(activity);
        await(() -> count() == 1);
        String[] saved = row("Plan", "fontName, bgName, Category");
        assertEquals("futura", saved[0]);
        assertEquals("bg_2", saved[1]);
        // The Category column is compared with the picked category's noteCount value.
        assertEquals(String.valueOf(activity.categories.get(trips).noteCount), saved[2]);

        // A second note gets a plain colour: the card draws each note's own background.
        EditNoteActivity plain = add();
        plain.binding.bodyEditor.setHtml("Milk");
        plain.binding.alignIcon.performClick();
        // Row 1 of the colour list gives the note_bg_2_plain colour, drawn on the card as a
        // ColorDrawable with black title text.
        clickRow(top(plain), R.id.recyclerViewColor, 1);
        back(plain);
        View milk = card("Milk");
        ImageView milkBg = milk.findViewById(R.id.imgBg);
        assertEquals(home.getColor(R.color.note_bg_2_plain), ((ColorDrawable) milkBg.getBackground()).getColor());
        assertEquals(home.getColor(R.color.black), ((TextView) milk.findViewById(R.id.tvTitle)).getCurrentTextColor());
        ImageView planBg = card("Plan").findViewById(R.id.imgBg);
        // The image background of Plan is set asynchronously, so it is awaited.
        await(() -> planBg.getDrawable() != null);
    }

    @Test
    public void menuDetailsSearchReadModeLockAndDuplicate() throws Exception {
        EditNoteActivity activity = stored("Plan", "Walk the dog");
        NoteEditorBinding b = activity.binding;
        // bodyEditor now holds "<b>Plan</b>" while titleEditor holds "Walk the dog".
        b.bodyEditor.setHtml("<b>Plan</b>");

        menu(activity, R.id.btnDetails);
        View details = top(activity);
        // Words count over both editors: Plan plus the three of Walk the dog make 4.
        assertEquals("4", ((TextView) details.findViewById(R.id.tv_words)).getText().toString());
        assertEquals("17", ((TextView) details.findViewById(R.id.tv_characters)).getText().toString());

        menu(activity, R.id.btnSearch);
        assertEquals(View.VISIBLE, b.tagPanel.getVisibility());
        // Typing into the search field sends a highlight command for the text.
        b.searchInput.setText("dog");
        idle(100);
        assertEquals("javascript:RE.highlightText('dog');", script(b.titleEditor));
        // Closing search hides the panel and leaves the stored text as it was.
        b.headingLabel.performClick();
        assertEquals(View.GONE, b.tagPanel.getVisibility());
        assertEquals("Walk the dog", b.titleEditor.getHtml());

        // Read mode hides the format bar and makes quoteIcon unclickable; a second click restores
        // it.
        menu(activity, R.id.btnReadMode);
        assertEquals(View.GONE, b.formatScroll.getVisibility());
        assertFalse(b.quoteIcon.isClickable());
        menu(activity, R.id.btnReadMode);
        assertTrue(b.quoteIcon.isClickable());

        // No device lock here: the app's own lock screen is asked; a PIN set there locks the note.
        menu(activity, R.id.btnLock);
        // No device lock is set, so LockActivity is started for a result.
        Intent lock = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LockActivity.class.getName(), lock.getComponent().getClassName());
        // Feeds back the result LockFlowTest.setUpPin builds for PIN 1234, which marks the note
        // locked.
        shadowOf(activity).receiveResult(lock, LockFlowTest.setUpPin(lock, "1234"), null);
        await(() -> "1".equals(row("Plan", "isLock")[0]));
        // Locking a locked note unlocks it and shows the unlocked toast.
        menu(activity, R.id.btnLock);
        await(() -> "0".equals(row("Plan", "isLock")[0]));
        assertEquals(activity.getString(R.string.unlocked), ShadowToast.getTextOfLatestToast());

        // Duplicating adds a second row.
        menu(activity, R.id.btnDuplicateNote);
        await(() -> count() == 2);
    }

    @Test
    public void archiveAndDeleteAfterConfirmation() throws Exception {
        EditNoteActivity activity = stored("Plan", "Walk");
        menu(activity, R.id.btnArchive);
        // Archiving waits for the confirmation dialog's submit button; the editor then closes.
        top(activity).findViewById(R.id.btnSubmit).performClick();
        idle(100);
        assertTrue(activity.isFinishing());
        await(() -> "1".equals(row("Plan", "icArchive")[0]));

        // A second note is stored through the same Home activity.
        activity = stored("Milk", "Bread");
        menu(activity, R.id.btnDelete);
        top(activity).findViewById(R.id.btnSubmit).performClick();
        idle(100);
        assertTrue(activity.isFinishing());
        await(() -> "1".equals(row("Milk", "isTrash")[0]));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareAsTextPdfAndPng() throws Exception {
        EditNoteActivity activity = stored("Plan", "Walk");
        menu(activity, R.id.btnShareText);
        // The chooser's intent carries the actual send intent in EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Plain text is the title, a line of dashes, then the text.
        assertEquals("Plan\n---------------------------------------------\nWalk", send.getStringExtra(Intent.EXTRA_TEXT));

        // The PDF the chooser points at has a page with the note's title and text.
        menu(activity, R.id.btnSharePdf);
        send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        Uri pdf = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Reading through the content resolver also proves the FileProvider URI resolves.
        try (InputStream in = activity.getContentResolver().openInputStream(pdf)) {
            PdfReader reader = new PdfReader(in);
            assertEquals(1, reader.getNumberOfPages());
            String page = new PdfTextExtractor(reader).getTextFromPage(1);
            assertTrue(page, page.contains("Plan") && page.contains("Walk"));
        }

        menu(activity, R.id.btnSharePng);
        // The PNG is made asynchronously; peek waits for the intent without taking it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        Uri png = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(png.toString().startsWith("content://com.galrovel.easynotepad.fileprovider/"));
        // The picture holds no format panel: where the bold button shows, it has what lies behind.
        View root = activity.binding.getRoot();
        View bold = activity.binding.colorSwatch15;
        int[] at = new int[2];
        int[] origin = new int[2];
        bold.getLocationInWindow(at);
        root.getLocationInWindow(origin);
        // Centre of the bold button, relative to the root's top left corner.
        int x = at[0] - origin[0] + bold.getWidth() / 2;
        int y = at[1] - origin[1] + bold.getHeight() / 2;
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        try (InputStream in = activity.getContentResolver().openInputStream(png)) {
            // The live screen and the shared picture must differ at that point.
            assertNotEquals(screen.getPixel(x, y), BitmapFactory.decodeStream(in).getPixel(x, y));
        }
        // The capture's header is gone again and the editor's own bars are back.
        assertEquals(View.GONE, activity.binding.reminderPanel.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.shareRow.getVisibility());
    }
}
