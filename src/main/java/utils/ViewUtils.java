package utils;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.CompoundButton;

import kotlin.jvm.functions.Function1;

/** The app's view helpers: show and hide, and click and switch listeners that hand on to a lambda. */
public final class ViewUtils {

    /** Whether the app runs in its dark theme (set by the base activity from the night mode). */
    public static boolean isDarkMode;

    private ViewUtils() {
    }

    /** Run once from the Application: isDarkMode starts from the stored theme ("Prefs" pref_is_dark_mode). */
    public static void initialize(Context context) {
        isDarkMode = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE).getBoolean("pref_is_dark_mode", false);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** Calls {@code action} with the view on each click ({@code z}: false at every call). */
    public static void setClickListener(View view, Function1 action, boolean z) {
        view.setOnClickListener(action::invoke);
    }

    /** Calls {@code action} with the new checked state each time the switch changes. */
    public static void setOnCheckedChange(CompoundButton button, Function1 action) {
        button.setOnCheckedChangeListener((buttonView, isChecked) -> action.invoke(isChecked));
    }

    /** The phone-state permission was granted: the after-call screen ("Prefs" postCallScreen) is turned on. */
    public static void onPhoneStateGranted(android.app.Activity activity) {
        activity.getSharedPreferences("Prefs", 0).edit().putBoolean("postCallScreen", true).apply();
    }

    /** Tints a switch in the app's colours: theme colour when on, gray when off. */
    public static void setSwitchTheme(androidx.appcompat.widget.SwitchCompat switchView, android.content.Context context) {
        android.content.res.ColorStateList tint = new android.content.res.ColorStateList(
                new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{androidx.core.content.ContextCompat.getColor(context, com.galrovel.easynotepad.R.color.theme_color),
                        androidx.core.content.ContextCompat.getColor(context, com.galrovel.easynotepad.R.color.gray)});
        switchView.setTrackTintList(tint);
    }

    /**
     * After boot and after each call: arms the alarm of every note with a reminder again (alarms do
     * not outlive a reboot). Runs off the main thread, as Room requires.
     */
    public static void scheduleJob(Context context) {
        Context app = context.getApplicationContext();
        new Thread(() -> {
            dao.DatabaseHolder holder = (dao.DatabaseHolder) com.galrovel.easynotepad.database.NoteDatabase.migration.getDatabase(app).getNoteDao();
            androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(
                    "SELECT * FROM notes WHERE isTrash = 0 AND isReminder = 1 AND reminderTime != 0", 0);
            for (Object note : (java.util.List<?>) new app.notes.query.NoteQuery(holder, query, 3).call()) {
                com.bumptech.glide.d_2.b(app, (app.note.Note) note);
            }
        }).start();
    }
}
