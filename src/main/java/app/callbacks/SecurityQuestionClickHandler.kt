/*
 * Handles the two buttons of the security-question screen: id 0 goes back, and any other id
 * submits the typed answer. A submit first rejects an empty answer, then hides the keyboard. It
 * then takes one of three paths from the activity's state. Changing the question saves the
 * question and answer. First setup (mode 0) saves them and marks a PIN or pattern as set.
 * Otherwise it verifies the chosen question and answer and, on success, clears the stored PIN or
 * pattern. Success paths report RESULT_OK through setResult(-1).
 */
package app.callbacks

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Spinner
import com.galrovel.easynotepad.R
import com.galrovel.easynotepad.views.activities.SecurityQuestionActivity
import app.datastore.DataStoreTask
import extensions.ContextExtensions
import ga.o_2
import app.coroutines.Coroutines

/**
 * Implements (View) -> Unit, so an instance can be passed wherever a click lambda is expected. The
 * id is fixed per instance.
 */
class SecurityQuestionClickHandler(
   val activity: SecurityQuestionActivity,
   val id: Int
) : (View) -> Unit {
   fun onClick(view: View) {
      when (this.id) {
         0 -> this.activity.goBack()
         else -> {
            // extraView must be an EditText and footerPart a Spinner, or these casts throw
            // ClassCastException.
            val answer = (this.activity.binding.extraView as EditText).getText().toString()
            // An empty answer stops here with a toast. Nothing is saved or checked.
            if (TextUtils.isEmpty(answer)) {
               val string = this.activity.getString(R.string.PleaseSelectQue)
               ContextExtensions.showToast(this.activity, 2, string)
            } else {
               // The keyboard is hidden before any branch, so it closes whether the submit
               // succeeds or fails.
               val inputMethodManager = this.activity.getSystemService("input_method") as InputMethodManager
               inputMethodManager.hideSoftInputFromWindow(
                  (this.activity.binding.extraView as EditText).getWindowToken(), 0)
               // Only in this path does the screen stay open, since finish() is not called. The
               // DataStoreTask runs 500 ms after the result is set.
               if (activity.isChangeQuestion) {
                  val preferences = ContextExtensions.getEventPrefs(activity)
                  val selectedItemPosition = (activity.binding.footerPart as Spinner).getSelectedItemPosition()
                  preferences.prefs.edit().putInt("pref_question", selectedItemPosition).apply()
                  o_2.z(activity).prefs.edit().putString("pref_answer", answer).apply()
                  val msg = activity.getString(R.string.Question_change_successfully)
                  ContextExtensions.showToast(activity, 1, msg)
                  activity.setResult(-1)
                  Coroutines.runDelayed(500L, DataStoreTask(12, activity))
               } else if (activity.mode == 0) {
                  // First-time setup. The question-set flag is written before the question index
                  // and the answer.
                  o_2.z(activity).prefs.edit().putBoolean("pref_is_question_set", true).apply()
                  val preferences = ContextExtensions.getEventPrefs(activity)
                  val selectedItemPosition = (activity.binding.footerPart as Spinner).getSelectedItemPosition()
                  preferences.prefs.edit().putInt("pref_question", selectedItemPosition).apply()
                  o_2.z(activity).prefs.edit().putString("pref_answer", answer).apply()
                  // pref_show_pin_lock defaults to true, so a missing value marks a PIN rather
                  // than a pattern as set.
                  if (o_2.z(activity).prefs.getBoolean("pref_show_pin_lock", true)) {
                     ContextExtensions.getEventPrefs(activity).setPinSet(true)
                  } else {
                     ContextExtensions.getEventPrefs(activity).setPatternSet(true)
                  }

                  activity.setResult(-1)
                  activity.finish()
               } else if ((activity.binding.footerPart as Spinner).getSelectedItemPosition()
                  == o_2.z(activity).prefs.getInt("pref_question", 0)) {
                  // Reached only when the spinner position equals the stored pref_question
                  // (default 0). The comparison is case-sensitive, because ignoreCase is false.
                  if (o_2.z(activity).prefs.getString("pref_answer", "")
                        .equals(answer, false)) {
                     // The same pref that chose PIN or pattern at setup decides which lock is
                     // cleared. Both its flag and its stored value are reset.
                     if (o_2.z(activity).prefs.getBoolean("pref_show_pin_lock", true)) {
                        ContextExtensions.getEventPrefs(activity).setPinSet(false)
                        ContextExtensions.getEventPrefs(activity).setPin("")
                     } else {
                        ContextExtensions.getEventPrefs(activity).setPatternSet(false)
                        ContextExtensions.getEventPrefs(activity).setPattern("")
                     }

                     activity.setResult(-1)
                     activity.finish()
                  } else {
                     val wrongAnswerMsg = activity.getString(R.string.msg_security_ans)
                     ContextExtensions.showToast(activity, 0, wrongAnswerMsg)
                  }
               } else {
                  // A different question shows the same message as a wrong answer, so the user is
                  // not told which part failed.
                  val wrongQuestionMsg = activity.getString(R.string.msg_security_ans)
                  ContextExtensions.showToast(activity, 0, wrongQuestionMsg)
               }
            }
         }
      }
   }

   /**
    * Both branches call onClick, which does its own branching on id.
    */
   override fun invoke(view: View) {
      when (this.id) {
         0 -> onClick(view)
         else -> onClick(view)
      }
   }
}
