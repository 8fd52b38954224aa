package com.galrovel.easynotepad.views.activities

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.adapters.EditCategoryAdapter
import app.base.BaseActivity
import app.binding.DrawerCalendarBinding
import app.callbacks.CategoryActionHandler
import app.callbacks.CategoryTouchCallback
import app.callbacks.ListObserver
import app.note.Category
import app.note.Note
import app.sync.NoteViewModel2
import app.sync.SaveListJob
import app.viewmodel.ViewModelFactory
import com.galrovel.easynotepad.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.ViewUtils

/**
 * The categories screen (drawer "Categories" and the "+" chip of the note lists): add, rename,
 * delete and drag categories into order. Row 0 is the fixed "All" category.
 */
class EditCategoryActivity : BaseActivity() {

    @JvmField
    val categoryList = ArrayList<Category>()

    @JvmField
    val noteList = ArrayList<Note>()

    @JvmField
    var adapter: EditCategoryAdapter? = null

    lateinit var viewModel: NoteViewModel2

    /** Set by a delete, which has updated the rows itself: the next category emission is skipped. */
    @JvmField
    var isListNotUpdate = false

    /** A category was renamed here. */
    @JvmField
    var hasChanges = false

    private lateinit var recyclerView: RecyclerView

    fun getAdapter(): EditCategoryAdapter = adapter!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_category)
        val toolbar = DrawerCalendarBinding.bind(findViewById(R.id.layout_toolbar))
        toolbar.imageDrawer.visibility = View.GONE
        toolbar.imageListGrid.visibility = View.GONE
        toolbar.imageSearch.visibility = View.GONE
        ViewUtils.show(toolbar.imageBack)
        (toolbar.textToolbarTitle as TextView).setText(R.string.categories)
        ViewUtils.setClickListener(toolbar.imageBack, CategoryActionHandler(this, 2), false)
        ViewUtils.setClickListener(findViewById<View>(R.id.btnAddCategory), CategoryActionHandler(this, 4), false)
        recyclerView = findViewById<RecyclerView>(R.id.rvEditCategory)!!

        viewModel = ViewModelProvider(this, ViewModelFactory(this))[NoteViewModel2::class.java]
        viewModel.categories.observe(this, ListObserver(0, this))
        viewModel.notes.observe(this, ListObserver(1, this))
    }

    /** Builds the rows on the first category list: rename (handler 0), delete (handler 1) and drag. */
    fun initAdapter() {
        adapter = EditCategoryAdapter(this, categoryList, CategoryActionHandler(this, 0), CategoryActionHandler(this, 1))
        recyclerView.adapter = adapter
        ItemTouchHelper(CategoryTouchCallback(this)).attachToRecyclerView(recyclerView)
    }

    /** Each row's number in brackets: the notes of that category; the fixed "All" row counts all notes. */
    fun onListsChanged() {
        for (category in categoryList) {
            category.sortIndex = if (category.categoryId == 0) noteList.size
            else noteList.count { it.category == category.noteCount }
        }
        adapter?.notifyDataSetChanged()
    }

    override fun onBackPress() {
        super.onBackPress()
        finish()
    }

    companion object {
        const val INIT_MARKER = 0

        /** Saves the rows' order: each category's orderNum becomes its position (SaveListJob). */
        @JvmStatic
        fun saveCategoryOrder(activity: EditCategoryActivity) {
            val viewModel = activity.viewModel
            viewModel.viewModelScope.launch(Dispatchers.IO, block = SaveListJob(viewModel, ArrayList(activity.categoryList), null))
        }
    }
}
