package com.galrovel.easynotepad.views.activities

import android.app.KeyguardManager
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.base.NoteBackgrounds
import app.binding.NoteEditorBinding
import app.binding.NoteEditorBinding2
import app.binding.PopupSizeBinding
import app.callbacks.AlignClickListener
import app.callbacks.EditNoteActionHandler
import app.callbacks.EditNoteFormatListener
import app.callbacks.EditNoteLambda
import app.callbacks.EditorFocusListener
import app.callbacks.EditorToolbarListener
import app.callbacks.JsSelectionBridge
import app.callbacks.NoteObserver
import app.callbacks.PreviewToolbarListener
import app.callbacks.SaveNoteCoroutine
import app.callbacks.UndoRedoClickHandler
import app.callbacks3.MultiActionLambda
import app.note.Category
import app.note.Note
import app.sync.NoteViewModel
import app.sync.saveJob
import app.sync.syncIntFieldJob
import app.ui.listeners.KeyboardHeightCallback
import app.viewmodel.ViewModelFactory
import com.bumptech.glide.d_2
import com.galrovel.easynotepad.R
import com.galrovel.easynotepad.utils.customViews.MediumTextView
import com.galrovel.easynotepad.views.bottomSheets.FontStyleDialog
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * The note editor: a title and a body RichEditor, the formatting bar, the category and reminder
 * row and the more menu. Opened with "Notes_data" (the note) and "isAddNew" (true for a new note);
 * back saves the note (a new one is inserted, an existing one updated).
 */
class EditNoteActivity : BaseActivity() {

    lateinit var binding: NoteEditorBinding
    lateinit var viewModel: NoteViewModel

    /** The focused editor: 0 the title (binding.bodyEditor), 1 the body (binding.titleEditor). */
    @JvmField
    var editorState = 0

    @JvmField
    var isNewNote = false

    /** Opened from the after-call screen in a task of its own: back opens the note lists. */
    var isOpenFromPostCall = false

    /** The editors' HTML when the search bar opened; each search starts from it again. */
    var bodyHtml = ""
    var titleHtml = ""

    @JvmField
    var fontName = ""
    var bgName = ""

    /** Title, body, font and background as the note was opened: its date moves only when they change. */
    private var openedContent = listOf<String>()

    /** Set once back has started saving the note; the activity then finishes. */
    private var isSaving = false

    @JvmField
    val categories = ArrayList<Category>()

    var popUpBinding: PopupSizeBinding? = null
    val textSizeViews = ArrayList<MediumTextView>()
    val textColorViews = ArrayList<ShapeableImageView>()
    val backgroundColorViews = ArrayList<ShapeableImageView>()

    /** The id of the list button (bullets or numbers) last applied. */
    @JvmField
    var selectedViewId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerForLockScreenResult()
        binding = NoteEditorBinding2(layoutInflater.inflate(R.layout.activity_edit_note, null, false))
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, ViewModelFactory(this))[NoteViewModel::class.java]

        isNewNote = intent.getBooleanExtra("isAddNew", false)
        isOpenFromPostCall = intent.getBooleanExtra("is_open_fromPostCall", false)
        viewModel.note = intent.getSerializableExtra("Notes_data") as Note

        val note = viewModel.note
        fontName = note.fontName ?: ""
        bgName = note.bgName ?: ""
        openedContent = listOf(note.title ?: "", note.noteDescription ?: "", fontName, bgName)
        with(binding) {
            bodyEditor.html = note.title ?: ""
            titleEditor.html = note.noteDescription ?: ""
            if (fontName.isNotEmpty()) {
                bodyEditor.setFontFamily(fontName)
                titleEditor.setFontFamily(fontName)
            }
            bodyEditor.addJavascriptInterface(JsSelectionBridge(this@EditNoteActivity, binding), "Android")
            titleEditor.addJavascriptInterface(JsSelectionBridge(this@EditNoteActivity, binding), "Android")
            bodyEditor.onFocusChangeListener = EditorFocusListener(this@EditNoteActivity, binding, 0)
            titleEditor.onFocusChangeListener = EditorFocusListener(this@EditNoteActivity, binding, 1)
        }
        updateBackground(bgName)
        wireClicks()
        textColorViews.addAll(
            listOf(
                binding.colorSwatch16, binding.colorSwatch17, binding.colorSwatch18, binding.colorSwatch19,
                binding.colorSwatch20, binding.colorSwatch21, binding.colorSwatch22, binding.colorSwatch23
            )
        )
        backgroundColorViews.addAll(
            listOf(
                binding.colorSwatch4, binding.colorSwatch7, binding.colorSwatch8, binding.colorSwatch9,
                binding.colorSwatch10, binding.colorSwatch11, binding.colorSwatch12, binding.colorSwatch13,
                binding.colorSwatch14, binding.colorSwatch5, binding.colorSwatch6
            )
        )
        onToolClick(binding.attachIcon)
        EditNoteActionHandler(this, 1).invoke()
        if (note.isReadMode) {
            // The menu's read-mode switch flips the flag first, then makes the note read-only.
            note.isReadMode = false
            EditNoteLambda(this, 6).onStringResult("READ_MODE")
        }

        viewModel.categories.observe(this, NoteObserver(this, 0))
        viewModel.selectedCategoryId.observe(this, NoteObserver(this, 2))
        if (!isNewNote) {
            viewModel.notes.observe(this, NoteObserver(this, 1))
        }
        ViewCompat.setWindowInsetsAnimationCallback(binding.root, KeyboardHeightCallback(this))
    }

    /** The click of every editor control, each handed to its handler. */
    private fun wireClicks() {
        with(binding) {
            click(undoIcon, EditNoteLambda(this@EditNoteActivity, 1))
            click(boldIcon, EditNoteLambda(this@EditNoteActivity, 2))
            click(alignIcon, EditNoteLambda(this@EditNoteActivity, 3))
            click(quoteIcon, UndoRedoClickHandler(binding, 0))
            click(strikeIcon, UndoRedoClickHandler(binding, 1))

            click(colorSwatch15, EditNoteFormatListener(this@EditNoteActivity, colorSwatch15, 4))
            click(imagePreview1, EditNoteFormatListener(this@EditNoteActivity, imagePreview1, 0))
            click(avatarImage, EditNoteFormatListener(this@EditNoteActivity, avatarImage, 1))
            click(imagePreview3, EditNoteFormatListener(this@EditNoteActivity, imagePreview3, 2))
            click(formatRow, EditNoteFormatListener(this@EditNoteActivity, colorSwatch3, 3))
            click(colorSwatch2, AlignClickListener(this@EditNoteActivity, colorSwatch2, binding, 0))
            click(colorSwatch1, AlignClickListener(this@EditNoteActivity, colorSwatch1, binding, 1))
            click(colorSwatch3, AlignClickListener(this@EditNoteActivity, colorSwatch3, binding, 2))
            click(fontIcon4, PreviewToolbarListener(binding, this@EditNoteActivity, fontIcon4, 0))
            click(checkIcon, PreviewToolbarListener(binding, this@EditNoteActivity, checkIcon, 1))
            click(fontIcon2, MultiActionLambda(this@EditNoteActivity, 7, fontIcon2))

            // Highlight swatches imgBgColor1-11 and text colour swatches imgColor1-8, each with the
            // EditorToolbarListener code of its colour.
            val highlights = listOf(
                colorSwatch4, colorSwatch7, colorSwatch8, colorSwatch9, colorSwatch10, colorSwatch11,
                colorSwatch12, colorSwatch13, colorSwatch14, colorSwatch5, colorSwatch6
            )
            val highlightCodes = listOf(9, 8, 2, 0, 1, 7, 3, 6, 11, 5, 4)
            for (i in highlights.indices) {
                click(highlights[i], EditorToolbarListener(this@EditNoteActivity, binding, highlightCodes[i]))
            }
            val colors = listOf(
                colorSwatch16, colorSwatch17, colorSwatch18, colorSwatch19,
                colorSwatch20, colorSwatch21, colorSwatch22, colorSwatch23
            )
            val colorCodes = listOf(12, 10, 13, 14, 15, 16, 17, 18)
            for (i in colors.indices) {
                click(colors[i], EditorToolbarListener(this@EditNoteActivity, binding, colorCodes[i]))
            }
            click(imagePreview2, EditorToolbarListener(this@EditNoteActivity, binding, 19))
            click(headingLabel, EditorToolbarListener(this@EditNoteActivity, binding, 20))
            click(statusRow, EditorToolbarListener(this@EditNoteActivity, binding, 21))
            click(toolbarRow, EditorToolbarListener(this@EditNoteActivity, binding, 23))
            click(attachIcon, EditorToolbarListener(this@EditNoteActivity, binding, 25))
            click(cameraIcon, EditorToolbarListener(this@EditNoteActivity, binding, 26))
            click(micIcon, EditorToolbarListener(this@EditNoteActivity, binding, 27))
            click(fontIcon3, EditorToolbarListener(this@EditNoteActivity, binding, 28))
            click(fontIcon1, EditorToolbarListener(this@EditNoteActivity, binding, 29))
        }
    }

    private fun click(view: View, handler: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        val action = handler as Function1<Any?, Any?>
        view.setOnClickListener { action.invoke(it) }
    }

    /** Shows the tool panel of the clicked tool icon (text, text colour, highlight) and marks it. */
    fun onToolClick(view: View) {
        with(binding) {
            lockRow.visibility = if (view === attachIcon) View.VISIBLE else View.GONE
            folderRow.visibility = if (view === cameraIcon) View.VISIBLE else View.GONE
            alarmRow.visibility = if (view === micIcon) View.VISIBLE else View.GONE
            for (tool in listOf(attachIcon, cameraIcon, micIcon, fontIcon3, fontIcon1)) {
                tool.isSelected = tool === view
                tool.setColorFilter(
                    ContextCompat.getColor(
                        this@EditNoteActivity,
                        if (tool === view) R.color.theme_color else R.color.btn_text_gray
                    )
                )
            }
        }
    }

    /** Shows the search bar in place of the top bar (true), or closes it and drops the highlights. */
    fun setSearchMode(visible: Boolean) {
        with(binding) {
            if (visible) {
                bodyHtml = bodyEditor.html ?: ""
                titleHtml = titleEditor.html ?: ""
                tagPanel.visibility = View.VISIBLE
                shareRow.visibility = View.GONE
            } else {
                tagPanel.visibility = View.GONE
                shareRow.visibility = View.VISIBLE
                bodyEditor.html = bodyHtml
                titleEditor.html = titleHtml
            }
        }
    }

    /** The editors' content, font and background written into the view model's note, and the time if they changed. */
    private fun collectNote(): Note {
        val note = viewModel.note
        note.title = binding.bodyEditor.html ?: ""
        note.noteDescription = binding.titleEditor.html ?: ""
        note.fontName = fontName
        note.bgName = bgName
        // The note's card draws these: the text and plain colours, or the image's thumbnail.
        val background = NoteBackgrounds.findBackground(this, bgName)
        note.textColor = ContextCompat.getColor(this, background.textColorRes)
        if (!background.isDrawable) {
            note.bgColor = ContextCompat.getColor(this, background.colorRes)
        }
        note.isBgImage = background.isDrawable
        note.thumbnail = background.thumbRes
        if (listOf(note.title, note.noteDescription, fontName, bgName) != openedContent) {
            note.lastModificationDate = System.currentTimeMillis()
        }
        return note
    }

    /** Saves a copy of the note being edited as a new note (id after the last one), unlocked if asked. */
    fun duplicateNote(unlocked: Boolean) {
        val copy = Ref.ObjectRef<Note>()
        copy.element = Note.copy(collectNote())
        if (unlocked) {
            copy.element.isLock = false
        }
        lifecycleScope.launch(Dispatchers.IO) {
            SaveNoteCoroutine(copy, this@EditNoteActivity).invoke()
        }
    }

    /** Asks for the device's screen lock; once confirmed the note is saved locked. */
    @Suppress("DEPRECATION")
    fun requestUnlock() {
        val keyguard = getSystemService(KeyguardManager::class.java)
        val confirm = keyguard?.createConfirmDeviceCredentialIntent(getString(R.string.lock), null)
        lockScreenActivityResultLauncher.launch(confirm ?: Intent(this, LockActivity::class.java))
    }

    override fun onLockScreenResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            viewModel.note.isLock = true
            if (!isNewNote) {
                viewModel.updateNote(viewModel.note)
            }
        }
    }

    /** Shows the background named bgName (a plain colour or an image) behind the note. */
    fun updateBackground(bgName: String) {
        val background = NoteBackgrounds.findBackground(this, bgName)
        viewModel.note.bgName = bgName
        if (background.isDrawable) {
            binding.coverImage.setImageResource(background.drawableRes)
        } else {
            binding.coverImage.setImageDrawable(ColorDrawable(ContextCompat.getColor(this, background.colorRes)))
        }
        val text = ContextCompat.getColor(this, if (background.isDark) R.color.white_color else R.color.black)
        binding.subtitleLabel.setTextColor(text)
        if (viewModel.note.reminderTime == 0L) {
            binding.titleLabel.setTextColor(text)
        }
    }

    /** Shows the category with this id (or the note's own one for -1) in the category row. */
    fun selectCategory(categoryId: Int) {
        val id = if (categoryId == -1) viewModel.note.category else categoryId
        val category = categories.firstOrNull { it.noteCount == id } ?: categories.firstOrNull() ?: return
        viewModel.note.category = category.noteCount
        binding.subtitleLabel.text = category.name
    }

    /** Marks a format button (B/I/U/S, align) and, when selected, applies it to the focused editor. */
    fun updateSelection(view: ShapeableImageView, selected: Boolean) {
        setToolSelected(view, selected)
        if (selected || view === binding.colorSwatch15 || view === binding.imagePreview1 ||
            view === binding.avatarImage || view === binding.imagePreview3
        ) {
            formatCommand(view)?.let { focusedEditor().exec(it) }
        }
    }

    /** The selected look of a toolbar button, without running its command. */
    fun setToolSelected(view: ShapeableImageView, selected: Boolean) {
        view.isSelected = selected
        view.setColorFilter(
            ContextCompat.getColor(this, if (selected) R.color.theme_color else R.color.btn_text_gray)
        )
        view.strokeColor = ColorStateList.valueOf(
            ContextCompat.getColor(this, if (selected) R.color.theme_color else android.R.color.transparent)
        )
    }

    /** Marks a list button (bullets or numbers) as the one applied. */
    fun highlightTool(view: View) {
        selectedViewId = view.id
        for (list in listOf(binding.fontIcon4, binding.checkIcon)) {
            list.setColorFilter(
                ContextCompat.getColor(this, if (list === view) R.color.theme_color else R.color.btn_text_gray)
            )
        }
    }

    /** Applies bullets or numbers to the focused editor. */
    fun applyListStyle(view: AppCompatImageView) {
        highlightTool(view)
        formatCommand(view)?.let { focusedEditor().exec(it) }
    }

    private fun focusedEditor() = if (editorState == 0) binding.bodyEditor else binding.titleEditor

    private fun formatCommand(view: ImageView): String? = with(binding) {
        when (view) {
            colorSwatch15 -> "javascript:RE.setBold();"
            imagePreview1 -> "javascript:RE.setItalic();"
            avatarImage -> "javascript:RE.setUnderline();"
            imagePreview3 -> "javascript:RE.setStrikeThrough();"
            colorSwatch2 -> "javascript:RE.setJustifyLeft();"
            colorSwatch1 -> "javascript:RE.setJustifyCenter();"
            colorSwatch3 -> "javascript:RE.setJustifyRight();"
            fontIcon4 -> "javascript:RE.setNumbers();"
            checkIcon -> "javascript:RE.setBullets();"
            else -> null
        }
    }

    /**
     * Saves the note (a new one is inserted unless empty, an existing one updated) and arms its
     * reminder, then closes.
     */
    override fun onBackPress() {
        if (isSaving) return
        isSaving = true
        val note = collectNote()
        val empty = note.title.isNullOrBlank() && note.noteDescription.isNullOrBlank()
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                if (!isNewNote) {
                    viewModel.saveJob(note)
                } else if (!empty) {
                    note.creationDate = note.lastModificationDate
                    viewModel.syncIntFieldJob(note)
                }
            }
            // The reminder set in ReminderDialog is armed once the note has its stored id.
            if (note.reminderTime != 0L && (!isNewNote || !empty)) {
                d_2.b(this@EditNoteActivity, note)
            }
            if (isOpenFromPostCall) {
                startActivity(Intent(this@EditNoteActivity, HomeActivity::class.java))
            }
            finish()
        }
    }

    companion object {
        /** Read by the handlers before they touch the activity (the class is loaded). */
        const val INIT_MARKER = 0

        /** Flips a toolbar button's selected state. */
        @JvmStatic
        fun toggleViewSelection(activity: EditNoteActivity, view: View) {
            view.isSelected = !view.isSelected
        }

        /** Applies the text size of the picked popup entry (14-32) to the focused editor. */
        @JvmStatic
        fun applyTextSize(activity: EditNoteActivity, view: MediumTextView) {
            val size = view.text.toString()
            val jsSize = when (size) {
                "14" -> 1
                "16" -> 2
                "20" -> 3
                "24" -> 4
                "28" -> 5
                else -> 6
            }
            activity.binding.footnoteLabel.text = size
            activity.focusedEditor().setFontSize(jsSize)
        }

        /** Opens the font picker; the picked font comes back through EditNoteLambda 5. */
        @JvmStatic
        fun setFontStyle(activity: EditNoteActivity, view: AppCompatImageView) {
            val dialog = FontStyleDialog(activity.fontName, EditNoteLambda(activity, 5))
            dialog.show(activity.supportFragmentManager, dialog.dialogTag)
        }
    }
}
