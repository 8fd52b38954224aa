/*
 * Robolectric tests that reach the Settings screen through Home's drawer and check that each row's
 * tap lands in stored preferences, started activities, dialogs or toasts. storeLock wipes the
 * "Prefs" file and seeds PIN 1234 with question 2 and answer Rex, so the PIN and question rows
 * have a lock to pass. startSettings keeps one Home per test, so a second call opens a fresh
 * Settings from the same Home, which shows what was stored and lets Home itself be inspected.
 * lightAgain closes activities and resets the default locale and night mode, which tests here can
 * change.
 */
package com.galrovel.easynotepad.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.start.FromLauncher;
import com.galrovel.easynotepad.start.FullScreenIntentShadow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J24 and the Settings side of J23: Settings opened from Home's drawer, its rows and switches. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FullScreenIntentShadow.class)
public class SettingsFlowTest {
    /**
     * Fully qualified class name expected for Settings, built from the package prefix LockFlowTest
     * holds; startSettings checks the drawer's intent against it.
     */
    static final String SETTINGS = LockFlowTest.PKG + "SettingsActivity";
    /**
     * The same "Prefs" file the screens write, so assertions read exactly what a tap stored.
     */
    private SharedPreferences prefs;
    /**
     * Null until the first startSettings in a test, then reused so later Settings come from the
     * same Home.
     */
    private Activity home;

    @Before
    public void storeLock() throws Exception {
        // Done before seeding, as in the teardown, so each test starts from no earlier activities.
        com.galrovel.easynotepad.start.StartFlowTest.forgetEarlierActivities();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        // clear() drops what an earlier test stored (start day, switches, language) before the
        // lock is seeded; commit() writes at once, so activities started next already read PIN
        // 1234 and question 2 with answer Rex.
        prefs.edit().clear().putString("pref_pin", "1234").putBoolean("pref_is_pin_set", true)
                .putBoolean("pref_is_question_set", true).putInt("pref_question", 2)
                .putString("pref_answer", "Rex").commit();
    }

    @After
    public void lightAgain() throws Exception {
        // Activities are closed first, then process-wide settings restored: the language test
        // changes what the app reads, and night mode is app-wide, so both would leak into later
        // tests.
        com.galrovel.easynotepad.start.StartFlowTest.closeActivities();
        java.util.Locale.setDefault(java.util.Locale.US);
        com.galrovel.easynotepad.start.StartFlowTest.forgetEarlierActivities();
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO);
    }

    /** Settings as Home's drawer opens it; the app is started from the launcher the first time. */
    FragmentActivity startSettings() throws Exception {
        // First call starts the app from the launcher; later calls skip that and reopen Settings
        // from the same Home.
        if (home == null) {
            home = FromLauncher.home();
        }
        Intent intent = FromLauncher.drawer(home, R.id.llDwSettings);
        // Fails here, with a clear message, if the drawer row routes somewhere other than
        // Settings.
        assertEquals(SETTINGS, intent.getComponent().getClassName());
        return (FragmentActivity) LockFlowTest.start(intent);
    }

    /**
     * Taps a Settings row and starts whatever it asked for, asserting it is the lock screen before
     * returning it.
     */
    static Activity openedLock(Activity settings, int row) {
        settings.findViewById(row).performClick();
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(LockFlowTest.LOCK, started.getComponent().getClassName());
        return LockFlowTest.start(started);
    }

    /**
     * A shown dialog is added by a fragment transaction run on the main looper, so the looper is
     * idled first; findFragmentByTag returns null if no fragment carries the tag.
     */
    static DialogFragment dialog(FragmentActivity settings, String tag) {
        LockFlowTest.idle();
        return (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void changePin() throws Exception {
        // The seeded lock makes the row open the lock screen in its change-PIN mode, asking for
        // the current PIN first.
        Activity lock = openedLock(startSettings(), R.id.layoutChangePassword);
        assertEquals(lock.getString(R.string.enter_your_current_PIN), LockFlowTest.title(lock));
        // 1234 is the PIN storeLock seeded; entering it moves the title on to the new-PIN prompt.
        LockFlowTest.typePin(lock, "1234");
        assertEquals(lock.getString(R.string.enter_your_new_PIN), LockFlowTest.title(lock));
        // The new PIN is typed twice; the matching pair stores 5555 in pref_pin, shows the success
        // toast and finishes the lock.
        LockFlowTest.typePin(lock, "5555");
        LockFlowTest.typePin(lock, "5555");
        assertEquals(lock.getString(R.string.PIN_change_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals("5555", prefs.getString("pref_pin", ""));
        assertTrue(lock.isFinishing());
    }

    @Test
    public void changeQuestion() throws Exception {
        // The question row also asks for the seeded PIN before the question can be changed.
        Activity lock = openedLock(startSettings(), R.id.layoutChangeQue);
        LockFlowTest.typePin(lock, "1234");
        // Picks question 4 with answer Paris, replacing the seeded 2 and Rex; answer returns the
        // screen where they were entered.
        Activity screen = LockFlowTest.answer(lock, 4, "Paris");
        assertEquals(screen.getString(R.string.Question_change_successfully), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals(4, prefs.getInt("pref_question", 0));
        assertEquals("Paris", prefs.getString("pref_answer", ""));
        assertTrue(lock.isFinishing());
    }

    @Test
    public void startDayIsKeptAndShown() throws Exception {
        FragmentActivity settings = startSettings();
        TextView label = settings.findViewById(R.id.tvStartDayOfWeekInfo);
        // Monday shows because storeLock cleared any stored start day.
        assertEquals(settings.getString(R.string.monday), label.getText().toString());
        settings.findViewById(R.id.layoutStartDayOfWeek).performClick();
        DialogFragment sheet = dialog(settings, "StartDayOfWeekDialog");
        assertTrue(((CheckBox) sheet.getView().findViewById(R.id.chkMonday)).isChecked());
        // Tapping the Saturday row, not its box, moves the single check from Monday to Saturday.
        sheet.getView().findViewById(R.id.layoutSaturday).performClick();
        assertTrue(((CheckBox) sheet.getView().findViewById(R.id.chkSaturday)).isChecked());
        assertFalse(((CheckBox) sheet.getView().findViewById(R.id.chkMonday)).isChecked());
        sheet.getView().findViewById(R.id.btnOK).performClick();
        // Lets the OK handler's work finish before the stored value and label are read.
        LockFlowTest.idle();
        // The sheet stores Saturday as 3 under pref_start_day_week.
        assertEquals(3, prefs.getInt("pref_start_day_week", 0));
        assertEquals(settings.getString(R.string.saturday), label.getText().toString());

        // A new Settings from the same Home must read the stored day back into both the label and
        // the sheet's check.
        FragmentActivity again = startSettings();
        assertEquals(settings.getString(R.string.saturday),
                ((TextView) again.findViewById(R.id.tvStartDayOfWeekInfo)).getText().toString());
        again.findViewById(R.id.layoutStartDayOfWeek).performClick();
        sheet = dialog(again, "StartDayOfWeekDialog");
        assertTrue(((CheckBox) sheet.getView().findViewById(R.id.chkSaturday)).isChecked());

        // Home's calendar starts its weeks on that day.
        home.findViewById(R.id.layout_calendar).performClick();
        LockFlowTest.idle();
        com.galrovel.easynotepad.utils.calendarView.CalendarView calendar = home.findViewById(R.id.calendarView);
        // The calendar is compared with java.util.Calendar's own SATURDAY, not with the stored 3.
        assertEquals(java.util.Calendar.SATURDAY, calendar.getDelegate().weekStart);
    }

    @Test
    public void switchesAreKept() throws Exception {
        FragmentActivity settings = startSettings();
        settings.findViewById(R.id.switchNotification).performClick();
        // getBoolean's default is true here, so false proves the tap wrote the preference.
        assertFalse(prefs.getBoolean("pref_is_notification_on", true));
        // Without the phone permissions the after-call switch goes back off and nothing is stored.
        String[] phone = {android.Manifest.permission.CALL_PHONE, android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.ANSWER_PHONE_CALLS};
        // Denying the three phone permissions makes the after-call row refuse to turn on.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(phone);
        android.widget.CompoundButton callScreen = settings.findViewById(R.id.switchcallscreen);
        // The row is tapped, not the switch; the switch must stay unchecked and no postCallScreen
        // key may be written.
        settings.findViewById(R.id.layoutCallSetting).performClick();
        assertFalse(callScreen.isChecked());
        assertFalse(prefs.contains("postCallScreen"));
        // With permissions granted, each tap toggles the stored value: true, then false, then
        // true.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(phone);
        settings.findViewById(R.id.layoutCallSetting).performClick();
        assertTrue(prefs.getBoolean("postCallScreen", false));
        settings.findViewById(R.id.layoutCallSetting).performClick();
        assertFalse(prefs.getBoolean("postCallScreen", true));
        settings.findViewById(R.id.layoutCallSetting).performClick();
        assertTrue(prefs.getBoolean("postCallScreen", false));
        // A new Settings must show both switches as stored: notification off, after-call on.
        FragmentActivity again = startSettings();
        assertFalse(((android.widget.CompoundButton) again.findViewById(R.id.switchNotification)).isChecked());
        assertTrue(((android.widget.CompoundButton) again.findViewById(R.id.switchcallscreen)).isChecked());
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        FragmentActivity settings = startSettings();
        // Every row says what it does.
        for (int title : new int[]{R.id.tvLanguage, R.id.tvTheme, R.id.tvNotification, R.id.tvStartDayOfWeek,
                R.id.tvCallSetting, R.id.tvChangePassword, R.id.tvChangeUnlock, R.id.tvChangeQue, R.id.tvShare,
                R.id.tvRateUs, R.id.tvFeedback, R.id.tvPrivacyPolicy}) {
            // Each title, read from the layout, must have text.
            assertFalse(((TextView) settings.findViewById(title)).getText().toString().isEmpty());
        }
        // A language picked on the screen the row opens is kept and shown.
        settings.findViewById(R.id.layoutLanguage).performClick();
        Activity language = LockFlowTest.start(shadowOf(settings).getNextStartedActivity());
        assertEquals(LockFlowTest.PKG + "LanguageActivity", language.getClass().getName());
        androidx.recyclerview.widget.RecyclerView list = language.findViewById(R.id.recyclerView);
        // The list is measured and laid out by hand with a 4000-pixel height so enough rows are
        // bound; findViewHolderForAdapterPosition returns null for a row not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        // Position 11 must be Indonesian, as the stored value checked below shows.
        list.findViewHolderForAdapterPosition(11).itemView.performClick();
        // The choice is checked only after close, when the screen stores it and starts Home again.
        language.findViewById(R.id.imageView_close).performClick();
        assertEquals("Indonesian", prefs.getString("pref_language", null));
        // Home and Settings read Indonesian.
        Activity homeAgain = LockFlowTest.start(shadowOf(language).getNextStartedActivity());
        homeAgain.findViewById(R.id.layout_reminder).performClick();
        LockFlowTest.idle();
        assertEquals("Pengingat", ((TextView) homeAgain.findViewById(R.id.textView_toolBarTitle)).getText().toString());
        // startSettings still opens from the first Home, kept in the field, yet the new Settings
        // must read Indonesian.
        Activity again = startSettings();
        assertEquals("Indonesian", ((TextView) again.findViewById(R.id.tvLanguageInfo)).getText().toString());
        assertEquals("Setelan", ((TextView) again.findViewById(R.id.textView_toolBarTitle)).getText().toString());
        assertEquals("Tema gelap", ((TextView) again.findViewById(R.id.tvTheme)).getText().toString());
        // The first Settings is still open, so its remaining rows are tapped there.
        settings.findViewById(R.id.layoutPrivacyPolicy).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(settings).getNextStartedActivity().getAction());
        // The tap's event reaches Firebase Analytics (its stand-in logs what it gets).
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.contains("click_Privacy_Policy_SettingsActivity")));
        settings.findViewById(R.id.layoutShareApp).performClick();
        assertEquals(Intent.ACTION_SEND, shadowOf(settings).getNextStartedActivity().getAction());
        settings.findViewById(R.id.layoutFeedback).performClick();
        assertEquals(Intent.ACTION_SEND, shadowOf(settings).getNextStartedActivity().getAction());
        // With no mail app to take it, the user is told so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        settings.findViewById(R.id.layoutFeedback).performClick();
        assertEquals(settings.getString(R.string.no_gmail_login_found_in_your_device),
                ShadowToast.getTextOfLatestToast());
        // Back to recording starts without resolving them, for the rating row.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        settings.findViewById(R.id.layoutRateUs).performClick();
        LockFlowTest.idle();
        // The rating dialog is found by its class's simple name among the fragments, after idling
        // has committed it.
        DialogFragment rating = (DialogFragment) settings.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().equals("RatingDialog")).findFirst().get();
        assertEquals(settings.getString(R.string.rating_title_default),
                ((TextView) rating.requireView().findViewById(R.id.tvRatingTitle)).getText().toString());
        // The toolbar's back arrow finishes Settings.
        settings.findViewById(R.id.imageView_back).performClick();
        assertTrue(settings.isFinishing());
    }
}
