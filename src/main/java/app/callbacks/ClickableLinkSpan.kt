/*
 * Clickable span drawn underlined in the paint's link color; a click is passed on to the
 * View.OnClickListener held as the pair's second element.
 */
package app.callbacks

import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class ClickableLinkSpan(private val listenerHolder: Pair<*, *>) : ClickableSpan() {

    override fun onClick(view: View) {
        val widget = view as TextView
        // Collapsing the selection to offset 0 clears the span's selection highlight before the
        // listener runs.
        Selection.setSelection(widget.text as Spannable, 0)
        view.invalidate()
        (listenerHolder.second as View.OnClickListener).onClick(view)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.color = textPaint.linkColor
        textPaint.isUnderlineText = true
    }
}
