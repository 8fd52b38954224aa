/*
 * Routes the edit screen's clicks and dialog results to actions on the EditNoteActivity, choosing
 * the action by the mode number given at construction. invoke passes a View to onClick for modes 1
 * to 3 and a String to onStringResult for every other mode. Instances create further instances
 * with other modes: mode 2 opens a menu whose callback is mode 6, mode 3 opens a background picker
 * answered by mode 7, and the search action in mode 6 attaches a mode 0 watcher. Every branch
 * reads or changes shared state on the activity, chiefly its binding views and viewModel.note.
 */
package app.callbacks

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.text.HtmlCompat
import androidx.lifecycle.viewModelScope
import app.coroutines.Coroutines
import app.note.Category
import app.note.Note
import app.share.NotePdfExporter
import app.ui.listeners.TextChangeWatcher
import app.utils.lockSettings
import app.util.AppUtils.logEvent
import app.util.AppUtils.showToast
import utils.ViewUtils
import com.galrovel.easynotepad.R
import com.galrovel.easynotepad.views.activities.EditNoteActivity
import com.galrovel.easynotepad.views.activities.LockActivity
import com.galrovel.easynotepad.views.bottomSheets.ConfirmationDialog
import com.galrovel.easynotepad.views.bottomSheets.DetailsDialog
import com.galrovel.easynotepad.views.bottomSheets.EditMoreDialog
import com.galrovel.easynotepad.views.bottomSheets.NoteBGDialog
import kotlin.jvm.internal.Lambda
import app.collections2.s_2
import re.l_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Extends Lambda with arity 1 and also implements l_2, so one object serves both as a Kotlin
 * function value and as an l_2 callback. The mode is fixed for the object's life.
 */
class EditNoteLambda(private val activity: EditNoteActivity, private val mode: Int) : Lambda<Any?>(1),
    l_2 {

    /**
     * Handles the String result for modes 0, 4, 5 and 6. Any other mode, including 7, falls to the
     * final branch and treats the string as a background name.
     */
    fun onStringResult(it: String) {
        when (mode) {
            0 -> {
                // A blank or all-space query takes the else branch, which only restores the HTML
                // and so removes any visible highlight.
                if (it.trim().isNotEmpty()) {
                    // Each editor is cleared and then given the HTML kept on the activity, so
                    // every search starts from that stored content rather than from markup left by
                    // an earlier highlight.
                    activity.binding.bodyEditor.html = ""
                    activity.binding.titleEditor.html = ""
                    activity.binding.bodyEditor.html = activity.bodyHtml
                    activity.binding.titleEditor.html = activity.titleHtml
                    // The search text is escaped so it stays inside the JavaScript string literal
                    activity.binding.bodyEditor.exec(
                        "javascript:RE.highlightText('" +
                            it.trim().replace("\\", "\\\\").replace("'", "\\'") + "');"
                    )
                    // Backslashes are doubled before quotes are escaped. For the input it's the
                    // result is it\'s. Reversing the order would turn that into it\\'s, which ends
                    // the JavaScript string early.
                    activity.binding.titleEditor.exec(
                        "javascript:RE.highlightText('" +
                            it.trim().replace("\\", "\\\\").replace("'", "\\'") + "');"
                    )
                } else {
                    activity.binding.bodyEditor.html = ""
                    activity.binding.titleEditor.html = ""
                    activity.binding.bodyEditor.html = activity.bodyHtml
                    activity.binding.titleEditor.html = activity.titleHtml
                }
            }
            4 -> {
                val viewModel = activity.viewModel
                // The new category's id is the current list size, so with three categories loaded
                // it gets id 3. The insert runs on the IO dispatcher inside viewModelScope.
                val cat = Category(activity.categories.size, it, false)
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.repository.insertCategory(cat)
                }
            }
            5 -> {
                // The font is stored on both the activity and the note, then applied to both
                // editors so they stay consistent.
                activity.fontName = it
                activity.viewModel.note.fontName = it
                activity.binding.titleEditor.setFontFamily(it)
                activity.binding.bodyEditor.setFontFamily(it)
            }
            6 -> {
                // Each key below comes from the menu opened in onClick mode 2. A key not listed
                // here does nothing and logs nothing.
                when (it) {
                    "BOOKMARK" -> {
                        activity.viewModel.note.isBookmark = !activity.viewModel.note.isBookmark
                        // A note that is not yet saved keeps the toggled flag only in memory.
                        // Existing notes are written back at once.
                        if (!activity.isNewNote) {
                            activity.viewModel.updateNote(activity.viewModel.note)
                        }
                        logEvent("click_bookmark_EditMoreDialog", "click", "EditMoreDialog")
                    }
                    "DETAILS" -> {
                        val dialog = DetailsDialog()
                        // The dialog's text fields are filled with plain text taken from the
                        // editors' HTML in legacy mode.
                        dialog.noteTitle = HtmlCompat.fromHtml(activity.binding.bodyEditor.html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                        dialog.noteContent = HtmlCompat.fromHtml(activity.binding.titleEditor.html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                        dialog.createdDate = activity.viewModel.note.creationDate
                        dialog.modifiedDate = activity.viewModel.note.lastModificationDate
                        dialog.show(activity.supportFragmentManager, dialog.tag)
                        logEvent("click_Details_EditMoreDialog", "click", "EditMoreDialog")
                    }
                    "SEARCH" -> {
                        activity.setSearchMode(true)
                        activity.binding.searchInput.requestFocus()
                        val imm =
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(
                            activity.binding.searchInput,
                            InputMethodManager.SHOW_IMPLICIT
                        )
                        // Each time this action is chosen, a new watcher is added, and its
                        // callback is a mode 0 instance. Every text change therefore reaches the
                        // highlight branch above.
                        activity.binding.searchInput
                            .addTextChangedListener(
                                TextChangeWatcher(EditNoteLambda(activity, 0), 0, activity.binding.searchInput)
                            )
                        logEvent("click_search_EditMoreDialog", "click", "EditMoreDialog")
                    }
                    "ARCHIVE" -> {
                        // Unarchiving happens at once with no prompt. Archiving first asks for
                        // confirmation, and handler mode 3 receives the answer.
                        if (activity.viewModel.note.isArchived) {
                            activity.viewModel.note.isArchived = false
                            activity.viewModel.updateNote(activity.viewModel.note)
                        } else {
                            val dialog = ConfirmationDialog(
                                activity.getString(R.string.archive),
                                activity.getString(R.string.archive_msg),
                                activity.getString(R.string.ok),
                                activity.getString(R.string.cancel),
                                EditNoteActionHandler(activity, 3)
                            )
                            dialog.show(
                                activity.supportFragmentManager,
                                dialog.tag
                            )
                        }
                        logEvent("click_Archive_EditMoreDialog", "click", "EditMoreDialog")
                    }
                    "READ_MODE" -> {
                        with(activity.binding) {
                            // The flag is toggled on the note here but not passed to updateNote in
                            // this branch. The views below follow the new value.
                            activity.viewModel.note.isReadMode =
                                !activity.viewModel.note.isReadMode
                            val isRead = activity.viewModel.note.isReadMode
                            // Read mode makes both editors neither clickable nor focusable and
                            // dims them to half opacity. It also blocks clicks on the status,
                            // toolbar, quote and strike views and removes the format bar. The else
                            // branch reverses each of these steps.
                            if (isRead) {
                                bodyEditor.isClickable = false
                                bodyEditor.isFocusable = false
                                bodyEditor.isFocusableInTouchMode = false
                                bodyEditor.alpha = 0.5f
                                titleEditor.isClickable = false
                                titleEditor.isFocusable = false
                                titleEditor.isFocusableInTouchMode = false
                                titleEditor.alpha = 0.5f
                                statusRow.isClickable = false
                                toolbarRow.isClickable = false
                                quoteIcon.isClickable = false
                                strikeIcon.isClickable = false
                                formatScroll.visibility = View.GONE
                            } else {
                                bodyEditor.isClickable = true
                                bodyEditor.isFocusable = true
                                bodyEditor.isFocusableInTouchMode = true
                                bodyEditor.alpha = 1f
                                titleEditor.isClickable = true
                                titleEditor.isFocusable = true
                                titleEditor.isFocusableInTouchMode = true
                                titleEditor.alpha = 1f
                                statusRow.isClickable = true
                                toolbarRow.isClickable = true
                                quoteIcon.isClickable = true
                                strikeIcon.isClickable = true
                                ViewUtils.show(formatScroll)
                            }
                        }
                        logEvent("click_read_mode_EditMoreDialog", "click", "EditMoreDialog")
                    }
                    "DELETE" -> {
                        // Deleting always asks first, and handler mode 4 acts on the answer.
                        val dialog = ConfirmationDialog(
                            activity.getString(R.string.delete),
                            activity.getString(R.string.delete_msg),
                            activity.getString(R.string.delete),
                            activity.getString(R.string.cancel),
                            EditNoteActionHandler(activity, 4)
                        )
                        dialog.show(activity.supportFragmentManager, dialog.tag)
                        logEvent("click_delete_EditMoreDialog", "click", "EditMoreDialog")
                    }
                    "DUPLICATE_NOTE" -> {
                        activity.duplicateNote(true)
                        logEvent("click_Duplicate_EditMoreDialog", "click", "EditMoreDialog")
                    }
                    "LOCK" -> {
                        // Unlocking needs no check and is saved right away. Locking launches
                        // LockActivity when neither fingerprint nor device lock is available, and
                        // otherwise calls requestUnlock.
                        if (activity.viewModel.note.isLock) {
                            activity.viewModel.note.isLock = false
                            activity.viewModel.updateNote(activity.viewModel.note)
                            showToast(activity, 1, activity.getString(R.string.unlocked))
                        } else if (!lockSettings(activity).isFingerprintAuthAvailable() &&
                            !lockSettings(activity).isDeviceLockAvailable()
                        ) {
                            activity.lockScreenActivityResultLauncher.launch(
                                Intent(
                                    activity,
                                    LockActivity::class.java
                                )
                            )
                        } else {
                            activity.requestUnlock()
                        }
                        logEvent("click_LockUnlock_EditMoreDialog", "click", "EditMoreDialog")
                    }
                    "SHARE_PDF" -> {
                        // The exporter receives the body HTML, two line breaks, and then the title
                        // HTML as one string, together with the activity.
                        NotePdfExporter(
                            activity.binding.bodyEditor.html.plus("<br><br>")
                                .plus(activity.binding.titleEditor.html), activity
                        )
                        logEvent("click_Share_As_PdfEditMoreDialog", "click", "EditMoreDialog")
                    }
                    "SHARE_PNG" -> {
                        // NoteEditorStartup is built inside a coroutine started by
                        // Coroutines.launch, with the binding's root view.
                        Coroutines.launch {
                            NoteEditorStartup(
                                activity, s_2(),
                                activity.binding.root
                            )
                        }
                        logEvent("click_Share_As_Png_EditMoreDialog", "click", "EditMoreDialog")
                    }
                    "SHARE_TEXT" -> {
                        // The shared text is the plain body, then a dashed separator line, then
                        // the plain title, for example "Buy milk\n----…\nGroceries".
                        val shareText =
                            HtmlCompat.fromHtml(
                                activity.binding.bodyEditor.html,
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                            ).toString()
                                .plus("\n---------------------------------------------\n")
                                .plus(
                                    HtmlCompat.fromHtml(
                                        activity.binding.titleEditor.html,
                                        HtmlCompat.FROM_HTML_MODE_LEGACY
                                    ).toString()
                                )
                        // An ACTION_SEND intent of type text/plain is wrapped in a chooser, so the
                        // user picks the target app.
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                        shareIntent.type = "text/plain"
                        activity.startActivity(
                            Intent.createChooser(
                                shareIntent,
                                activity.getString(R.string.share_via)
                            )
                        )
                        logEvent("click_Share_As_Text_EditMoreDialog", "click", "EditMoreDialog")
                    }
                }
            }
            else -> {
                // This branch stores the name on the activity before updateBackground applies it.
                activity.bgName = it
                activity.updateBackground(it)
            }
        }
    }

    /**
     * Handles view clicks for modes 1 to 3; invoke only calls this method for those modes.
     */
    fun onClick(it: View) {
        when (mode) {
            1 -> {
                activity.goBack()
            }
            2 -> {
                // The menu gets the current note and a mode 6 callback, so each chosen option
                // comes back as a key string to onStringResult.
                val dialog = EditMoreDialog()
                dialog.note = activity.viewModel.note
                dialog.callBackListener = EditNoteLambda(activity, 6)
                dialog.show(activity.supportFragmentManager, dialog.tag)
                logEvent("dialog_EditMoreDialog", "dialog", EditMoreDialog::class.java.simpleName)
            }
            else -> {
                // The picker opens with the current background name and answers through mode 7,
                // which reaches the final branch of onStringResult.
                val dialog = NoteBGDialog(activity.bgName, EditNoteLambda(activity, 7))
                dialog.show(activity.supportFragmentManager, dialog.tag)
                logEvent("dialog_Text_bg_color_NoteBGDialog", "dialog", NoteBGDialog::class.java.simpleName)
            }
        }
    }

    /**
     * Implements l_2 by forwarding to invoke and always returning Unit.
     */
    override fun g(p1: Any?): Any? {
        invoke(p1)
        return Unit
    }

    override fun invoke(value: Any?) {
        // The cast follows the mode. A value of the wrong type, such as a String in mode 2, throws
        // ClassCastException.
        when (mode) {
            1 -> {
                onClick(value as View)
            }
            2 -> {
                onClick(value as View)
            }
            3 -> {
                onClick(value as View)
            }
            else -> {
                onStringResult(value as String)
            }

        }
    }
}
