/*
 * Routes one callback value to one of several screen actions chosen by kind, casting first, second
 * and the argument to the types that action expects. invoke is the entry point: by kind it passes
 * the argument to onItemClicked, onClick or onActionSelected, handles the splash ad result (10)
 * and the calendar date pick (12) inline, and sends kind 0 and any unlisted kind to onError. Each
 * helper switches on kind again, so a kind that reaches a helper's else branch gets that helper's
 * default action, such as kind 9 for the language pick and kind 11 for the trash menu. The object
 * keeps no state of its own; every action reads and writes the activities, fragments, notes or
 * state objects held in first and second. A kind paired with the wrong argument types ends in a
 * ClassCastException.
 */
package app.callbacks3

import ga.o_2
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.Deferred

import app.ads.AdShowCallbackAdapter
import app.base.AppContext
import app.base.ErrorLogger
import app.binding.DrawerCalendarBinding
import app.binding.LanguageScope
import calendar.CalendarState
import app.callbacks.DuplicateNoteCoroutine
import app.callbacks.NextScreenAction
import app.callbacks.NoteActionLambda
import app.callbacks.SplashRunnable
import app.callpopup.CallPopupController
import app.dialogs.DeleteDialogAction
import ga.o_2.y as getMonthName
import app.util.AppUtils.logEvent
import app.extensions.showToast
import app.note.Category
import app.note.Note
import app.sync.ClearDirtyAndSaveJob
import app.sync.WithContextSaveOuterAltJob

import com.galrovel.easynotepad.MyApplication
import com.galrovel.easynotepad.R
import com.galrovel.easynotepad.post.activity.PostScreen_Activity
import com.galrovel.easynotepad.post.fragment.MessagesFragment
import com.galrovel.easynotepad.utils.calendarView.CalendarView
import com.galrovel.easynotepad.views.activities.ArchiveActivity
import com.galrovel.easynotepad.views.activities.EditCategoryActivity
import com.galrovel.easynotepad.views.activities.EditNoteActivity
import com.galrovel.easynotepad.views.activities.HomeActivity
import com.galrovel.easynotepad.views.activities.LanguageActivity
import com.galrovel.easynotepad.views.activities.LockActivity
import com.galrovel.easynotepad.views.activities.SearchActivity
import com.galrovel.easynotepad.views.activities.SplashActivity
import com.galrovel.easynotepad.views.activities.TrashActivity
import com.galrovel.easynotepad.views.bottomSheets.ConfirmationDialog
import com.galrovel.easynotepad.views.fragments.CalendarFragment

import hf.d_2

import app.coroutines.Coroutines

import java.util.Calendar
import model.LanguageItem
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import v.j_2
import kotlinx.coroutines.Dispatchers

/**
 * One-argument callback shared by several screens; [kind] selects which action runs
 * and what [first] and [second] hold.
 */
class MultiActionLambda(private val first: Any?, private val kind: Int, private val second: Any?) : Lambda<Unit>(1),
    (Any?) -> Unit {
    /**
     * Reached from invoke for kinds 3, 4 and 9, where pos indexes a list owned by first or second,
     * so a position outside that list throws. Kind 9, and any other kind routed here, takes the
     * else branch and records the chosen language.
     */
    fun onItemClicked(pos:Int){
        when (kind) {
            // Here first is the PostScreen_Activity, and second is the MessagesFragment whose
            // quickReplies entry at pos supplies the text that is sent.
            3 -> {
                (first as PostScreen_Activity).sendMessage((second as MessagesFragment).quickReplies[pos].text)
            }
            // Opens the SMS app with the chosen quick reply prefilled in the sms_body extra, then
            // returns the popup to its main view.
            4 -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("sms:"))
                intent.putExtra("sms_body", (first as CallPopupController).quickReplies.get(pos).text)
                // The activity is started from the RecyclerView's context, and Android requires
                // FLAG_ACTIVITY_NEW_TASK when that context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                MyApplication().disableOpenAds()
                (second as RecyclerView).context.startActivity(intent)
                (first as CallPopupController).showMainView()
            }
            else -> {
                (first as LanguageScope).showToast(2, ((second as LanguageActivity).languages.get(pos) as LanguageItem).title + " selected")
                (second as LanguageActivity).languageCode = ((second as LanguageActivity).languages.get(pos) as LanguageItem).code
                (second as LanguageActivity).languageName = ((second as LanguageActivity).languages.get(pos) as LanguageItem).title
            }
        }
    }
    /**
     * Reached from invoke for kinds 7 and 8. Kind 8, and any other kind routed here, takes the
     * else branch and opens search from HomeActivity.
     */
    fun onClick(v:View){
        when (kind) {
            7 -> {
                EditNoteActivity.setFontStyle(
                    first as EditNoteActivity,
                    second as AppCompatImageView
                )
                logEvent(
                    "click_Font_Style_EditNoteActivity",
                    "click",
                    "EditNoteActivity"
                )
            }
            else -> {
                var intent = Intent(second as HomeActivity, SearchActivity::class.java)
                // The leading-icons layout is cast to the same binding type so that its
                // imageSearch and imageDrawer views can be paired with the shared transition
                // names.
                var view = (first as DrawerCalendarBinding).layoutLeadingIcons as DrawerCalendarBinding
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    second as HomeActivity,
                    *arrayOf(
                        Pair<View, String>(view.imageSearch, "searchTransition"),
                        Pair<View, String>(view.imageDrawer, "drawerTransition")
                    )
                )
                (second as HomeActivity).startActivity(intent)
            }
        }
    }
    /**
     * Reached from invoke for kinds 5, 6 and 11 with an option string. Kind 5 handles a note menu
     * in ArchiveActivity, kind 6 renames a category, and the else branch (kind 11) handles the
     * trash menu. An option string that a branch does not match does nothing.
     */
    fun onActionSelected(option:String){
        when (kind) {
            5 -> {
                when (option) {
                    "ARCHIVE" -> {
                        var note: Note = first as Note
                        // Archiving asks for confirmation through a dialog whose action is
                        // NoteActionLambda(note, activity). Unarchiving skips the dialog and saves
                        // the note at once. DELETE below builds NoteActionLambda with the two
                        // arguments in the other order.
                        if (!note.isArchived) {
                            val dialog = ConfirmationDialog(
                                (second as ArchiveActivity).getString(R.string.archive),
                                (second as ArchiveActivity).getString(R.string.archive_msg),
                                (second as ArchiveActivity).getString(R.string.ok),
                                (second as ArchiveActivity).getString(R.string.cancel),
                                NoteActionLambda(note,second as ArchiveActivity)
                            )
                            dialog.show(
                                (second as ArchiveActivity).supportFragmentManager,
                                dialog.TAG
                            )
                        } else {
                            (first as Note).isArchived = false
                            (second as ArchiveActivity).viewModel.updateNote(first as Note)
                        }
                    }

                    "LOCK" -> {

                        var note: Note = first as Note
                        // Unlocking needs no check. Locking goes ahead only when isPatternSet or
                        // isPinSet on o_2.z's result is true; otherwise LockActivity is launched
                        // through the activity's result launcher and nothing is locked here.
                        if (note.isLock) {
                            note.isLock = false
                            (second as ArchiveActivity).viewModel.updateNote(note)
                            (second as ArchiveActivity).showToast(
                                1,
                                (second as ArchiveActivity).getString(R.string.unlocked)
                            )
                        } else {
                            if (o_2.z((second as ArchiveActivity)).isPatternSet() || o_2.z(
                                    (second as ArchiveActivity)
                                ).isPinSet()
                            ) {
                                // The note that gets locked is the one at selectedPosition in
                                // notesList.
                                var selectedNote: Note =
                                    (second as ArchiveActivity).notesList[(second as ArchiveActivity).selectedPosition] as Note
                                selectedNote.isLock = true
                                (second as ArchiveActivity).viewModel.updateNote(selectedNote)
                                (second as ArchiveActivity).showToast(
                                    1,
                                    (second as ArchiveActivity).getString(R.string.locked)
                                )
                            } else {
                                (second as ArchiveActivity).lockScreenActivityResultLauncher.launch(
                                    android.content.Intent(
                                        (second as ArchiveActivity),
                                        LockActivity::class.java
                                    )
                                )
                            }

                        }

                    }
                    "DELETE" -> {
                        // Deletion always goes through the confirmation dialog, whose action
                        // receives the activity and the note.
                        val dialog = ConfirmationDialog(
                            (second as ArchiveActivity).getString(R.string.delete),
                            (second as ArchiveActivity).getString(R.string.delete_msg),
                            (second as ArchiveActivity).getString(R.string.delete),
                            (second as ArchiveActivity).getString(R.string.cancel),
                            NoteActionLambda(second as ArchiveActivity,first as Note)
                        )
                        dialog.show((second as ArchiveActivity).supportFragmentManager, dialog.TAG)
                    }
                    "DUPLICATE_NOTE" -> {
                        // The copy is held in a Ref.ObjectRef so that DuplicateNoteCoroutine
                        // receives it together with the original note and the activity. The
                        // coroutine is started through Coroutines.launch, and this method returns
                        // without waiting for it.
                        var noteMutable = Ref.ObjectRef<Note>()
                        noteMutable.element = Note()
                        noteMutable.element = Note.copy(first as Note)
                        var note: Note = (first as Note)
                        Coroutines.launch(
                            DuplicateNoteCoroutine(
                                note,noteMutable,second as ArchiveActivity
                            )
                        )
                    }
                }
            }
            6 -> {
                var category: Category = first as Category
                // Choosing the current name changes nothing: hasChanges keeps its value and no
                // save starts. For example, with category name "Work", the option "Work" is
                // skipped, while "Home" sets the name, marks changes and saves.
                if (option != category.name) {
                    category.name = option
                    (second as EditCategoryActivity).hasChanges = true
                    val viewModel = (second as EditCategoryActivity).viewModel
                    // The save job runs on Dispatchers.IO inside viewModelScope, so it is
                    // cancelled if the view model is cleared before the job finishes.
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = WithContextSaveOuterAltJob(viewModel, category, null))
                }
            }
            else -> {
                // In this branch first is the TrashActivity and second is the note, the reverse of
                // kind 5's pairing. RECOVER saves through ClearDirtyAndSaveJob on Dispatchers.IO
                // with no dialog.
                if (option == "RECOVER") {
                    val viewModel = (first as TrashActivity).viewModel
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = ClearDirtyAndSaveJob(viewModel, second as Note, null))
                } else if (option == "DELETE") {
                    // Permanent deletion is confirmed first, and the dialog's action is
                    // DeleteDialogAction with kind 3, the activity and the note.
                    val dialog = ConfirmationDialog(
                        (first as TrashActivity).getString(R.string.delete),
                        (first as TrashActivity).getString(R.string.delete_msg_permanent),
                        (first as TrashActivity).getString(R.string.delete),
                        (first as TrashActivity).getString(R.string.cancel),
                        DeleteDialogAction(first as TrashActivity, 3, second as Note)
                    )
                    dialog.show(
                        (first as TrashActivity).supportFragmentManager,
                        dialog.TAG
                    )
                }
            }
        }
    }
    /**
     * Casts p1 to the type each kind expects: a Throwable or null, a position Number, an option
     * String, a View, a Boolean ad result, or a time Number. Kind 0 and any unlisted kind, such as
     * 1 or 2, go to onError.
     */
    override fun invoke(p1:Any?){
        when (kind) {
            0 -> onError(p1 as Throwable?)
            3, 4, 9 -> onItemClicked((p1 as Number).toInt())
            5, 6, 11 -> onActionSelected(p1 as String)
            7, 8 -> onClick(p1 as View)
            10 -> {
                // In this branch first is the SplashActivity and second is the Intent for the next
                // screen.
                val adsLoaded = p1 as Boolean
                val activity = first as SplashActivity
                // Once isNavigating is set, including by the no-ad branch below, later
                // callbacks do nothing.
                if (!activity.isNavigating) {
                    // These flags are set whether or not an ad loaded.
                    activity.isAdShowing = true
                    Log.e(MyApplication().TAG, "enabledOpenAds")
                    MyApplication.isShowOpenAds = true
                    // Milliseconds since activity.splashStartTime. This decides how much of the
                    // minimum splash time is left.
                    val delayTime = Calendar.getInstance().timeInMillis - activity.splashStartTime
                    ErrorLogger.logError(
                        "MyApplicationOpenADS",
                        "splashLoadAd callBack delayTime " + delayTime + " screenTimeOver " + activity.isNavigating +
                            " adsLoaded " + adsLoaded
                    )
                    // With an ad loaded, the ad is shown over the current activity and nextScreen
                    // runs through AdShowCallbackAdapter; the early return keeps nextScreen from
                    // also running directly. If the ad manager or the current activity is null,
                    // navigation happens at once with no ad.
                    if (adsLoaded) {
                        val application = activity.application as MyApplication
                        val nextScreen = NextScreenAction(activity, second as Intent, 0)
                        Log.e(application.TAG, "showOpenADS")
                        val adManager = application.appOpenAdManager
                        if (adManager != null) {
                            val currentActivity = application.currentActivity
                            if (currentActivity != null) {
                                adManager.showAdIfAvailable(currentActivity, AdShowCallbackAdapter(nextScreen))
                                return
                            }
                        }
                        nextScreen.invoke()
                    } else {
                        // Setting isNavigating before anything else makes every later callback
                        // skip this block. loadAd is then called with the activity before
                        // navigation is scheduled.
                        activity.isNavigating = true
                        (activity.application as MyApplication).loadAd(activity)
                        // keep the splash on screen for at least 500 ms in total
                        val remaining = if (delayTime >= 500L) 0L else 500 - delayTime
                        // The Handler uses the calling thread's looper, and myLooper() is null on
                        // a thread without one, so the !! throws there. For example, a delayTime
                        // of 320 gives a remaining of 180, and SplashRunnable runs 180 ms later; a
                        // delayTime of 750 gives 0, and it runs as soon as the looper gets to it.
                        val handler = Handler(Looper.myLooper()!!)
                        handler.postDelayed(SplashRunnable(activity, second as Intent, 1), remaining)
                    }
                }
            }
            // Here p1 is a time in epoch milliseconds, first is a Calendar that is overwritten
            // with that time, and second is the CalendarFragment to update.
            12 -> {

                var month = 0
                var year = 0
                var day = 0
                var datas = (p1 as Number).toLong()
                val calendar = first as Calendar
                calendar.timeInMillis = datas

                 year = calendar.get(Calendar.YEAR)
                 // Calendar.MONTH counts from 0, so adding 1 gives a month from 1 to 12; a March
                 // date reads as 2 and is stored as 3.
                 month = calendar.get(Calendar.MONTH) + 1
                day = calendar.get(Calendar.DAY_OF_MONTH)

                (second as CalendarFragment).selectedYear = year
                (second as CalendarFragment).selectedMonth = month
                (second as CalendarFragment).selectedDay = day
                // CalendarState is an object, so any other code that reads it sees the same day,
                // month and year as the fragment.
                CalendarState.day = day
                CalendarState.month = month
                CalendarState.year = year
                ((second as CalendarFragment).binding.imageClose as CalendarView).selectDate(
                    year,
                    month,
                    (second as CalendarFragment).selectedDay
                )
                // The view is first told which date is selected and then scrolled to it. The
                // header text is then set to getMonthName's result for the 1-based month, followed
                // by a space and the year.
                CalendarView.scrollToDate(
                    (second as CalendarFragment).binding.imageClose as CalendarView,
                    year,
                    month,
                    (second as CalendarFragment).selectedDay
                )

                ((second as CalendarFragment).binding.layoutTrailingIcons as TextView).text =
                    getMonthName(
                        AppContext.getContext(),
                        (second as CalendarFragment).selectedMonth
                    ) + " " + (second as CalendarFragment).selectedYear
            }
            else -> onError(p1 as Throwable?)
        }
    }
    /**
     * Called by invoke for kind 0 and for every kind that invoke does not list. For kind 0, first
     * is a j_2, and a null err takes the success path, which reads the result from the Deferred in
     * second; getCompleted throws if that Deferred has not completed. A non-null err takes a
     * failure path, with CancellationException handled apart from other errors.
     */
    fun onError(err:Throwable?){
        // Every kind other than 0 ignores err and passes second to e on the d_2 held in first.
        when (kind) {
            0 -> {
                if (err != null) {
                    if (err is CancellationException) {
                        // In each path d is set to true before the call on b's F is tried. a, b
                        // and c are cleared only when that call returns true, so a false result or
                        // a null b leaves them in place.
                        var state: j_2<Any?> = first as j_2<Any?>
                        state.d = true
                        var completer = state.b
                        if (completer != null && completer.F.cancel(true)) {
                            state.a = null
                            state.b = null
                            state.c = null
                        }
                    } else {
                        var state: j_2<Any?> = first as j_2<Any?>
                        state.d = true
                        var completer = state.b
                        if (completer != null && completer.F.j(err)) {
                            state.a = null
                            state.b = null
                            state.c = null
                        }
                    }
                } else {
                    var state: j_2<Any?> = first as j_2<Any?>
                    var res = (second as Deferred<*>).getCompleted()
                    state.d = true
                    var completer = state.b
                    if (completer != null && completer.F.i(res)) {
                        state.a = null
                        state.b = null
                        state.c = null
                    }
                }
            }
            else -> {
                (first as d_2).e(second)
            }
        }
    }
}
