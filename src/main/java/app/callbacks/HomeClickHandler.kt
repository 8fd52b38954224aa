/*
 * Callback for the home screen whose behaviour is fixed by the index it was built with. Indices 0
 * to 9 treat the argument as a clicked View and run handleClick; any other index treats it as a
 * Boolean and switches the activity to dark or light mode. handleClick toggles the drawer, flips
 * the list/grid preference, or opens the editor with a new note. It can also switch the page or
 * open the category or settings screen with a delayed refresh. Its last indices close the drawer
 * and then run share, rating, feedback or privacy actions.
 */
package app.callbacks

import utils.ViewUtils
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager2.widget.ViewPager2
import app.base.EventListGrid
import calendar.CalendarState
import app.coroutines.Coroutines
import app.binding.DrawerCalendarBinding
import app.note.Note
import app.utils.goGetSetFree
import com.galrovel.easynotepad.R
import com.galrovel.easynotepad.utils.customViews.SemiBoldTextView
import com.galrovel.easynotepad.views.activities.EditCategoryActivity
import com.galrovel.easynotepad.views.activities.EditNoteActivity
import com.galrovel.easynotepad.views.activities.HomeActivity
import com.galrovel.easynotepad.views.activities.SettingsActivity
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

class HomeClickHandler(
    private val activity: HomeActivity,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (index) {
            // A non-View argument for indices 0 to 9, or a non-Boolean argument for any other
            // index, fails the cast.
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9 -> handleClick(p1 as View)
            else -> {
                val booleanValue = p1 as Boolean
                if (booleanValue) {
                    activity.setDarkMode(activity)
                } else {
                    activity.setLightMode(activity)
                }
            }
        }
    }

    private fun handleClick(view: View) {
        when (index) {
            0 -> {
                // binding.imageBack is cast to DrawerLayout; the start drawer opens when it is
                // closed, and all drawers close when it is open.
                val drawerLayout = activity.binding.imageBack as DrawerLayout
                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    (activity.binding.imageBack as DrawerLayout).closeDrawers()
                } else {
                    (activity.binding.imageBack as DrawerLayout).openDrawer(Gravity.START)
                }
            }
            1 -> {
                // The stored pref_is_grid flag is inverted, so true becomes false and false
                // becomes true.
                if (goGetSetFree.getAppPreferences(activity).isGrid()) {
                    goGetSetFree.getAppPreferences(activity).prefs.edit()
                        .putBoolean("pref_is_grid", false).apply()
                } else {
                    goGetSetFree.getAppPreferences(activity).prefs.edit()
                        .putBoolean("pref_is_grid", true).apply()
                }
                // The icon update runs after the write, and EventListGrid is posted with
                // isListGrid false whichever layout was chosen.
                activity.updateListGridIcon()
                EventBus.getDefault().post(EventListGrid().apply { isListGrid = false })
                goGetSetFree.logEvent("click_ListGrid_HomeActivity", "click", "HomeActivity")
            }
            2 -> {
                // On tab 1, the note takes the calendar's selected date at 00:00:00 local time,
                // as its date (CalendarState.month counts from 1, Calendar.MONTH from 0); otherwise today.
                val note: Note = if (activity.currentTab == 1) {
                    val cal = Calendar.getInstance()
                    cal[Calendar.DATE] = CalendarState.day
                    cal[Calendar.MONTH] = CalendarState.month - 1
                    cal[Calendar.YEAR] = CalendarState.year
                    cal[Calendar.HOUR_OF_DAY] = 0
                    cal[Calendar.MINUTE] = 0
                    cal[Calendar.SECOND] = 0
                    // Only the date part survives because the value is formatted to dd-MM-yyyy;
                    // the fourth and fifth arguments take the current time in both branches.
                    Note(
                        CalendarState.formatDate(
                            "dd-MM-yyyy",
                            cal.timeInMillis
                        ), null, null, Calendar.getInstance().timeInMillis,
                        Calendar.getInstance().timeInMillis, 0, 0, 0, 0, null, false, 134217549
                    )
                } else
                    Note(
                        CalendarState.formatDate(
                            "dd-MM-yyyy",
                            Calendar.getInstance().timeInMillis
                        ), null, null, Calendar.getInstance().timeInMillis,
                        Calendar.getInstance().timeInMillis, 0, 0, 0, 0, null, false, 134217549
                    )
                goGetSetFree.logEvent("click_New_Notes_HomeActivity", "click", "HomeActivity")
                // The editor is started with isAddNew set to true and the new note under the key
                // Notes_data.
                val intent = Intent(activity, EditNoteActivity::class.java)
                intent.putExtra("isAddNew", true)
                intent.putExtra("Notes_data", note)
                activity.startActivity(intent)
            }
            3 -> {
                HomeActivity.closeDrawer(activity)
                // Page 1 shows the pager and the current date, hides the list/grid switch, and
                // sets the title view in layoutLeadingIcons to the app name.
                ViewUtils.show(activity.binding.textToolbarTitle as ViewPager2)
                ViewUtils.show(activity.binding.textCurrentDate)
                (activity.binding.imageListGrid as FrameLayout).visibility = View.GONE
                ((activity.binding.layoutLeadingIcons as DrawerCalendarBinding).textToolbarTitle as SemiBoldTextView).text = activity.getString(R.string.in_app_name)
                activity.currentPage = 1
            }
            4 -> {
                val intent = Intent(activity, EditCategoryActivity::class.java)
                activity.startActivity(intent)
                // HomeRefreshAction 2 runs 400 ms after EditCategoryActivity is started.
                Coroutines.runDelayed(400L, HomeRefreshAction(activity, 2))
            }
            5 -> {
                val intent = Intent(activity, SettingsActivity::class.java)
                activity.startActivity(intent)
                // HomeRefreshAction 3 runs 400 ms after SettingsActivity is started.
                Coroutines.runDelayed(400L, HomeRefreshAction(activity, 3))
            }
            6 -> {
                // Indices 6 to 9 each close the drawer first, then run their action and log it.
                HomeActivity.closeDrawer(activity)
                activity.shareApp()
                goGetSetFree.logEvent("click_ShareApp_HomeActivity", "click", "HomeActivity")
            }
            7 -> {
                HomeActivity.closeDrawer(activity)
                activity.showRatingDialog()
                goGetSetFree.logEvent("click_RateUs_HomeActivity", "click", "HomeActivity")
            }
            8 -> {
                HomeActivity.closeDrawer(activity)
                activity.sendFeedbackMail()
                goGetSetFree.logEvent("click_Feedback_HomeActivity", "click", "HomeActivity")
            }
            else -> {
                // Only index 9 reaches this branch, because invoke calls handleClick only for
                // indices 0 to 9.
                HomeActivity.closeDrawer(activity)
                activity.showPrivacyPolicy()
                goGetSetFree.logEvent("click_PrivacyPolicy_HomeActivity", "click", "HomeActivity")
            }
        }
    }
}
