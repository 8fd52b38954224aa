/*
 * Shows a bottom-sheet dialog for setting a note's reminder: a switch that turns it on or off, a
 * calendar plus two value wheels filled with years and month names for the date, a 12-hour time
 * picker and a row of repeat check boxes. onCreateView binds every view, seeds calendar from the
 * saved reminder time (or five minutes ahead), and copies its parts into the picker fields. It
 * then runs setUpDatePicker, setUpTimePicker and setUpRepeatOptions, which read those fields, so
 * they must come after the seeding. Calendar and time callbacks later write the selected fields,
 * while handler objects given this dialog react to clicks. Turning the switch off cancels the
 * note's pending alarm, and every dismissal notifies the editor callback.
 */
package com.galrovel.easynotepad.views.bottomSheets

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.TimePicker

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import app.sync.NoteViewModel
import callbacks.EditorCallback

import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.materialswitch.MaterialSwitch
import com.galrovel.easynotepad.R
import com.galrovel.easynotepad.receivers.ReminderReceiver
import com.galrovel.easynotepad.utils.calendarView.CalendarLayout
import com.galrovel.easynotepad.utils.calendarView.CalendarView
import com.galrovel.easynotepad.utils.customViews.MediumTextView
import com.galrovel.easynotepad.utils.customViews.SemiBoldTextView

import app.dialog.handlers.ReminderTimeListener
import app.dialog.handlers.ReminderPickerListener
import app.dialog.handlers.ReminderClickHandler
import app.dialog.handlers.ReminderDialogClickListener
import app.dialog.handlers.ReminderFunction as ReminderPickerAdapter

import app.binding.DialogDateTimeBinding

import io.woong.wheelpicker.ValuePickerView

import app.coroutines.Coroutines

import calendar.CalendarState.formatDate as convertTo

import ga.o_2
import utils.ViewUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import calendar.view.MonthViewBase
import calendar.view.Calendar as CalendarDate
import calendar.view.CalendarUtil
import calendar.view.OnCalendarSelectListener
import calendar.view.OnMonthChangeListener as OnMonthYearChangeListener
import calendarview.OnCalendarInterceptListener

import app.picker.PickerAdapter

/**
 * Takes the note's view model, the saved reminder time in epoch milliseconds where 0 means none, a
 * listener and the editor callback. It also receives month, intercept and day-select events from
 * its own calendar view.
 */
class ReminderDialog(

    @JvmField val reminder: NoteViewModel,
    private var reminderTime: Long,
    @JvmField val listener: (Any?) -> Unit,
    private val callback: EditorCallback

) : BottomSheetDialogFragment(),

    OnMonthYearChangeListener, OnCalendarInterceptListener, OnCalendarSelectListener {

    /**
     * Assigned once in onCreateView, and every other method reads views through it, so calling
     * them before the view exists throws UninitializedPropertyAccessException.
     */
    @get:JvmName("getBinding") lateinit var bindingDialog: DialogDateTimeBinding

    /**
     * Written by the calendar and time callbacks below; the date parts start at 0 and the time
     * parts at -1 until one fires.
     */
    @JvmField var selectedYear = 0
    @JvmField var selectedMonth = 0
    @JvmField var selectedDay = 0
    @JvmField var defaultHour = -1
    @JvmField var defaultMinute = -1
    @JvmField var repeatType = NO_SELECTION

    /**
     * Date and time parts of the starting reminder, copied from calendar in onCreateView;
     * pickerMonth is 1-based (1 to 12) and pickerHour runs 0 to 23.
     */
    @JvmField var pickerYear = 0
    @JvmField var pickerMonth = 0
    @JvmField var pickerDay = 0
    @JvmField var pickerHour = 0
    @JvmField var pickerMinute = 0

    /**
     * Year choices for the year wheel, from the current year up to 2050 inclusive, filled in
     * onCreateView.
     */
    @JvmField val years = arrayListOf<Int>()
    /**
     * Twelve localized month names in calendar order, so a 1-based month m sits at index m - 1.
     */
    private val monthNames = arrayListOf<String>()
    private val simpleDateFormat = SimpleDateFormat("hh:mm:ss a", Locale.getDefault())
    /**
     * Holds the instant being shown; onCreateView and setReminderEnabled set it from reminderTime,
     * or from now plus 300000 ms (five minutes) when that is 0.
     */
    @JvmField val calendar = Calendar.getInstance()

    companion object {
        // Starting value of repeatType until the note's own repeat type is read.
        const val NO_SELECTION = 0
    }

    /**
     * Repeat boxes in a fixed order; a box's index in this list is the type code selectRepeatType
     * compares against.
     */
    private val repeatCheckBoxes = arrayListOf<MaterialCheckBox>()


    /**
     * Same style that onCreateDialog passes, so the fragment and the dialog it builds share one
     * theme.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * Builds the sheet explicitly so onViewCreated can cast dialog to BottomSheetDialog and reach
     * its behavior.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
    }

    /**
     * Super runs first, then the editor callback is told, whatever closed the dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback.onDialogDismissed()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe cast gives null if the dialog is not a BottomSheetDialog, and the safe calls
        // below then do nothing.
        val dialog = dialog as? BottomSheetDialog
        val behavior = dialog?.behavior

        // Opens fully expanded with dragging off, so the sheet cannot be pulled down to collapse
        // or hide.
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        behavior?.isDraggable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Inflated with attachToRoot false; the fragment attaches the returned root itself.
        val view = layoutInflater.inflate(R.layout.dialog_reminder, container, false)

        // Every view of the layout must be present, otherwise inflation fails with the missing id.
        fun findRequiredView(id: Int): View {
            val found: View? = c_2.e(view, id)
            // A missing id throws NullPointerException whose message carries the resource name
            // rather than the bare number.
            return found ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }

        // Each cast also throws ClassCastException if the layout holds a different view type under
        // that id.
        val btnCancel = findRequiredView(R.id.btnCancel) as MaterialButton
        val btnSave = findRequiredView(R.id.btnSave) as MaterialButton
        val calendarLayout = findRequiredView(R.id.calendarLayout) as CalendarLayout
        val calendarView = findRequiredView(R.id.calendarView) as CalendarView
        val chkDontRepeat = findRequiredView(R.id.chkDontRepeat) as MaterialCheckBox
        val chkEveryDay = findRequiredView(R.id.chkEveryDay) as MaterialCheckBox
        val chkMonthly = findRequiredView(R.id.chkMonthly) as MaterialCheckBox
        val chkWeekly = findRequiredView(R.id.chkWeekly) as MaterialCheckBox
        val chkYearly = findRequiredView(R.id.chkYearly) as MaterialCheckBox
        // Results dropped here still pass through findRequiredView, so these ids are checked for
        // presence and type even though nothing keeps them.
        findRequiredView(R.id.dialogTitle) as SemiBoldTextView
        val icDropDown = findRequiredView(R.id.icDropDown) as ImageView
        val icLeftArrow = findRequiredView(R.id.icLeftArrow) as ShapeableImageView
        val icRightArrow = findRequiredView(R.id.icRightArrow) as ShapeableImageView
        findRequiredView(R.id.imgCalendar) as AppCompatImageView
        findRequiredView(R.id.imgClock) as AppCompatImageView
        findRequiredView(R.id.imgRepeat) as AppCompatImageView
        findRequiredView(R.id.llButtons) as LinearLayout
        val llDate = findRequiredView(R.id.llDate) as ConstraintLayout
        val llDontRepeat = findRequiredView(R.id.llDontRepeat) as LinearLayout
        val llEveryDay = findRequiredView(R.id.llEveryDay) as LinearLayout
        val llMonthly = findRequiredView(R.id.llMonthly) as LinearLayout
        findRequiredView(R.id.llReminder) as LinearLayout
        findRequiredView(R.id.llReminderDetails) as LinearLayout
        val llRepeat = findRequiredView(R.id.llRepeat) as ConstraintLayout
        val llRepeatDetails = findRequiredView(R.id.llRepeatDetails) as LinearLayout
        val llSetReminder = findRequiredView(R.id.llSetReminder) as LinearLayout
        val llTime = findRequiredView(R.id.llTime) as ConstraintLayout
        val llWeekly = findRequiredView(R.id.llWeekly) as LinearLayout
        val llYearly = findRequiredView(R.id.llYearly) as LinearLayout
        val loutMonth = findRequiredView(R.id.loutMonth) as LinearLayout
        val pickerMonth = findRequiredView(R.id.pickerMonth) as ValuePickerView
        val pickerYear = findRequiredView(R.id.pickerYear) as ValuePickerView
        val rlDatePicker = findRequiredView(R.id.rlDatePicker) as RelativeLayout
        findRequiredView(R.id.rlMonthChanger) as RelativeLayout
        val rlTimePicker = findRequiredView(R.id.rlTimePicker) as ConstraintLayout
        val rlYearMonthPicker = findRequiredView(R.id.rlYearMonthPicker) as RelativeLayout
        val switchReminder = findRequiredView(R.id.switchReminder) as MaterialSwitch
        val timePicker = findRequiredView(R.id.timePicker) as TimePicker
        findRequiredView(R.id.tvDate) as MediumTextView
        val tvDateValue = findRequiredView(R.id.tvDateValue) as MediumTextView
        val tvMonth = findRequiredView(R.id.tvMonth) as TextView
        findRequiredView(R.id.tvReminder) as MediumTextView
        findRequiredView(R.id.tvRepeat) as MediumTextView
        val tvRepeatValue = findRequiredView(R.id.tvRepeatValue) as MediumTextView
        findRequiredView(R.id.tvTime) as MediumTextView
        val tvTimeValue = findRequiredView(R.id.tvTimeValue) as MediumTextView

        // Arguments are positional, so their order alone decides which view lands in each binding
        // field; the root must be a ConstraintLayout or the cast throws.
        bindingDialog = DialogDateTimeBinding(
            view as ConstraintLayout, btnCancel, btnSave, calendarLayout, calendarView,
            chkDontRepeat, chkEveryDay, chkMonthly, chkWeekly, chkYearly, icDropDown,
            icLeftArrow, icRightArrow, llDate, llDontRepeat, llEveryDay, llMonthly,
            llRepeat, llRepeatDetails, llSetReminder, llTime, llWeekly, llYearly,
            loutMonth, pickerMonth, pickerYear, rlDatePicker, rlTimePicker,
            rlYearMonthPicker, switchReminder, timePicker, tvDateValue, tvMonth,
            tvRepeatValue, tvTimeValue
        )

        // Without a saved reminder the dialog starts five minutes from now.
        calendar.timeInMillis = if (reminderTime == 0L) System.currentTimeMillis() + (5 * 60 * 1000) else reminderTime

        // Start values come from calendar, which at this point holds either the saved time or now
        // plus five minutes.
        this.pickerYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is 0-based, so adding 1 turns March from 2 into 3.
        this.pickerMonth = calendar.get(Calendar.MONTH) + 1
        pickerDay = calendar.get(Calendar.DAY_OF_MONTH)
        pickerHour = calendar.get(Calendar.HOUR_OF_DAY)
        pickerMinute = calendar.get(Calendar.MINUTE)

        // Copied from the note; selectRepeatType overwrites it whenever a type is applied.
        repeatType = reminder.note.repeatType


        // The selected fields still hold 0 and -1 here, since no calendar or time callback has
        // fired yet.
        Coroutines.log("DateTime on setUp =======> $selectedDay-$selectedMonth-$selectedYear $defaultHour:$defaultMinute " +
                    "${calendar.get(Calendar.AM_PM)}")

        val isReminder = reminder.note.isReminder

        // The initial state is applied by calling setReminderEnabled directly, and the change
        // handler is attached only afterwards. With the note's reminder off, this call already
        // runs the alarm-cancel branch as the dialog opens.
        bindingDialog.switchLocation.isChecked = isReminder
        setReminderEnabled(bindingDialog.switchLocation.isChecked)
        ViewUtils.setSwitchTheme(bindingDialog.switchLocation, requireContext())



        ViewUtils.setOnCheckedChange(bindingDialog.switchLocation, ReminderClickHandler(this, 7))

        // With a saved time, the date, time and repeat labels are shown and filled from calendar,
        // which now holds reminderTime.
        if (reminderTime != 0L) {

            val tvDate = bindingDialog.tvDate
            val tvTime = bindingDialog.tvReminder
            val tvRepeat = bindingDialog.tvTime

            ViewUtils.show(tvDate)
            ViewUtils.show(tvTime)
            ViewUtils.show(tvRepeat)

            tvDate.text = convertTo("dd MMM yyyy", calendar.timeInMillis)
            tvTime.text = convertTo("hh:mm a", calendar.timeInMillis)

            // Repeat codes map 1 to everyday, 2 to weekly, 3 to monthly and 4 to yearly; 0 and any
            // other value read don't repeat. setReminderEnabled repeats this mapping, so both must
            // change together.
            tvRepeat.text = when (reminder.note.repeatType) {
                1 -> getString(R.string.everyday)
                3 -> getString(R.string.monthly)
                4 -> getString(R.string.yearly)
                2 -> getString(R.string.weekly)
                else -> getString(R.string.dont_repeat)
            }
        }

        // A fresh Calendar, so the first year offered is today's year, not the reminder's.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Inclusive range; if the current year were past 2050 the list would be empty.
        val yearList = (currentYear..2050).toList()
        years.addAll(yearList)
        // The year adapter goes on the binding's pickerMinute wheel and the month adapter on
        // pickerHour, both non-cyclic.
        val yearAdapter: PickerAdapter = ReminderPickerAdapter(1)
        yearAdapter.items = years
        bindingDialog.pickerMinute.setAdapter(yearAdapter)
        bindingDialog.pickerMinute.setCyclic(false)

        monthNames.add(getString(R.string.january))
        monthNames.add(getString(R.string.february))
        monthNames.add(getString(R.string.march))
        monthNames.add(getString(R.string.april))
        monthNames.add(getString(R.string.may))
        monthNames.add(getString(R.string.june))
        monthNames.add(getString(R.string.july))
        monthNames.add(getString(R.string.august))
        monthNames.add(getString(R.string.september))
        monthNames.add(getString(R.string.october))
        monthNames.add(getString(R.string.november))
        monthNames.add(getString(R.string.december))
        val monthAdapter: PickerAdapter = ReminderPickerAdapter(0)
        monthAdapter.items = monthNames
        bindingDialog.pickerHour.setAdapter(monthAdapter)
        bindingDialog.pickerHour.setCyclic(false)

        // indexOf returns -1 when pickerYear is not in years, as for a saved reminder dated in an
        // earlier year.
        val yearIndex = years.indexOf(this.pickerYear)
        // pickerMonth is 1-based, so month 3 scrolls to index 2, March in monthNames.
        bindingDialog.pickerHour.scrollToPosition(this.pickerMonth - 1)
        bindingDialog.pickerMinute.scrollToPosition(yearIndex)

        // Each handler object receives this dialog, and some also the binding, so it can act on
        // the dialog's fields and methods.
        ViewUtils.setClickListener(bindingDialog.btnSubmit, ReminderClickHandler(this, 0), false)
        ViewUtils.setClickListener(bindingDialog.btnCancel, ReminderClickHandler(this, 1), false)
        ViewUtils.setClickListener(bindingDialog.layoutContainer, ReminderDialogClickListener(bindingDialog, this, 0), false)
        ViewUtils.setClickListener(bindingDialog.layoutReminder, ReminderDialogClickListener(this, bindingDialog), false)
        ViewUtils.setClickListener(bindingDialog.layoutTimeSection, ReminderDialogClickListener(bindingDialog, this, 2), false)
        ViewUtils.setClickListener(bindingDialog.imageAvatar, ReminderDialogClickListener(bindingDialog, this, 4), false)
        ViewUtils.setClickListener(bindingDialog.imageThumbnail, ReminderDialogClickListener(bindingDialog, this, 3), false)
        ViewUtils.setClickListener(bindingDialog.layoutOptions, ReminderDialogClickListener(bindingDialog, this, 5), false)
        bindingDialog.pickerMinute.setOnValueSelectedListener(ReminderPickerListener(this, 0))
        bindingDialog.pickerHour.setOnValueSelectedListener(ReminderPickerListener(this, 1))

        // These must run after the picker fields, binding and repeatType are set above, because
        // each one reads them.
        setUpDatePicker()
        setUpTimePicker()
        setUpRepeatOptions()


        // rootView is the inflated layout passed first to the binding, so the fragment shows the
        // view just wired.
        return bindingDialog.rootView
    }

    /**
     * Applies the switch state to the date, time and repeat rows. Enabling restores them and
     * refreshes their labels, while disabling dims them, hides the labels and cancels the note's
     * alarm.
     */
    fun setReminderEnabled(isEnabled: Boolean) {

        val tvRepeatValue = bindingDialog.tvTime
        val tvTimeValue = bindingDialog.tvReminder
        val tvDateValue = bindingDialog.tvDate

        val llDateAndTime = bindingDialog.layoutContainer
        val llTime = bindingDialog.layoutReminder
        val llRepeat = bindingDialog.layoutTimeSection

        if (isEnabled) {

            llRepeat.alpha = 1.0f
            llTime.alpha = 1.0f
            llDateAndTime.alpha = 1.0f

            llRepeat.isEnabled = true
            llTime.isEnabled = true
            llDateAndTime.isEnabled = true

            ViewUtils.show(tvDateValue)
            ViewUtils.show(tvTimeValue)
            ViewUtils.show(tvRepeatValue)

            // Resets calendar the same way onCreateView does.
            calendar.timeInMillis = if (reminderTime == 0L) {
                System.currentTimeMillis() + (5 * 60 * 1000)
            } else reminderTime

            // takeIf turns a zero reminderTime into null, so the elvis falls back to calendar's
            // now-plus-five-minutes value; a non-zero time is used as is.
            tvDateValue.text = convertTo("dd MMM yyyy", reminderTime.takeIf {
                it != 0L
            } ?: calendar.timeInMillis)

            tvTimeValue.text = convertTo("hh:mm a", reminderTime.takeIf {
                it != 0L
            } ?: calendar.timeInMillis)


            // Reads the repeat type stored on the note rather than the repeatType field.
            tvRepeatValue.text = when (reminder.note.repeatType) {
                1 -> getString(R.string.everyday)
                3 -> getString(R.string.monthly)
                4 -> getString(R.string.yearly)
                2 -> getString(R.string.weekly)
                else -> getString(R.string.dont_repeat)
            }

        } else {

            // Dimmed to 40% opacity and disabled, so the rows do not respond to clicks while the
            // reminder is off.
            llRepeat.alpha = 0.4f
            llTime.alpha = 0.4f
            llDateAndTime.alpha = 0.4f

            llRepeat.isEnabled = false
            llTime.isEnabled = false
            llDateAndTime.isEnabled = false

            ViewUtils.hide(tvDateValue)
            ViewUtils.hide(tvTimeValue)
            ViewUtils.hide(tvRepeatValue)

            val context = requireContext()
            val note = reminder.note

            d_2.E(context, note).cancel()

            val mAlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            val intent = Intent(context, ReminderReceiver::class.java)

            // The note id is the request code, so each note has its own PendingIntent slot.
            val alarmId = note.noteId
            // AlarmManager.cancel removes only alarms whose PendingIntent matches this one: the
            // same request code and an Intent equal under filterEquals, which ignores extras.
            // FLAG_IMMUTABLE supplies the mutability flag that newer Android versions require.
            val pendingIntent = PendingIntent.getBroadcast(
                context, alarmId, intent, PendingIntent.FLAG_IMMUTABLE
            )

            mAlarmManager.cancel(pendingIntent)

        }

    }

    /**
     * Rebuilds the box list, ticks the box for the note's repeat type and wires the repeat-row
     * click handlers.
     */
    fun setUpRepeatOptions() {

        // Cleared first so calling this again keeps exactly five boxes at indices 0 to 4.
        repeatCheckBoxes.clear()

        // This order defines the codes: checkBoxDaily is 0, checkBoxWeekly 1, checkboxYearly 2,
        // checkboxMonthly 3, checkboxYearly2 4.
        repeatCheckBoxes.add(bindingDialog.checkBoxDaily)
        repeatCheckBoxes.add(bindingDialog.checkBoxWeekly)
        repeatCheckBoxes.add(bindingDialog.checkboxYearly)
        repeatCheckBoxes.add(bindingDialog.checkboxMonthly)
        repeatCheckBoxes.add(bindingDialog.checkboxYearly2)

        selectRepeatType(reminder.note.repeatType)
        Coroutines.log("Repeat Type ==> ${reminder.note.repeatType}")

        ViewUtils.setClickListener(bindingDialog.layoutHour, ReminderClickHandler(this, 2), false)

        ViewUtils.setClickListener(bindingDialog.layoutMinute, ReminderClickHandler(this, 3), false)

        ViewUtils.setClickListener(bindingDialog.layoutRepeat, ReminderClickHandler(this, 4), false)

        ViewUtils.setClickListener(bindingDialog.layoutPm, ReminderClickHandler(this, 5), false)

        ViewUtils.setClickListener(bindingDialog.layoutNotify, ReminderClickHandler(this, 6), false)

    }

    /**
     * Fills the time picker from the picker fields and attaches the change listener last, so
     * setting the starting values does not reach it.
     */
    fun setUpTimePicker() {

        bindingDialog.timePicker.setIs24HourView(false)

        // TimePicker.hour takes 0 to 23 even in 12-hour view, so pickerHour passes unchanged. The
        // defaultHour fallback applies only to a negative pickerHour, which a value copied from
        // calendar never is.
        bindingDialog.timePicker.hour = if (pickerHour < 0) this@ReminderDialog.defaultHour else this@ReminderDialog.pickerHour

        bindingDialog.timePicker.minute = if (pickerMinute < 0) this@ReminderDialog.defaultMinute else pickerMinute

        bindingDialog.timePicker.setOnTimeChangedListener(ReminderTimeListener(this))
    }

    /**
     * Picks the date to show and clamps the calendar's range from today to the end of 2050. It
     * then refreshes the week, month and year pagers, selects and scrolls to the date, sets the
     * month label, registers this dialog's listeners and applies the saved week start.
     */
    fun setUpDatePicker() {

        // Each part uses the picker value unless it is 0, else the value stored by the calendar
        // callbacks; after onCreateView the picker values are non-zero, so they win.
        val finalSelectedDay = if (this@ReminderDialog.pickerDay != 0) this@ReminderDialog.pickerDay else selectedDay
        val finalSelectedMonth = if (this@ReminderDialog.pickerMonth != 0) this@ReminderDialog.pickerMonth else selectedMonth
        val finalSelectedYear = if (this@ReminderDialog.pickerYear != 0) this@ReminderDialog.pickerYear else selectedYear

        Log.e(
            "",
            "setUpDatePickerView finalSelectDay $pickerDay selectDay $selectedDay selectMonth $selectedMonth selectYear $selectedYear"
        )

        val calendarView = bindingDialog.calendarView

        // This local calendar shadows the field, so the minimum date is today, not the reminder's
        // date.
        val calendar = Calendar.getInstance()
        val minYear = calendar[Calendar.YEAR]
        val minMonth = calendar[Calendar.MONTH] + 1
        val minDay = calendar[Calendar.DAY_OF_MONTH]

        // Month and day are zero-padded, so month 3 and day 7 become 03 and 07. Every string then
        // has eight digits, and string order matches date order.
        val minString = "$minYear${if (minMonth < 10) "0$minMonth" else minMonth}${if (minDay < 10) "0$minDay" else minDay}"
        // The string templates produce 20501231.
        val maxString = "2050${12}${31}"


        // False only once today is past the 2050 maximum, in which case the range and pager
        // refresh are skipped.
        if (minString.compareTo(maxString) <= 0) {
            // !! throws NullPointerException if the calendar view has no delegate.
            val delegate = calendarView.delegate!!

            delegate.minYear = minYear
            delegate.minMonth = minMonth
            delegate.minDay = minDay

            delegate.maxYear = 2050
            delegate.maxMonth = 12
            delegate.maxDay = 31

            // Counts months from the minimum to the delegate's current month. For example, two
            // years after minYear in month 1, with minMonth 11, gives 24 + 1 - 11 = 14.
            delegate.monthCount = (delegate.currentDate!!.year - delegate.minYear) * 12 +
                    (delegate.currentDate!!.month - delegate.minMonth)

            // Adapters are refreshed after the new bounds are set, so the pages follow the range.
            calendarView.weekPager!!.updateAdapter()
            calendarView.yearViewPager!!.updateAdapter()
            calendarView.monthPager!!.updateAdapter()

            // A selection outside the new bounds is replaced by the delegate's default date, which
            // also becomes the current date.
            if (!calendarView.isInRange(calendarView.delegate!!.selectedDate)) {
                calendarView.delegate!!.selectedDate = calendarView.delegate!!.getDefaultDate()
                calendarView.delegate!!.update()
                calendarView.delegate!!.currentDate = calendarView.delegate!!.selectedDate
            }

            // hasPendingSelection stays true only while updateAdapter runs.
            calendarView.weekPager!!.let {
                it.hasPendingSelection = true
                it.updateAdapter()
                it.hasPendingSelection = false

                // Only a visible week pager scrolls to the selection and reports it to the select
                // and calendar listeners.
                if (it.visibility == View.VISIBLE) {
                    it.allowRefresh = true
                    val selectedDate = it.delegate!!.selectedDate
                    it.scrollToDate(selectedDate, false)
                    if (it.delegate!!.selectListener != null) {
                        it.delegate!!.selectListener!!.onWeekDateSelected(selectedDate, false)
                    }
                    if (it.delegate!!.calendarListener != null) {
                        it.delegate!!.calendarListener!!.onCalendarSelect(selectedDate)
                    }
                    // The selected date's row within its month, counted from the week start, is
                    // handed to the calendar layout.
                    val row =
                        CalendarUtil.getRow(selectedDate, it.delegate!!.weekStart)
                    it.calendarLayout!!.setRow(row)
                }
            }

            calendarView.monthPager!!.let {
                it.hasPendingSelection = true
                it.updateAdapter()
                it.hasPendingSelection = false

                // Same steps for a visible month pager, which also repaints the selected day in
                // the month view at that position.
                if (it.visibility == View.VISIBLE) {
                    it.pendingRefresh = false
                    val selectedDate = it.calendarDelegate!!.selectedDate!!
                    // Pager position counts months from the minimum. For example, one year after
                    // minYear in month 2, with minMonth 10, gives 12 + 2 - 10 = 4.
                    val position = (selectedDate.year - it.calendarDelegate!!.minYear) * 12 +
                            selectedDate.month - it.calendarDelegate!!.minMonth
                    it.setCurrentItem(position, false)
                    // Month views are looked up by a tag equal to their position; the result is
                    // null when that page has not been created, and the repaint is then skipped.
                    val monthView: MonthViewBase? = it.findViewWithTag(position)
                    if (monthView != null) {
                        monthView.setSelectedCalendar(it.calendarDelegate!!.currentDate)
                        monthView.invalidate()
                        if (it.mParentLayout != null) {
                            it.mParentLayout!!.scrollToRow(monthView.items!!.indexOf(it.calendarDelegate!!.currentDate))
                        }
                    }
                    if (it.mParentLayout != null) {
                        val row =
                            CalendarUtil.getRow(selectedDate, it.calendarDelegate!!.weekStart)
                        it.mParentLayout!!.setRow(row)
                    }
                    if (it.calendarDelegate!!.selectListener != null) {
                        it.calendarDelegate!!.selectListener!!.onMonthDateSelected(selectedDate, false)
                    }
                    if (it.calendarDelegate!!.calendarListener != null) {
                        it.calendarDelegate!!.calendarListener!!.onCalendarSelect(selectedDate)
                    }
                    it.updateSelectedCalendar()
                }
            }

            // The year pager only gets its adapter refreshed.
            calendarView.yearViewPager!!.let {
                it.hasPendingSelection = true
                it.updateAdapter()
                it.hasPendingSelection = false
            }
        }

        // Runs whether or not the range block above ran.
        calendarView.selectDate(finalSelectedYear, finalSelectedMonth, finalSelectedDay)
        CalendarView.scrollToDate(calendarView, finalSelectedYear, finalSelectedMonth, finalSelectedDay)

        val label = "${o_2.y(requireContext(), finalSelectedMonth)} $finalSelectedYear"

        bindingDialog.tvLabel.text = label

        // This dialog's listeners are registered only after the initial selection above.
        calendarView.setOnYearChangeListener(this)
        calendarView.setOnMonthChangeListener(this)
        calendarView.setOnCalendarSelectListener(this)


        // Week start comes from pref_start_day_week, default 2: 2 is Monday, 1 Sunday and 3
        // Saturday, and any other value leaves the calendar's week start as it was.
        when (o_2.A(this).prefs.getInt("pref_start_day_week", 2)) {
            2 -> calendarView.setWeekStartMonday()
            1 -> calendarView.setWeekStartSunday()
            3 -> calendarView.setWeekStartSaturday()
            else -> {

            }
        }
    }

    /**
     * Stores the type and ticks only the box whose index equals it, unticking the rest. Type 2
     * ticks the third box, and a type outside 0 to 4 leaves every box unticked.
     */
    fun selectRepeatType(type: Int) {

        repeatType = type

        repeatCheckBoxes.forEachIndexed { index, materialCheckBox ->

            Coroutines.log("${materialCheckBox.text} ==> ${index == type}")

            materialCheckBox.isChecked = index == type
        }
    }

    /**
     * Updates the month label, records month and year as the selection, then scrolls back to
     * selectedDay, which stays 0 until onCalendarSelect has run.
     */
    override fun onMonthChange(year: Int, month: Int) {

        val label = "${o_2.y(requireContext(), month)} $year"

        bindingDialog.tvLabel.text = label

        this@ReminderDialog.selectedMonth = month
        this@ReminderDialog.selectedYear = year

        CalendarView.scrollToDate(bindingDialog.calendarView, this@ReminderDialog.selectedYear, this@ReminderDialog.selectedMonth, this@ReminderDialog.selectedDay)

        Coroutines.log("Month-Year on change ::::::::: $month-$year")

    }

    /**
     * Only logs; the year is stored through onMonthChange.
     */
    fun onYearChanged(year: Int) {
        Coroutines.log("Year on change ::::::::: $year")

    }

    /**
     * Animates icClose from whatever rotation it has back to 0 degrees over 250 ms.
     */
    fun resetDropDownArrow() {
        bindingDialog.icClose.animate().rotation(0f).setDuration(250).start()
    }

    override fun onCalendarInterceptNone() {

    }

    /**
     * Keeps only the day, since year and month come from onMonthChange; a null date throws
     * NullPointerException at the !!.
     */
    override fun onCalendarSelect(date: CalendarDate?) {

        this@ReminderDialog.selectedDay = date!!.day
        Coroutines.log("On Day Select ===> $selectedDay")
    }

}
