/*
 * Builds the security-question screen from one layout: a spinner of the questions in
 * R.array.security_questions, an answer field and a Next button, under the shared toolbar cut down
 * to a back arrow and the title. onCreate reads the OPEN_TYPE_QUE extra and the saved-question
 * flag into mode and isChangeQuestion before any click listener exists. It then gives this
 * activity to SecurityQuestionClickHandler, kind 0 for back and kind 1 for Next.
 */
package com.galrovel.easynotepad.views.activities

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapters.SpinnerQueAdapter
import app.base.BaseActivity
import app.binding.DrawerCalendarBinding
import app.binding.MultiLayoutBinding
import app.callbacks.SecurityQuestionClickHandler
import com.galrovel.easynotepad.R
import com.google.android.material.button.MaterialButton
import utils.ViewUtils

/**
 * Security question screen. OPEN_TYPE_QUE 0 saves a question and answer (a change when one is
 * already saved); 1 checks them to recover a forgotten lock.
 */
class SecurityQuestionActivity : BaseActivity() {
    lateinit var binding: MultiLayoutBinding
    var isChangeQuestion = false
    var mode = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_security_question, null, false)
        // MultiLayoutBinding takes the views by position: btnNext becomes primaryAction, the
        // toolbar becomes headerPart and the spinner becomes footerPart, which is why the casts
        // below read them under those names. Each !! throws if the layout lacks that id.
        binding = MultiLayoutBinding(
            root as ConstraintLayout,
            root.findViewById<MaterialButton>(R.id.btnNext)!!,
            DrawerCalendarBinding.bind(root.findViewById(R.id.layout_toolbar)),
            root.findViewById<ConstraintLayout>(R.id.layoutQuestion)!!,
            root.findViewById<Spinner>(R.id.spinnerQuestion)!!,
            root.findViewById<EditText>(R.id.edtAnswer)!!,
            root.findViewById<LinearLayout>(R.id.layoutAnswer)!!
        )
        setContentView(root)
        mode = intent.getIntExtra("OPEN_TYPE_QUE", 0)
        // True only in save mode when a question is already stored. A missing extra counts as mode
        // 0, and mode 1 always gives false whatever the preference holds.
        isChangeQuestion = mode == 0 &&
            getSharedPreferences("Prefs", MODE_PRIVATE).getBoolean("pref_is_question_set", false)
        (binding.footerPart as Spinner).adapter =
            SpinnerQueAdapter(this, resources.getStringArray(R.array.security_questions))
        val toolbar = binding.headerPart as DrawerCalendarBinding
        toolbar.imageDrawer.visibility = View.GONE
        toolbar.imageListGrid.visibility = View.GONE
        toolbar.imageSearch.visibility = View.GONE
        ViewUtils.show(toolbar.imageBack)
        (toolbar.textToolbarTitle as TextView).setText(R.string.security_question)
        ViewUtils.setClickListener(toolbar.imageBack, SecurityQuestionClickHandler(this, 0), false)
        ViewUtils.setClickListener(binding.primaryAction, SecurityQuestionClickHandler(this, 1), false)
    }

    override fun onBackPress() {
        super.onBackPress()
        finish()
    }
}
