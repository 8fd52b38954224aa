package com.galrovel.easynotepad.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.widget.EditText;
import android.widget.Spinner;

import org.robolectric.RuntimeEnvironment;

import com.andrognito.patternlockview.PatternLockView;
import com.galrovel.easynotepad.R;

import java.time.Duration;

import static org.junit.Assume.assumeTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The PIN and pattern lock with its security question, driven through LockActivity's own views. */
@RunWith(RobolectricTestRunner.class)
public class LockFlowTest {
    static final String PKG = "com.galrovel.easynotepad.views.activities.";
    static final String LOCK = PKG + "LockActivity";
    static final String QUESTION = PKG + "SecurityQuestionActivity";
    private SharedPreferences prefs;

    /** The screens are loaded by name: the test is skipped while they are not in the build. */
    static Class<? extends Activity> screen(String name) {
        try {
            return Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            assumeTrue(name + " is not in the build yet", false);
            return null;
        }
    }

    static Activity start(Intent intent) {
        return Robolectric.buildActivity(screen(intent.getComponent().getClassName()), intent).setup().get();
    }

    @Before
    public void clearPrefs() {
        screen(LOCK);
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        prefs.edit().clear().commit();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    static void typePin(Activity activity, String pin) {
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
        PatternLockView view = activity.findViewById(R.id.patterLockView);
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
        for (int i = 0; i < dots.length; i++) {
            float x = 50 + 100 * (dots[i] % 3);
            float y = 50 + 100 * (dots[i] / 3);
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == dots.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        idle();
    }

    static String title(Activity activity) {
        return ((android.widget.TextView) activity.findViewById(R.id.title)).getText().toString();
    }

    static Activity startLock(Intent intent) {
        return start(intent);
    }

    static Intent lockIntent() {
        return new Intent().setClassName(RuntimeEnvironment.getApplication(), LOCK);
    }

    /** Answers the question screen the lock opened and hands its result back to the lock. */
    static Activity answer(Activity lock, int question, String answer) {
        Intent started = shadowOf(lock).getNextStartedActivityForResult().intent;
        assertEquals(QUESTION, started.getComponent().getClassName());
        Activity screen = start(started);
        fillAndSubmit(screen, question, answer);
        if (screen.isFinishing()) {
            shadowOf(lock).receiveResult(started, shadowOf(screen).getResultCode(), null);
            idle();
        }
        return screen;
    }

    static void fillAndSubmit(Activity screen, int question, String answer) {
        ((Spinner) screen.findViewById(R.id.spinnerQuestion)).setSelection(question);
        ((EditText) screen.findViewById(R.id.edtAnswer)).setText(answer);
        screen.findViewById(R.id.btnNext).performClick();
        idle();
    }

    void storeLock(String pin) {
        prefs.edit().putString("pref_pin", pin).putBoolean("pref_is_pin_set", true)
                .putBoolean("pref_is_question_set", true).putInt("pref_question", 2)
                .putString("pref_answer", "Rex").commit();
    }

    @Test
    public void setPinWithMismatchThenQuestion() {
        Activity lock = startLock(lockIntent());
        assertEquals(lock.getString(R.string.set_your_PIN), title(lock));
        typePin(lock, "1234");
        assertEquals(lock.getString(R.string.confirm_your_new_PIN), title(lock));
        typePin(lock, "9876");
        assertEquals(lock.getString(R.string.PIN_not_match), ShadowToast.getTextOfLatestToast());
        assertEquals(lock.getString(R.string.confirm_your_new_PIN), title(lock));
        typePin(lock, "1234");
        assertEquals("1234", prefs.getString("pref_pin", ""));

        // an empty answer is refused, then the question and answer are saved
        Intent started = shadowOf(lock).peekNextStartedActivityForResult().intent;
        Activity screen = start(started);
        fillAndSubmit(screen, 3, "");
        assertEquals(screen.getString(R.string.PleaseSelectQue), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        answer(lock, 2, "Rex");
        assertEquals(2, prefs.getInt("pref_question", 0));
        assertEquals("Rex", prefs.getString("pref_answer", ""));
        assertTrue(prefs.getBoolean("pref_is_pin_set", false));
        assertTrue(lock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
    }

    @Test
    public void wrongThenRightPin() {
        storeLock("1234");
        Activity lock = startLock(lockIntent());
        assertEquals(lock.getString(R.string.enter_your_PIN), title(lock));
        typePin(lock, "1111");
        assertEquals(lock.getString(R.string.wrong_PIN), ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) lock.findViewById(R.id.pass)).getText().toString());
        assertFalse(lock.isFinishing());
        typePin(lock, "1234");
        assertTrue(lock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
    }

    @Test
    public void forgotPinThroughQuestion() {
        storeLock("1234");
        Activity lock = startLock(lockIntent());
        lock.findViewById(R.id.forgot).performClick();
        Activity screen = answer(lock, 2, "Cat");
        assertEquals(screen.getString(R.string.msg_security_ans), ShadowToast.getTextOfLatestToast());
        assertEquals("1234", prefs.getString("pref_pin", ""));
        fillAndSubmit(screen, 2, "Rex");
        shadowOf(lock).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), null);
        idle();
        assertEquals(lock.getString(R.string.set_your_PIN), title(lock));
        typePin(lock, "2468");
        typePin(lock, "2468");
        assertEquals("2468", prefs.getString("pref_pin", ""));
        assertTrue(prefs.getBoolean("pref_is_pin_set", false));
        assertTrue(lock.isFinishing());
    }

    @Test
    public void backingOutOfForgotKeepsThePin() {
        storeLock("1234");
        Activity lock = startLock(lockIntent());
        lock.findViewById(R.id.forgot).performClick();
        Intent started = shadowOf(lock).getNextStartedActivityForResult().intent;
        shadowOf(lock).receiveResult(started, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(lock.getString(R.string.enter_your_PIN), title(lock));
        typePin(lock, "1234");
        assertTrue(lock.isFinishing());
    }

    @Test
    public void changeToPatternThenUnlockWithIt() {
        storeLock("1234");
        Intent intent = lockIntent().putExtra("ChangePass", true).putExtra("extra_changed_method", 2);
        Activity lock = startLock(intent);
        assertEquals(lock.getString(R.string.enter_your_current_PIN), title(lock));
        typePin(lock, "1234");
        assertEquals(lock.getString(R.string.draw_an_unlock_pattern), title(lock));
        drawPattern(lock, 0, 1, 2, 5);
        assertEquals(lock.getString(R.string.draw_pattern_again), title(lock));
        drawPattern(lock, 0, 1, 2, 5);
        assertEquals("0125", prefs.getString("pref_pattern", ""));
        assertTrue(prefs.getBoolean("pref_is_pattern_set", false));
        assertFalse(prefs.getBoolean("pref_show_pin_lock", true));
        assertTrue(lock.isFinishing());

        Activity unlock = startLock(lockIntent());
        assertEquals(unlock.getString(R.string.draw_your_pattern), title(unlock));
        drawPattern(unlock, 0, 3, 6);
        assertEquals(unlock.getString(R.string.wrong_pattern),
                ((android.widget.TextView) unlock.findViewById(R.id.tvErrorMsg)).getText().toString());
        assertFalse(unlock.isFinishing());
        drawPattern(unlock, 0, 1, 2, 5);
        assertTrue(unlock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(unlock).getResultCode());
    }
}
