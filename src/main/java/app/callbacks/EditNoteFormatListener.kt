/*
 * Click callback for one formatting control of the note editor, with its branch chosen by index.
 * Indices 0, 1 and 2, and any index other than 3, toggle the control's selected state and pass it
 * to the activity's updateSelection; they differ only in the event name they log. Index 3 instead
 * inflates a font-size popup and stores its binding on the activity. It then opens the popup at
 * the control's vertical middle, marks the size that matches the footnote label, and hooks each
 * size view to a PopupSizeClickListener.
 */
package app.callbacks

import utils.ViewUtils
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import app.binding.PopupSizeBinding
import app.utils.goGetSetFree
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.galrovel.easynotepad.R
import com.galrovel.easynotepad.utils.customViews.MediumTextView
import com.galrovel.easynotepad.views.activities.EditNoteActivity

/**
 * view is the control this listener is attached to, and index picks the branch that handleClick
 * runs.
 */
class EditNoteFormatListener(
    private val activity: EditNoteActivity,
    private val view: ShapeableImageView,
    private val index: Int
) : (Any?) -> Unit {

    /**
     * The argument must be the clicked View; any other type fails the cast.
     */
    override fun invoke(p1: Any?) {
        handleClick(p1 as View)
    }

    private fun handleClick(view: View) {
        // index is fixed at construction, so one listener always takes the same branch.
        when (index) {
            0 -> {
                // Toggling comes before updateSelection so that the activity reads the new
                // isSelected value.
                EditNoteActivity.toggleViewSelection(activity, this.view)
                activity.updateSelection(this.view, this.view.isSelected)
                goGetSetFree.logEvent("click_Italic_EditNoteActivity", "click", "EditNoteActivity")
            }
            1 -> {
                EditNoteActivity.toggleViewSelection(activity, this.view)
                activity.updateSelection(this.view, this.view.isSelected)
                goGetSetFree.logEvent("click_Underline_EditNoteActivity", "click", "EditNoteActivity")
            }
            2 -> {
                EditNoteActivity.toggleViewSelection(activity, this.view)
                activity.updateSelection(this.view, this.view.isSelected)
                goGetSetFree.logEvent("click_Strike_EditNoteActivity", "click", "EditNoteActivity")
            }
            3 -> {
                val inflater =
                    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // The layout is inflated with a null parent, so the root gets no layout params
                // from the XML; they are set by hand below.
                val itemView = inflater.inflate(R.layout.popup_layout_font_size, null, false)
                // Each lookup throws NullPointerException naming the missing ID, so a layout that
                // lacks any of the seven views fails here rather than later.
                val cardViewMoreItems = itemView.findViewById<MaterialCardView>(R.id.cardView_moreItems)
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.cardView_moreItems))
                val tvSize14 = itemView.findViewById<MediumTextView>(R.id.tvSize14)
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.tvSize14))
                val tvSize16 = itemView.findViewById<MediumTextView>(R.id.tvSize16)
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.tvSize16))
                val tvSize20 = itemView.findViewById<MediumTextView>(R.id.tvSize20)
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.tvSize20))
                val tvSize24 = itemView.findViewById<MediumTextView>(R.id.tvSize24)
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.tvSize24))
                val tvSize28 = itemView.findViewById<MediumTextView>(R.id.tvSize28)
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.tvSize28))
                val tvSize32 = itemView.findViewById<MediumTextView>(R.id.tvSize32)
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.tvSize32))
                // This cast holds only while the popup layout's root is a RelativeLayout.
                val rootView = itemView as RelativeLayout

                // Initialize the binding object
                activity.popUpBinding = PopupSizeBinding(
                    rootView,
                    cardViewMoreItems,
                    tvSize14,
                    tvSize16,
                    tvSize20,
                    tvSize24,
                    tvSize28,
                    tvSize32
                )

                // Create a LayoutParams instance
                val layoutParams: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Zero margins keep the popup content flush with the popup window's edges.
                layoutParams.setMargins(0, 0, 0, 0)
                rootView.layoutParams = layoutParams
                // create the popup window with the custom layout
                val popupWindow = PopupWindow(
                    rootView,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                // An empty background drawable is set together with isOutsideTouchable, so touches
                // outside the popup dismiss it.
                popupWindow.setBackgroundDrawable(BitmapDrawable())
                popupWindow.isOutsideTouchable = true


                // The position comes from the control's window coordinates: a control at (100,
                // 800) that is 48 px tall opens the popup at (100, 824), half its height below its
                // top.
                val location = IntArray(2)
                this.view.getLocationInWindow(location)
                val x = location[0]
                val y = location[1]
                popupWindow.showAtLocation(
                    this.view,
                    Gravity.NO_GRAVITY,
                    x,
                    y + this.view.height / 2
                )
                popupWindow.update()
                // popupFontBinding is the binding assigned just above, read back from the
                // activity.
                val popupFontBinding = activity.popUpBinding

                // Create a list to represent tvSize flow
                val tvList =
                    activity.textSizeViews

                // textSizeViews belongs to the activity, and the six size views are appended to it
                // each time this popup opens.
                tvList.addAll(
                    listOf(
                        tvSize14,
                        tvSize16,
                        tvSize20,
                        tvSize24,
                        tvSize28,
                        tvSize32
                    )
                )

                // A size view whose text equals the footnote label's text gets the theme color and
                // a done icon on its right; every other size view is reset to the black text color
                // with no icon.
                for (tv in tvList) {
                    if (activity.binding.footnoteLabel.text.toString() == (tv).text.toString()) {
                        (tv).setTextColor(goGetSetFree.getColorCompat(activity, R.color.theme_color))
                        (tv).setCompoundDrawablesWithIntrinsicBounds(
                            null, null, activity.getDrawable(R.drawable.ic_done), null
                        )
                    } else {
                        (tv).setTextColor(goGetSetFree.getColorCompat(activity, R.color.blackText))
                        (tv).setCompoundDrawablesWithIntrinsicBounds(
                            null, null, null, null
                        )
                    }
                }



                // Set OnClickListeners for the popup TextViews
                tvSize14.let {
                    // The last argument of PopupSizeClickListener is the position in size order,
                    // from 0 for tvSize14 up to 5 for tvSize32.
                    ViewUtils.setClickListener(it,
                        PopupSizeClickListener(popupWindow, activity, popupFontBinding, 0),
                        false
                    )
                }
                tvSize16.let {
                    ViewUtils.setClickListener(it,
                        PopupSizeClickListener(popupWindow, activity, popupFontBinding, 1),
                        false
                    );
                }
                tvSize20.let {
                    ViewUtils.setClickListener(it,
                        PopupSizeClickListener(popupWindow, activity, popupFontBinding, 2),
                        false
                    );
                }
                tvSize24.let {
                    ViewUtils.setClickListener(it,
                        PopupSizeClickListener(popupWindow, activity, popupFontBinding, 3),
                        false
                    );
                }
                tvSize28.let {
                    ViewUtils.setClickListener(it,
                        PopupSizeClickListener(popupWindow, activity, popupFontBinding, 4),
                        false
                    );
                }
                tvSize32.let {
                    ViewUtils.setClickListener(it,
                        PopupSizeClickListener(popupWindow, activity, popupFontBinding, 5),
                        false
                    );
                }

                goGetSetFree.logEvent("click_Font_Size_EditNoteActivity", "click", "EditNoteActivity")
            }
            else -> {
                // Any index other than 0 to 3 takes this branch, which logs its click as the bold
                // control.
                EditNoteActivity.toggleViewSelection(activity, this.view)
                activity.updateSelection(this.view, this.view.isSelected)
                goGetSetFree.logEvent("click_Bold_EditNoteActivity", "click", "EditNoteActivity")
            }
        }
    }
}
