/*
 * Applies one snapshot of formatting state to the note editor's UI when run. The constructor
 * captures every input, and run() only reads them. The font size code becomes a label, and the two
 * regex matches become text and background colors, with theme or transparent fallbacks. The style
 * and alignment flags select toolbar icons. The resolved colors then pick which color swatch gets
 * the thick stroke. Because run() changes views, it must execute on the thread that owns them.
 */
package app.callbacks

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import com.galrovel.easynotepad.R
import com.galrovel.easynotepad.views.activities.EditNoteActivity
import app.binding.NoteEditorBinding
import extensions.ContextExtensions
import utils.ViewUtils

/**
 * Each constructor argument is copied into the same-named val below. A null fontSize, color or
 * alignment means "no value" and leads to the defaults chosen in run().
 */
class EditorStyleUpdater(fontSize: String?, activity: EditNoteActivity, binding: NoteEditorBinding,
   textColor: MatchResult?, backgroundColor: MatchResult?, boldEnabled: Boolean, italicEnabled: Boolean, underlineEnabled: Boolean,
   strikeEnabled: Boolean, alignment: String?, bulletEnabled: Boolean, numbersEnabled: Boolean) : java.lang.Runnable {
   val fontSize: String?
   val activity: EditNoteActivity
   val binding: NoteEditorBinding
   /**
    * Expected to hold the full match plus three captured integer groups for red, green and blue.
    * Any other shape falls back to the theme color.
    */
   val textColor: MatchResult?
   val backgroundColor: MatchResult?
   val boldEnabled: Boolean
   val italicEnabled: Boolean
   val underlineEnabled: Boolean
   val strikeEnabled: Boolean
   val alignment: String?
   val bulletEnabled: Boolean
   val numbersEnabled: Boolean

   init {
      this.fontSize = fontSize
      this.activity = activity
      this.binding = binding
      this.textColor = textColor
      this.backgroundColor = backgroundColor
      this.boldEnabled = boldEnabled
      this.italicEnabled = italicEnabled
      this.underlineEnabled = underlineEnabled
      this.strikeEnabled = strikeEnabled
      this.alignment = alignment
      this.bulletEnabled = bulletEnabled
      this.numbersEnabled = numbersEnabled
   }

   /**
    * Steps run in order: label, colors, toolbar selection, then swatch strokes. The strokes depend
    * on the colors resolved first.
    */
   override fun run() {
      val fontSize = this.fontSize
      if (fontSize != null) {
         val label = this.binding.footnoteLabel
         // For example, "3" sets the label to "20". Codes outside "1" to "6" match no branch and
         // leave the label's current text.
         when (fontSize) {
            "1" -> label.setText("14")
            "2" -> label.setText("16")
            "3" -> label.setText("20")
            "4" -> label.setText("24")
            "5" -> label.setText("28")
            "6" -> label.setText("32")
         }
      }

      val defaultColor: Int
      // A size of 4 means the whole match plus three groups. Groups "255", "128", "0" give
      // Color.rgb(255, 128, 0), an opaque orange. parseInt throws NumberFormatException if a group
      // is not an integer.
      if (this.textColor != null && this.textColor.groupValues.size == 4) {
         defaultColor = Color.rgb(
            Integer.parseInt(this.textColor.groupValues[1]),
            Integer.parseInt(this.textColor.groupValues[2]),
            Integer.parseInt(this.textColor.groupValues[3])
         )
      } else {
         // The fallback follows ViewUtils.isDarkMode. Because swatches are later compared against
         // this value, a swatch of that color still shows as selected.
         defaultColor = ContextExtensions.getColorCompat(this.activity,
            if (ViewUtils.isDarkMode) R.color.editor_color_black else R.color.editor_color_white)
      }

      val backgroundRgb: Int
      if (this.backgroundColor != null && this.backgroundColor.groupValues.size == 4) {
         backgroundRgb = Color.rgb(
            Integer.parseInt(this.backgroundColor.groupValues[1]),
            Integer.parseInt(this.backgroundColor.groupValues[2]),
            Integer.parseInt(this.backgroundColor.groupValues[3])
         )
      } else {
         // With no background match, the color is transparent, which later hides imagePreview2.
         backgroundRgb = ContextExtensions.getColorCompat(this.activity, android.R.color.transparent)
      }

      val align = this.alignment
      val alignLeft: Boolean
      // "left" and "start" both count as left. A null or unknown alignment leaves all three
      // alignment icons unselected.
      if (!(align == "left") && !(align == "start")) {
         alignLeft = false
      } else {
         alignLeft = true
      }

      val alignCenter = align == "center"
      val alignRight: Boolean
      if (!(align == "right") && !(align == "end")) {
         alignRight = false
      } else {
         alignRight = true
      }

      val editorMode = this.activity.editorState
      val editorBinding = this.activity.binding
      val imgBold = editorBinding.colorSwatch15
      // setToolSelected gets both true and false values, so each of these seven icons is
      // explicitly turned on or off.
      this.activity.setToolSelected(imgBold, this.boldEnabled)
      val imgItalic = editorBinding.imagePreview1
      this.activity.setToolSelected(imgItalic, this.italicEnabled)
      val imgUnderline = editorBinding.avatarImage
      this.activity.setToolSelected(imgUnderline, this.underlineEnabled)
      val imgStrike = editorBinding.imagePreview3
      this.activity.setToolSelected(imgStrike, this.strikeEnabled)
      val imgAlignLeft = editorBinding.colorSwatch2
      this.activity.setToolSelected(imgAlignLeft, alignLeft)
      val imgAlignCenter = editorBinding.colorSwatch1
      this.activity.setToolSelected(imgAlignCenter, alignCenter)
      val imgAlignRight = editorBinding.colorSwatch3
      this.activity.setToolSelected(imgAlignRight, alignRight)
      // highlightTool is called only when the flag is true. A false flag makes no call for these
      // two icons.
      if (this.bulletEnabled) {
         val imgBullet = editorBinding.checkIcon
         this.activity.highlightTool(imgBullet)
      }

      if (this.numbersEnabled) {
         val imgNumbers = editorBinding.fontIcon4
         this.activity.highlightTool(imgNumbers)
      }

      // Text color swatches: the selected one gets a thick stroke in its own color.
      for (view in this.activity.textColorViews) {
         // Swatches whose background is not a ColorDrawable are skipped and keep whatever stroke
         // they had.
         if (view.getBackground() is ColorDrawable) {
            // This is an exact ARGB int comparison, so alpha must match too.
            if ((view.getBackground() as ColorDrawable).getColor() == defaultColor) {
               view.setStrokeWidth(this.activity.getResources().getDimension(R.dimen._7sdp))
               view.setStrokeColor(ColorStateList.valueOf(defaultColor))
               // continue skips the gray, thin-stroke reset below for the selected swatch.
               continue
            }
            view.setStrokeWidth(this.activity.getResources().getDimension(R.dimen._1sdp))
            view.setStrokeColor(ColorStateList.valueOf(
               ContextExtensions.getColorCompat(this.activity, R.color.btn_gray_color)))
         }
      }

      // Background color swatches; a transparent background hides the remove button.
      for (view in this.activity.backgroundColorViews) {
         if (view.getBackground() is ColorDrawable) {
            val color = (view.getBackground() as ColorDrawable).getColor()
            // This test does not depend on the swatch, so every ColorDrawable swatch repeats it
            // with the same outcome.
            if (backgroundRgb == ContextExtensions.getColorCompat(this.activity, android.R.color.transparent)) {
               this.activity.binding.imagePreview2.setVisibility(8)
               this.activity.binding.imagePreview2.clearColorFilter()
            } else {
               ViewUtils.show(this.activity.binding.imagePreview2)
            }

            if (color == backgroundRgb) {
               // SRC_IN keeps the shape of imagePreview2 and replaces its pixels with the chosen
               // background color.
               this.activity.binding.imagePreview2.setColorFilter(backgroundRgb, PorterDuff.Mode.SRC_IN)
               view.setStrokeWidth(this.activity.getResources().getDimension(R.dimen._7sdp))
               view.setStrokeColor(ColorStateList.valueOf(backgroundRgb))
               continue
            }
            view.setStrokeWidth(this.activity.getResources().getDimension(R.dimen._1sdp))
            view.setStrokeColor(ColorStateList.valueOf(
               ContextExtensions.getColorCompat(this.activity, R.color.btn_gray_color)))
         }
      }
   }
}
