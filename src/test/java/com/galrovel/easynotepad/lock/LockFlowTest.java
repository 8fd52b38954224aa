/*
 * Drives the note lock end to end through the app's screens. Each test clears the "Prefs"
 * preferences, brings Home up from the launcher with its notes, and acts on the lock screen that
 * Home or Settings starts. Started activities are not run on their own: helpers take each started
 * intent and create the screen with start(). When a screen finishes, they hand its result back
 * with receiveResult() to the screen that started it. typePin, drawPattern and fillAndSubmit enter
 * input and then idle the main looper. The PIN, pattern, question and answer are checked in the
 * prefs after each step.
 */
package com.galrovel.easynotepad.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.note.Note;
import app.sync.NoteViewModel2;

import com.andrognito.patternlockview.PatternLockView;
import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.database.NoteDatabase;
import com.galrovel.easynotepad.start.FromLauncher;
import com.galrovel.easynotepad.start.FullScreenIntentShadow;
import com.galrovel.easynotepad.start.StartFlowTest;
import com.galrovel.easynotepad.views.fragments.NoteFragment;

import java.time.Duration;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * J16 (lock side), J22 and J23 from the app's start: a note on Home's Notes tab is locked (which
 * first sets a PIN and the security question), then opens only through the lock screen; a
 * forgotten PIN is recovered through the question; the pattern chosen in Settings unlocks it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FullScreenIntentShadow.class)
public class LockFlowTest {
    static final String PKG = "com.galrovel.easynotepad.views.activities.";
    static final String LOCK = PKG + "LockActivity";
    static final String QUESTION = PKG + "SecurityQuestionActivity";
    SharedPreferences prefs;
    AppCompatActivity home;
    NoteFragment notes;
    /**
     * The intent Home used to start the lock screen, kept so backToHome can return the lock's
     * result against that same request.
     */
    Intent lockRequest;

    @Before
    public void clearPrefs() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        // commit() writes synchronously, so no PIN or pattern left by an earlier test is there
        // when Home starts.
        prefs.edit().clear().commit();
    }

    @After
    public void closeDatabase() {
        StartFlowTest.closeActivities();
        if (NoteDatabase.instance != null) {
            NoteDatabase.instance.close();
            NoteDatabase.instance = null;
        }
    }

    /**
     * Launch failures become an AssertionError, so helpers without throws clauses can call this.
     */
    static Activity start(Intent intent) {
        try {
            return StartFlowTest.launch(intent);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs what the last input posted, over 600 ms of looper time.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    static void typePin(Activity activity, String pin) {
        // Each digit picks its key by index: '7' - '0' is 7, which presses btnNo7; only the
        // characters 0 to 9 map to a key.
        int[] keys = {R.id.btnNo0, R.id.btnNo1, R.id.btnNo2, R.id.btnNo3, R.id.btnNo4, R.id.btnNo5,
                R.id.btnNo6, R.id.btnNo7, R.id.btnNo8, R.id.btnNo9};
        for (char c : pin.toCharArray()) {
            activity.findViewById(keys[c - '0']).performClick();
            // keypad clicks closer than half a second count once
            SystemClock.sleep(600);
        }
        idle();
    }

    /** Drags across the 3x3 grid through the given dots (0..8, row * 3 + column). */
    static void drawPattern(Activity activity, int... dots) {
        // A 300 × 300 layout gives each dot a 100-pixel cell.
        PatternLockView view = activity.findViewById(R.id.patterLockView);
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
        for (int i = 0; i < dots.length; i++) {
            // Each dot's centre comes from its row and column: dot 5 is row 1, column 2, so x = 50
            // + 200 = 250 and y = 50 + 100 = 150.
            float x = 50 + 100 * (dots[i] % 3);
            float y = 50 + 100 * (dots[i] / 3);
            // The first dot starts the drag with ACTION_DOWN, the last ends it with ACTION_UP and
            // the others are moves; a single dot sends only ACTION_DOWN.
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == dots.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        idle();
    }

    /** Taps a link that shows on the screen with a height of its own. */
    static void tap(Activity activity, int id) {
        View link = activity.findViewById(id);
        // Requiring the link to be shown with a height above zero fails the test on a link that is
        // present but hidden or collapsed, which performClick alone would still click.
        assertTrue(link.isShown() && link.getHeight() > 0);
        link.performClick();
        idle();
    }

    static String title(Activity activity) {
        // The heading the lock and question screens share, whose text names the current step.
        return ((TextView) activity.findViewById(R.id.title)).getText().toString();
    }

    /** Answers the question screen the lock opened and hands its result back to the lock. */
    static Activity answer(Activity lock, int question, String answer) {
        // Takes the next intent the lock started for a result, so each call consumes one request.
        Intent started = shadowOf(lock).getNextStartedActivityForResult().intent;
        assertEquals(QUESTION, started.getComponent().getClassName());
        Activity screen = start(started);
        fillAndSubmit(screen, question, answer);
        // Only a finished screen's result goes back to the lock. A refused answer leaves the
        // screen open and passes nothing back, so the caller can try again on the returned screen.
        if (screen.isFinishing()) {
            shadowOf(lock).receiveResult(started, shadowOf(screen).getResultCode(), null);
            idle();
        }
        return screen;
    }

    /** Runs the lock screen another screen opened: a first PIN set twice and the question answered. */
    public static int setUpPin(Intent request, String pin) {
        Activity lock = start(request);
        // The PIN is typed twice, once to set and once to confirm, and question 1 answered "Rex"
        // completes the set-up; the result code returned is what the opening screen would receive.
        typePin(lock, pin);
        typePin(lock, pin);
        answer(lock, 1, "Rex");
        assertTrue(lock.isFinishing());
        return shadowOf(lock).getResultCode();
    }

    /** Runs the lock screen another screen opened to unlock a note, with the given PIN. */
    public static int unlockWith(Intent request, String pin) {
        Activity lock = start(request);
        typePin(lock, pin);
        assertTrue(lock.isFinishing());
        return shadowOf(lock).getResultCode();
    }

    /**
     * Selects the question by its spinner position, types the answer and presses Next.
     */
    static void fillAndSubmit(Activity screen, int question, String answer) {
        ((Spinner) screen.findViewById(R.id.spinnerQuestion)).setSelection(question);
        ((EditText) screen.findViewById(R.id.edtAnswer)).setText(answer);
        screen.findViewById(R.id.btnNext).performClick();
        idle();
    }

    /** Home from the launcher with the given notes on its Notes tab. */
    void homeWith(Note... stored) throws Exception {
        home = FromLauncher.home();
        // If several NoteFragment instances are found, the last one is used.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NoteFragment) {
                notes = (NoteFragment) fragment;
            }
        }
        assertNotNull("the Notes tab is shown", notes);
        NoteViewModel2 vm = notes.viewModel;
        for (Note note : stored) {
            // Notes go in through the tab's own view model; runBlocking returns only after each
            // insert.
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> vm.repository.insertNotes(note, c));
        }
        // Waits until the list shows as many rows as notes given.
        await(() -> rows().getAdapter().getItemCount() == stored.length);
    }

    static Note note(String title, boolean locked) {
        // Only the title and lock flag are set; every other field keeps the no-argument
        // constructor's value.
        Note note = new Note();
        note.title = title;
        note.isLock = locked;
        return note;
    }

    RecyclerView rows() {
        RecyclerView list = notes.requireView().findViewById(R.id.rvNotes);
        // Lays the list out at 480 × 800 so getChildAt(0) has a card to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds, each idling the looper 600 ms and sleeping 20 ms, before the final
        // assert fails the test if the condition is still false.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The lock screen Home started for a result, up and running. */
    Activity lockFromHome() {
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        // A start for a result is also recorded as a plain start; taking it off that queue lets
        // editorOpens read the editor's intent and not this one.
        shadowOf(home).getNextStartedActivity();
        assertEquals(LOCK, intent.getComponent().getClassName());
        lockRequest = intent;
        return start(intent);
    }

    /** The lock has finished: Home gets its result. */
    void backToHome(Activity lock) {
        assertTrue(lock.isFinishing());
        // Delivers the finished lock's result code to Home against the saved request; Home acts on
        // it once the looper idles.
        shadowOf(home).receiveResult(lockRequest, shadowOf(lock).getResultCode(), null);
        idle();
    }

    /** Taps the note's card; a locked one brings up the lock screen. */
    Activity openLocked() {
        // Clicks the first card; the note must be locked, or no lock screen is started and
        // lockFromHome fails.
        rows().getChildAt(0).performClick();
        idle();
        return lockFromHome();
    }

    /** After the lock said OK, Home opens the note in the editor. */
    void editorOpens(String title) {
        // Reads the intent Home started after the lock's result and checks that the editor got
        // this note.
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(PKG + "EditNoteActivity", editor.getComponent().getClassName());
        assertEquals(title, ((Note) editor.getSerializableExtra("Notes_data")).title);
    }

    @Test
    public void lockingANoteSetsAPinAndQuestionThenOnlyTheRightPinOpensIt() throws Exception {
        // The note starts unlocked, with no PIN in the prefs.
        homeWith(note("Diary", false));
        rows().getChildAt(0).performLongClick();
        idle();
        // The note menu is found by tag in the tab's child fragment manager.
        DialogFragment menu = (DialogFragment) notes.getChildFragmentManager().findFragmentByTag("NoteMoreDialog");
        menu.requireView().findViewById(R.id.btnLock).performClick();
        idle();

        // No PIN yet: the lock screen sets one; a mismatched confirmation is refused. The pattern's
        // set-up shows its link back to the PIN.
        Activity lock = lockFromHome();
        // The switch link toggles set-up between PIN and pattern and back.
        assertEquals(lock.getString(R.string.set_your_PIN), title(lock));
        tap(lock, R.id.btnSwitch);
        assertEquals(lock.getString(R.string.draw_an_unlock_pattern), title(lock));
        tap(lock, R.id.btnSwitch);
        assertEquals(lock.getString(R.string.set_your_PIN), title(lock));
        typePin(lock, "1234");
        assertEquals(lock.getString(R.string.confirm_your_new_PIN), title(lock));
        // A mismatched confirmation keeps the screen on the confirm step; the matching one saves
        // "1234".
        typePin(lock, "9876");
        assertEquals(lock.getString(R.string.PIN_not_match), ShadowToast.getTextOfLatestToast());
        assertEquals(lock.getString(R.string.confirm_your_new_PIN), title(lock));
        typePin(lock, "1234");
        assertEquals("1234", prefs.getString("pref_pin", ""));

        // The security question: an empty answer is refused, then question and answer are saved.
        Activity screen = start(shadowOf(lock).peekNextStartedActivityForResult().intent);
        // Question 3 with an empty answer is refused with a toast, and the screen stays open.
        fillAndSubmit(screen, 3, "");
        assertEquals(screen.getString(R.string.PleaseSelectQue), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        answer(lock, 2, "Rex");
        // The saved question is the spinner position answer() chose.
        assertEquals(2, prefs.getInt("pref_question", 0));
        assertEquals("Rex", prefs.getString("pref_answer", ""));
        assertTrue(prefs.getBoolean("pref_is_pin_set", false));
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
        backToHome(lock);
        // Once Home has the result, the lock group shows on the card.
        await(() -> rows().getChildAt(0).findViewById(R.id.groupLock).getVisibility() == View.VISIBLE);

        // Opening it asks for the PIN: a wrong one is refused, the right one opens the editor.
        lock = openLocked();
        assertEquals(lock.getString(R.string.enter_your_PIN), title(lock));
        // A wrong PIN clears the field and keeps the lock open.
        typePin(lock, "1111");
        assertEquals(lock.getString(R.string.wrong_PIN), ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) lock.findViewById(R.id.pass)).getText().toString());
        assertFalse(lock.isFinishing());
        typePin(lock, "1234");
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
        backToHome(lock);
        editorOpens("Diary");
    }

    void storeLock() {
        // Stores PIN "1234" with question 2 answered "Rex", so a test starts with a lock already
        // set.
        prefs.edit().putString("pref_pin", "1234").putBoolean("pref_is_pin_set", true)
                .putBoolean("pref_is_question_set", true).putInt("pref_question", 2)
                .putString("pref_answer", "Rex").commit();
    }

    @Test
    public void forgottenPinIsResetThroughTheQuestion() throws Exception {
        storeLock();
        homeWith(note("Secret", true));
        Activity lock = openLocked();

        // Backing out of the question screen keeps the PIN.
        lock.findViewById(R.id.forgot).performClick();
        Intent started = shadowOf(lock).getNextStartedActivityForResult().intent;
        // The question screen is not run; the lock gets RESULT_CANCELED straight back.
        shadowOf(lock).receiveResult(started, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(lock.getString(R.string.enter_your_PIN), title(lock));

        // A wrong answer is refused; the right one lets a new PIN be set.
        lock.findViewById(R.id.forgot).performClick();
        // A wrong answer keeps the question screen open, so answer() passes nothing back and the
        // old PIN stays.
        Activity screen = answer(lock, 2, "Cat");
        assertEquals(screen.getString(R.string.msg_security_ans), ShadowToast.getTextOfLatestToast());
        assertEquals("1234", prefs.getString("pref_pin", ""));
        fillAndSubmit(screen, 2, "Rex");
        // The same screen is answered again; its result goes back against its own intent, the one
        // the lock started.
        shadowOf(lock).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), null);
        idle();
        // A right answer starts a new PIN set-up rather than unlocking.
        assertEquals(lock.getString(R.string.set_your_PIN), title(lock));
        typePin(lock, "2468");
        typePin(lock, "2468");
        // The new PIN replaces the old one after it is typed and confirmed.
        assertEquals("2468", prefs.getString("pref_pin", ""));
        assertTrue(prefs.getBoolean("pref_is_pin_set", false));
        // The lock's result then lets Home open the note.
        backToHome(lock);
        editorOpens("Secret");
    }

    @Test
    public void patternPickedBeforeAnyLockIsSetThenOpensTheNote() throws Exception {
        // The prefs hold no PIN or pattern here.
        homeWith(note("Secret", true));
        // Settings is opened from Home's drawer, and its started intent is launched.
        FragmentActivity settings = (FragmentActivity) start(FromLauncher.drawer(home, R.id.llDwSettings));
        settings.findViewById(R.id.layoutChangeUnlock).performClick();
        idle();
        ((DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("UnlockMethodDialog"))
                .requireView().findViewById(R.id.layoutPattern).performClick();
        // With no lock set yet, the lock screen opens straight to pattern set-up.
        Activity lock = start(shadowOf(settings).getNextStartedActivity());
        assertEquals(lock.getString(R.string.draw_an_unlock_pattern), title(lock));
        // Dots 0, 4, 8 are (0,0), (1,1) and (2,2) by row * 3 + column: the diagonal from top left
        // to bottom right, drawn twice to set and confirm.
        drawPattern(lock, 0, 4, 8);
        drawPattern(lock, 0, 4, 8);
        answer(lock, 1, "Rex");
        // Only the pattern is marked set, not a PIN.
        assertTrue(prefs.getBoolean("pref_is_pattern_set", false));
        assertFalse(prefs.getBoolean("pref_is_pin_set", false));

        // The locked note now asks for the pattern.
        lock = openLocked();
        assertEquals(lock.getString(R.string.draw_your_pattern), title(lock));
        // Forgot? asks the question; backing out of it leaves the pattern to draw.
        tap(lock, R.id.forgot);
        Intent question = shadowOf(lock).getNextStartedActivityForResult().intent;
        assertEquals(QUESTION, question.getComponent().getClassName());
        shadowOf(lock).receiveResult(question, Activity.RESULT_CANCELED, null);
        idle();
        // The pattern from set-up unlocks, and Home opens the note.
        drawPattern(lock, 0, 4, 8);
        backToHome(lock);
        editorOpens("Secret");
    }

    @Test
    public void patternChosenInSettingsThenOpensTheNote() throws Exception {
        // Starts with PIN "1234" and its question already stored.
        storeLock();
        homeWith(note("Secret", true));
        Intent intent = FromLauncher.drawer(home, R.id.llDwSettings);
        FragmentActivity settings = (FragmentActivity) start(intent);
        settings.findViewById(R.id.layoutChangeUnlock).performClick();
        idle();
        DialogFragment sheet = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("UnlockMethodDialog");
        // With the stored PIN, the sheet has the PIN option checked.
        assertTrue(((CheckBox) sheet.requireView().findViewById(R.id.chkPin)).isChecked());
        sheet.requireView().findViewById(R.id.layoutPattern).performClick();
        idle();
        Intent started = shadowOf(settings).getNextStartedActivity();
        // The started intent carries the ChangePass flag and extra_changed_method 2.
        assertTrue(started.getBooleanExtra("ChangePass", false));
        assertEquals(2, started.getIntExtra("extra_changed_method", 0));

        // The current PIN first, then the new pattern twice.
        Activity lock = start(started);
        // Changing the method asks for the current PIN first.
        assertEquals(lock.getString(R.string.enter_your_current_PIN), title(lock));
        typePin(lock, "1234");
        assertEquals(lock.getString(R.string.draw_an_unlock_pattern), title(lock));
        // Dots 0, 1, 2, 5 run along the top row and then down to the middle of the right column;
        // they are saved as "0125", the dot indices in drawn order.
        drawPattern(lock, 0, 1, 2, 5);
        assertEquals(lock.getString(R.string.draw_pattern_again), title(lock));
        drawPattern(lock, 0, 1, 2, 5);
        assertEquals("0125", prefs.getString("pref_pattern", ""));
        assertTrue(prefs.getBoolean("pref_is_pattern_set", false));
        // The default here is true, so a false result means the pattern step stored false.
        assertFalse(prefs.getBoolean("pref_show_pin_lock", true));
        assertTrue(lock.isFinishing());

        // The locked note now asks for the pattern: a wrong one is refused.
        lock = openLocked();
        assertEquals(lock.getString(R.string.draw_your_pattern), title(lock));
        // Dots 0, 3, 6 run down the left column and do not match; the error shows in tvErrorMsg
        // and the lock stays open.
        drawPattern(lock, 0, 3, 6);
        assertEquals(lock.getString(R.string.wrong_pattern),
                ((TextView) lock.findViewById(R.id.tvErrorMsg)).getText().toString());
        assertFalse(lock.isFinishing());
        drawPattern(lock, 0, 1, 2, 5);
        // The right pattern finishes the lock with RESULT_OK, and Home opens the note.
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
        backToHome(lock);
        editorOpens("Secret");
    }
}
