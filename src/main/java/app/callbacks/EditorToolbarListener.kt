/*
 * Routes the note editor's toolbar actions through one function object whose behaviour is fixed by
 * the integer action code given when it is built. invoke handles two value callbacks: a reminder
 * timestamp that restyles the reminder label and bell icon, and a text flag that recolours the
 * date label. Every other code goes to onClick, with the value cast to a View. onClick colours the
 * editor chosen by the activity's editorState, clears highlighting, leaves search mode, opens a
 * category popup or a reminder dialog, or forwards icon clicks to the activity. The reminder
 * dialog gets a new instance built with code 22, so the time it returns comes back through invoke.
 */
package app.callbacks

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.galrovel.easynotepad.R
import com.galrovel.easynotepad.databinding.LayoutCategorySelectBinding
import com.galrovel.easynotepad.views.activities.EditNoteActivity
import com.galrovel.easynotepad.views.bottomSheets.ReminderDialog
import app.adapters.MultiItemAdapter
import app.binding.NoteEditorBinding
import app.base.NoteBackgrounds
import calendar.CalendarState.patternFor as dateFormatFor
import calendar.CalendarState.formatDate
import utils.ViewUtils
import ga.o_2.J as logEvent
import kotlin.jvm.internal.Ref

/**
 * Each instance serves exactly one action code. It holds no state of its own; it reads
 * editorState, viewModel, categories and binding from the activity on every call, so it always
 * acts on the activity's current values.
 */
class EditorToolbarListener(private val activity: EditNoteActivity, private val binding: NoteEditorBinding, private val action: Int) : (Any?) -> Unit {

    /**
     * Takes the same arguments with binding first. It is used when the reminder dialog's callback
     * is built, and it delegates to the primary constructor with the order swapped back.
     */
    constructor(binding: NoteEditorBinding, activity: EditNoteActivity, action: Int) : this(activity, binding, action)

    // Action 22 receives the reminder time and 24 a text value; every other action is a click.
    override fun invoke(value: Any?) {
        // Each branch casts the value to the type its code expects: Number for 22, String for 24,
        // View otherwise. Passing the wrong type throws ClassCastException at that cast.
        when (action) {
            22 -> {
                // Accepting any Number lets callers pass an Int or a Long. A value of 0 is treated
                // as "no reminder" and any other value as a set time.
                with((value as Number).toLong()) {
                    if (this != 0L) {
                        binding.titleLabel.setTextColor(
                            ContextCompat.getColor(
                                activity, R.color.theme_color
                            )
                        )

                        // The display pattern is picked from the timestamp itself by
                        // dateFormatFor, and formatDate then renders that same timestamp with it.
                        binding.titleLabel.setText(formatDate(dateFormatFor(this), this))
                        binding.fontIcon5.setImageResource(R.drawable.ic_bell_ringing)
                    } else {
                        // With no reminder, the label colour is chosen to contrast with the note's
                        // background: white when the background found for bgName is dark, black
                        // otherwise.
                        binding.titleLabel.setTextColor(
                            if (NoteBackgrounds.findBackground(
                                    activity, activity.viewModel.note.bgName
                                ).isDark
                            ) {
                                ContextCompat.getColor(activity, R.color.white_color)
                            } else {
                                ContextCompat.getColor(activity, R.color.black)
                            }
                        )
                        // The label and icon go back to the "add reminder" prompt and the plain
                        // reminder icon, so clearing a reminder fully undoes the set-time styling.
                        binding.titleLabel.setText(
                            activity.getString(
                                R.string.add_reminder
                            )
                        )
                        binding.fontIcon5.setImageResource(R.drawable.ic_reminder)
                    }
                }
            }

            24 -> {
                val text = value as String
                // Only the exact string "0" turns the date label red. Any other string restores
                // the gray text colour.
                if (text == "0") {
                    binding.dateLabel.setTextColor(ContextCompat.getColor(activity, R.color.red))
                } else {
                    binding.dateLabel.setTextColor(
                        ContextCompat.getColor(
                            activity, R.color.btn_text_gray
                        )
                    )
                }
            }

            else -> onClick(value as View)
        }
    }

    /**
     * Codes 0–9 and 11 set a highlight colour, while 10 and 12–18 set a text colour. Codes 22 and
     * 24 are taken by invoke, but if onClick is called with them directly, they fall to the else
     * branch.
     */
    fun onClick(view: View) {
        when (action) {
            0 -> {
                // editorState 0 selects the body editor. Any other value, not just 1, selects the
                // title editor. The same choice is repeated in every colour branch below.
                if (activity.editorState == 0) {
                    binding.bodyEditor
                } else {
                    binding.titleEditor
                }.setTextBackgroundColor(
                    ContextCompat.getColor(
                        activity, R.color.editor_bg_color_orange
                    )
                )
                logEvent("click_text_bg_color_EditNoteActivity", "click", "EditNoteActivity")
            }

            1 -> {
                if (activity.editorState == 0) {
                    binding.bodyEditor
                } else {
                    binding.titleEditor
                }.setTextBackgroundColor(
                    ContextCompat.getColor(
                        activity, R.color.editor_bg_color_yellow
                    )
                )
                logEvent("click_text_bg_color_EditNoteActivity", "click", "EditNoteActivity")
            }

            2 -> {
                if (activity.editorState == 0) {
                    binding.bodyEditor
                } else {
                    binding.titleEditor
                }.setTextBackgroundColor(
                    ContextCompat.getColor(
                        activity, R.color.editor_bg_color_red
                    )
                )
                logEvent("click_text_bg_color_EditNoteActivity", "click", "EditNoteActivity")
            }

            3 -> {
                if (activity.editorState == 0) {
                    binding.bodyEditor
                } else {
                    binding.titleEditor
                }.setTextBackgroundColor(
                    ContextCompat.getColor(
                        activity, R.color.editor_bg_color_green
                    )
                )
                logEvent("click_text_bg_color_EditNoteActivity", "click", "EditNoteActivity")
            }

            4 -> {
                if (activity.editorState == 0) {
                    binding.bodyEditor
                } else {
                    binding.titleEditor
                }.setTextBackgroundColor(
                    ContextCompat.getColor(
                        activity, R.color.editor_bg_color_pink
                    )
                )
                logEvent("click_text_bg_color_EditNoteActivity", "click", "EditNoteActivity")
            }

            5 -> {
                if (activity.editorState == 0) {
                    binding.bodyEditor
                } else {
                    binding.titleEditor
                }.setTextBackgroundColor(
                    ContextCompat.getColor(
                        activity, R.color.editor_bg_color_purple
                    )
                )
                logEvent("click_text_bg_color_EditNoteActivity", "click", "EditNoteActivity")
            }

            6 -> {
                if (activity.editorState == 0) {
                    binding.bodyEditor
                } else {
                    binding.titleEditor
                }.setTextBackgroundColor(
                    ContextCompat.getColor(
                        activity, R.color.editor_bg_color_cyan
                    )
                )
                logEvent("click_text_bg_color_EditNoteActivity", "click", "EditNoteActivity")
            }

            7 -> {
                if (activity.editorState == 0) {
                    binding.bodyEditor
                } else {
                    binding.titleEditor
                }.setTextBackgroundColor(
                    ContextCompat.getColor(
                        activity, R.color.editor_bg_color_lime_green
                    )
                )
                logEvent("click_text_bg_color_EditNoteActivity", "click", "EditNoteActivity")
            }

            8 -> {
                if (activity.editorState == 0) {
                    binding.bodyEditor
                } else {
                    binding.titleEditor
                }.setTextBackgroundColor(
                    ContextCompat.getColor(
                        activity, R.color.editor_bg_color_white
                    )
                )
                logEvent("click_text_bg_color_EditNoteActivity", "click", "EditNoteActivity")
            }

            9 -> {
                if (activity.editorState == 0) {
                    binding.bodyEditor
                } else {
                    binding.titleEditor
                }.setTextBackgroundColor(
                    ContextCompat.getColor(
                        activity, R.color.editor_bg_color_black
                    )
                )
                logEvent("click_text_bg_color_EditNoteActivity", "click", "EditNoteActivity")
            }

            // Code 10 is a text colour placed among the background codes, so code 11 below is the
            // blue highlight, not a text colour.
            10 -> {
                if (activity.editorState == 0) {
                    binding.bodyEditor
                } else {
                    binding.titleEditor
                }.setTextColor(ContextCompat.getColor(activity, R.color.editor_color_white))
                logEvent("click_Text_color_EditNoteActivity", "click", "EditNoteActivity")
            }

            11 -> {
                if (activity.editorState == 0) {
                    binding.bodyEditor
                } else {
                    binding.titleEditor
                }.setTextBackgroundColor(
                    ContextCompat.getColor(
                        activity, R.color.editor_bg_color_blue
                    )
                )
                logEvent("click_text_bg_color_EditNoteActivity", "click", "EditNoteActivity")
            }

            12 -> {
                if (activity.editorState == 0) {
                    binding.bodyEditor
                } else {
                    binding.titleEditor
                }.setTextColor(ContextCompat.getColor(activity, R.color.editor_color_black))
                logEvent("click_Text_color_EditNoteActivity", "click", "EditNoteActivity")
            }

            13 -> {
                if (activity.editorState == 0) {
                    binding.bodyEditor
                } else {
                    binding.titleEditor
                }.setTextColor(ContextCompat.getColor(activity, R.color.editor_color_red))
                logEvent("click_Text_color_EditNoteActivity", "click", "EditNoteActivity")
            }

            14 -> {
                if (activity.editorState == 0) {
                    binding.bodyEditor
                } else {
                    binding.titleEditor
                }.setTextColor(ContextCompat.getColor(activity, R.color.editor_color_orange))
                logEvent("click_Text_color_EditNoteActivity", "click", "EditNoteActivity")
            }

            15 -> {
                if (activity.editorState == 0) {
                    binding.bodyEditor
                } else {
                    binding.titleEditor
                }.setTextColor(ContextCompat.getColor(activity, R.color.editor_color_yellow))
                logEvent("click_Text_color_EditNoteActivity", "click", "EditNoteActivity")
            }

            16 -> {
                if (activity.editorState == 0) {
                    binding.bodyEditor
                } else {
                    binding.titleEditor
                }.setTextColor(ContextCompat.getColor(activity, R.color.editor_color_green))
                logEvent("click_Text_color_EditNoteActivity", "click", "EditNoteActivity")
            }

            17 -> {
                if (activity.editorState == 0) {
                    binding.bodyEditor
                } else {
                    binding.titleEditor
                }.setTextColor(ContextCompat.getColor(activity, R.color.editor_color_cyan))
                logEvent("click_Text_color_EditNoteActivity", "click", "EditNoteActivity")
            }

            18 -> {
                if (activity.editorState == 0) {
                    binding.bodyEditor
                } else {
                    binding.titleEditor
                }.setTextColor(ContextCompat.getColor(activity, R.color.editor_color_blue))
                logEvent("click_Text_color_EditNoteActivity", "click", "EditNoteActivity")
            }

            19 -> {
                // The editor is captured once so that both scripts go to the same editor.
                val editor = if (activity.editorState == 0) {
                    binding.bodyEditor
                } else {
                    binding.titleEditor
                }

                // The two scripts run in this order on the selected editor: prepareInsert first,
                // then removeTextBackgroundColor.
                editor.runScript("javascript:RE.prepareInsert();")
                editor.runScript("javascript:RE.removeTextBackgroundColor();")
                // imagePreview2 has its colour filter cleared and is set to GONE, so it also stops
                // taking layout space.
                binding.imagePreview2.clearColorFilter()
                binding.imagePreview2.visibility = View.GONE

                logEvent("click_remove_color_EditNoteActivity", "click", "EditNoteActivity")
            }

            20 -> {
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden using the search field's window token from the binding
                // held here, before the search text is cleared.
                imm.hideSoftInputFromWindow(binding.searchInput.windowToken, 0)

                // The text is cleared through activity.binding rather than the binding held by
                // this listener, and then the activity is told to leave search mode.
                activity.binding.searchInput.setText("")
                activity.setSearchMode(false)
            }

            21 -> {
                val loutCategories = binding.statusRow
                val inflater =
                    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // The popup layout is inflated with no parent, so its layout params are set by
                // hand just below.
                val binding2 = LayoutCategorySelectBinding.inflate(inflater, null, false)

                val popupView = binding2.root
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )

                params.setMargins(0, 0, 0, 0)
                popupView.layoutParams = params

                val popupWindow = PopupWindow(
                    popupView,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // A background drawable is set together with outside-touchable, so that a tap
                // outside the popup closes it.
                popupWindow.setBackgroundDrawable(BitmapDrawable());
                popupWindow.isOutsideTouchable = true;
                val location = IntArray(2)
                // location receives the x and y of statusRow's top-left corner in the window. For
                // example, a row at (0, 300) with height 80 places the popup at (0, 340), halfway
                // down the row.
                loutCategories.getLocationInWindow(location)
                Log.e(
                    "showDropDown",
                    "a0==>> ${location[0]} a1==>> ${location[1]} height==>> ${loutCategories.height}"
                )
                popupWindow.showAtLocation(
                    loutCategories, Gravity.NO_GRAVITY, location[0], location[1] + loutCategories.height / 2
                )
                // After update, the same window is also shown with showAsDropDown, anchored to
                // statusRow.
                popupWindow.update()
                popupWindow.showAsDropDown(loutCategories)

                // -1 and 0 both fall back to 0
                val categoryId = if (activity.viewModel.selectedCategoryId.value == -1) {
                    0
                } else if (activity.viewModel.selectedCategoryId.value == 0) {
                    0
                } else {
                    // A null value falls back to 0, and any other id passes through unchanged. For
                    // example, 5 stays 5.
                    activity.viewModel.selectedCategoryId.value ?: 0
                }

                // The adapter receives the resolved categoryId, the activity's category list, a
                // CategoryMenuHandler that holds the popup, and the value 1.
                binding2.rvCategory.adapter =
                    MultiItemAdapter(
                        activity,
                        categoryId,
                        activity.categories,
                        CategoryMenuHandler(activity, popupWindow),
                        1
                    )
                // A second CategoryMenuHandler, built with the popup and activity in the opposite
                // order, handles clicks on the add-new row. Both handlers hold the same
                // popupWindow.
                ViewUtils.setClickListener(binding2.loutAddNew, CategoryMenuHandler(popupWindow, activity), false)
                logEvent(
                    "click_select_categories_EditNoteActivity", "click", "EditNoteActivity"
                )

            }

            23 -> {
                // The dismiss listener is created before the dialog exists, so it gets this
                // holder. Its element stays null until the dialog is assigned below.
                val dialogHolder = Ref.ObjectRef<DialogFragment>()
                val viewModel = activity.viewModel
                val reminderTime = viewModel.note.reminderTime
                // The dialog's callback is a new instance with code 22, so a chosen time reaches
                // invoke's reminder branch and updates the label and bell icon.
                val callback =
                    EditorToolbarListener(
                        binding, activity, 22
                    )
                val dismissListener = ReminderDismissListener(
                    activity, dialogHolder
                )
                val dialog: DialogFragment = ReminderDialog(
                    viewModel, reminderTime, callback, dismissListener
                )
                // The holder must be filled before show is called, so that anything reading it
                // through the dismiss listener finds the dialog.
                dialogHolder.element = dialog
                // The tag is read from the same dialog instance through the holder, after the cast
                // back to ReminderDialog.
                dialog.show(activity.supportFragmentManager, (dialogHolder.element as ReminderDialog).tag)
                logEvent("dialog_ReminderDialog", "dialog", "ReminderDialog")
            }

            25 -> {
                // Codes 25–28 only forward a specific icon view to onToolClick, and the activity
                // decides what to do based on which view it receives.
                activity.onToolClick(binding.attachIcon)
                logEvent("click_Text_EditNoteActivity", "click", "EditNoteActivity")
            }

            26 -> {
                activity.onToolClick(binding.cameraIcon)
                logEvent("click_Text_color_EditNoteActivity", "click", "EditNoteActivity")
            }

            27 -> {
                activity.onToolClick(binding.micIcon)
                logEvent("click_Text_bg_color_EditNoteActivity", "click", "EditNoteActivity")
            }

            28 -> {
                activity.onToolClick(binding.fontIcon3)
                logEvent("click_Gallery_EditNoteActivity", "click", "EditNoteActivity")
            }

            else -> {
                // Any code not listed above, including 22, 24 and unknown values, forwards
                // fontIcon1 to onToolClick.
                activity.onToolClick(binding.fontIcon1)
                logEvent("click_Emoji_EditNoteActivity", "click", "EditNoteActivity")
            }
        }
    }
}
