/*
 * Builds this binding by collecting the views of an inflated layout into an 82-slot array and
 * passing them by position to the NoteEditorBinding superclass constructor. The public constructor
 * calls mapBindings, which hands the root, the empty array and VIEW_ID_INDICES to z0.e_2.d. The
 * private constructor then casts slots by index, wraps the loading_notes view in a
 * ShimmerContainerBinding, clears tags, stores itself on the root, sets dirtyFlags and calls e().
 * Slot numbers in VIEW_ID_INDICES and the indices read in the constructor must stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.editor.RichEditor;
import com.galrovel.easynotepad.utils.customViews.MediumTextView;
import com.galrovel.easynotepad.utils.customViews.RegularTextView;
import com.galrovel.easynotepad.utils.customViews.SemiBoldTextView;

/**
 * Only iconView is declared here; the other view fields used below are inherited from
 * NoteEditorBinding.
 */
public final class NoteEditorBinding2 extends NoteEditorBinding{

  /**
   * Maps resource ids to slots 19 through 81, one id per slot with no gaps, and a repeated id in
   * put would replace its earlier slot. Slots 0 to 18 have no entry here, although the constructor
   * reads them.
   */
  public static final SparseIntArray VIEW_ID_INDICES;
  static {
      VIEW_ID_INDICES = new SparseIntArray();
      VIEW_ID_INDICES.put(R.id.loading_notes, 19);
      VIEW_ID_INDICES.put(R.id.rootLayoutNote, 20);
      VIEW_ID_INDICES.put(R.id.layoutTopBar, 21);
      VIEW_ID_INDICES.put(R.id.layoutSearchBar, 22);
      VIEW_ID_INDICES.put(R.id.layoutSearchEditText, 23);
      VIEW_ID_INDICES.put(R.id.tvCancel, 24);
      VIEW_ID_INDICES.put(R.id.layoutCategoryAndReminder, 25);
      VIEW_ID_INDICES.put(R.id.loutCategories, 26);
      VIEW_ID_INDICES.put(R.id.layoutAddReminder, 27);
      VIEW_ID_INDICES.put(R.id.layoutNoteHeaderContent, 28);
      VIEW_ID_INDICES.put(R.id.icAppIcon, 29);
      VIEW_ID_INDICES.put(R.id.icAppQR, 30);
      VIEW_ID_INDICES.put(R.id.constraintLayout, 31);
      VIEW_ID_INDICES.put(R.id.editorTitle, 32);
      VIEW_ID_INDICES.put(R.id.layoutDescription, 33);
      VIEW_ID_INDICES.put(R.id.editorDescription, 34);
      VIEW_ID_INDICES.put(R.id.imgPointer, 35);
      VIEW_ID_INDICES.put(R.id.layoutEditorBar, 36);
      VIEW_ID_INDICES.put(R.id.imgText, 37);
      VIEW_ID_INDICES.put(R.id.layoutTextProperties, 38);
      VIEW_ID_INDICES.put(R.id.imgBold, 39);
      VIEW_ID_INDICES.put(R.id.imgItalic, 40);
      VIEW_ID_INDICES.put(R.id.imgUnderline, 41);
      VIEW_ID_INDICES.put(R.id.imgStrike, 42);
      VIEW_ID_INDICES.put(R.id.imgAlignLeft, 43);
      VIEW_ID_INDICES.put(R.id.imgAlignCenter, 44);
      VIEW_ID_INDICES.put(R.id.imgAlignRight, 45);
      VIEW_ID_INDICES.put(R.id.layoutFontSize, 46);
      VIEW_ID_INDICES.put(R.id.tvFontSize, 47);
      VIEW_ID_INDICES.put(R.id.imgFontSizeDropDown, 48);
      VIEW_ID_INDICES.put(R.id.imgTextColor, 49);
      VIEW_ID_INDICES.put(R.id.layoutTextColor, 50);
      VIEW_ID_INDICES.put(R.id.imgColor1, 51);
      VIEW_ID_INDICES.put(R.id.imgColor2, 52);
      VIEW_ID_INDICES.put(R.id.imgColor3, 53);
      VIEW_ID_INDICES.put(R.id.imgColor4, 54);
      VIEW_ID_INDICES.put(R.id.imgColor5, 55);
      VIEW_ID_INDICES.put(R.id.imgColor6, 56);
      VIEW_ID_INDICES.put(R.id.imgColor7, 57);
      VIEW_ID_INDICES.put(R.id.imgColor8, 58);
      VIEW_ID_INDICES.put(R.id.imgTextBgColor, 59);
      VIEW_ID_INDICES.put(R.id.layoutTextBgColor, 60);
      VIEW_ID_INDICES.put(R.id.imgRemoveColor, 61);
      VIEW_ID_INDICES.put(R.id.imgBgColor9, 62);
      VIEW_ID_INDICES.put(R.id.imgBgColor10, 63);
      VIEW_ID_INDICES.put(R.id.imgBgColor11, 64);
      VIEW_ID_INDICES.put(R.id.imgBgColor1, 65);
      VIEW_ID_INDICES.put(R.id.imgBgColor2, 66);
      VIEW_ID_INDICES.put(R.id.imgBgColor3, 67);
      VIEW_ID_INDICES.put(R.id.imgBgColor4, 68);
      VIEW_ID_INDICES.put(R.id.imgBgColor5, 69);
      VIEW_ID_INDICES.put(R.id.imgBgColor6, 70);
      VIEW_ID_INDICES.put(R.id.imgBgColor7, 71);
      VIEW_ID_INDICES.put(R.id.imgBgColor8, 72);
      VIEW_ID_INDICES.put(R.id.imgBg, 73);
      VIEW_ID_INDICES.put(R.id.imgFontStyle, 74);
      VIEW_ID_INDICES.put(R.id.imgNumbers, 75);
      VIEW_ID_INDICES.put(R.id.imgBullet, 76);
      VIEW_ID_INDICES.put(R.id.imgGallery, 77);
      VIEW_ID_INDICES.put(R.id.imgMic, 78);
      VIEW_ID_INDICES.put(R.id.imgDrawing, 79);
      VIEW_ID_INDICES.put(R.id.imgEmoji, 80);
      VIEW_ID_INDICES.put(R.id.fl_main_banner, 81);
  }
  // views
  public final AppCompatImageView iconView;
  // variables
  public long dirtyFlags = -1;

  /**
   * mapBindings has to run inside the this(...) call because no statement may come before an
   * explicit constructor call.
   */
  public NoteEditorBinding2(View view) {
      this(view, mapBindings(view));
  }

  // Collects the layout's views into an array indexed as in VIEW_ID_INDICES.
  private static Object[] mapBindings(View view) {
      // The length 82 is one past the largest slot, 81, so a new entry with a higher slot needs a
      // longer array to stay in range.
      final Object[] bindings = new Object[82];
      z0.e_2.d(view, bindings, VIEW_ID_INDICES, true);
      return bindings;
  }

  /**
   * Slot 19, the loading_notes view, is wrapped by ShimmerContainerBinding.bind only when present,
   * so if it is absent the superclass gets null; if it is present but lacks
   * shimmer_view_container, bind throws.
   */
  private NoteEditorBinding2(View view, Object[] bindings) {
      // Slots are read in the order of the superclass parameter list, not in slot order, and each
      // cast throws ClassCastException if the slot holds another type. Example: slot 31
      // (R.id.constraintLayout) goes first as a ConstraintLayout, then slots 32 and 34
      // (editorTitle, editorDescription) as RichEditor.
      super(view, (ConstraintLayout) bindings[31], (RichEditor) bindings[32], (RichEditor) bindings[34],
              (AppCompatEditText) bindings[7], (FrameLayout) bindings[81], (AppCompatImageView) bindings[1],
              (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[12],
              (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[6],
              (AppCompatImageView) bindings[2], (ShapeableImageView) bindings[44], (ShapeableImageView) bindings[43],
              (ShapeableImageView) bindings[45], (AppCompatImageView) bindings[73], (ShapeableImageView) bindings[65],
              (ShapeableImageView) bindings[63], (ShapeableImageView) bindings[64], (ShapeableImageView) bindings[66],
              (ShapeableImageView) bindings[67], (ShapeableImageView) bindings[68], (ShapeableImageView) bindings[69],
              (ShapeableImageView) bindings[70], (ShapeableImageView) bindings[71], (ShapeableImageView) bindings[72],
              (ShapeableImageView) bindings[62], (ShapeableImageView) bindings[39], (AppCompatImageView) bindings[76],
              (ShapeableImageView) bindings[51], (ShapeableImageView) bindings[52], (ShapeableImageView) bindings[53],
              (ShapeableImageView) bindings[54], (ShapeableImageView) bindings[55], (ShapeableImageView) bindings[56],
              (ShapeableImageView) bindings[57], (ShapeableImageView) bindings[58], (AppCompatImageView) bindings[80],
              (AppCompatImageView) bindings[74], (AppCompatImageView) bindings[77], (ShapeableImageView) bindings[40],
              (AppCompatImageView) bindings[75], (AppCompatImageView) bindings[14], (ShapeableImageView) bindings[61],
              (ShapeableImageView) bindings[42], (AppCompatImageView) bindings[37], (AppCompatImageView) bindings[59],
              (AppCompatImageView) bindings[49], (ShapeableImageView) bindings[41], (LinearLayout) bindings[27],
              (RelativeLayout) bindings[25], (HorizontalScrollView) bindings[36], (LinearLayout) bindings[46],
              (ConstraintLayout) bindings[28], (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[23],
              (LinearLayout) bindings[60], (LinearLayout) bindings[50], (LinearLayout) bindings[38],
              (RelativeLayout) bindings[21],
              bindings[19] != null ? ShimmerContainerBinding.bind((View) bindings[19]) : null,
              (LinearLayout) bindings[18], (LinearLayout) bindings[26], (ImageView) bindings[20],
              (MediumTextView) bindings[13], (RegularTextView) bindings[17], (TextView) bindings[15],
              (TextView) bindings[16], (SemiBoldTextView) bindings[24], (MediumTextView) bindings[11],
              (MediumTextView) bindings[47], (View) bindings[9]);
      // Each of these calls dereferences an inherited field, so a null field here throws
      // NullPointerException.
      this.searchInput.setTag(null);
      this.undoIcon.setTag(null);
      this.quoteIcon.setTag(null);
      this.boldIcon.setTag(null);
      this.italicIcon.setTag(null);
      this.underlineIcon.setTag(null);
      this.strikeIcon.setTag(null);
      this.bulletIcon.setTag(null);
      this.redoIcon.setTag(null);
      this.fontIcon5.setTag(null);
      this.menuRow.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      // iconView can only be assigned after super returns; slot 10, like every slot below 19, has
      // no VIEW_ID_INDICES entry.
      this.iconView = ((AppCompatImageView) bindings[10]);
      this.iconView.setTag(null);
      this.subtitleLabel.setTag(null);
      this.titleLabel.setTag(null);
      this.wordCountLabel.setTag(null);
      this.charCountLabel.setTag(null);
      this.dateLabel.setTag(null);
      this.dividerView.setTag(null);
      // Stores this binding under the R.id.dataBinding key, so code that holds only the root can
      // get it back with getTag(R.id.dataBinding).
      view.setTag(R.id.dataBinding, this);
      {
          synchronized(this) {
                  // Written under this object's monitor; 0x10 replaces the initial -1, which has
                  // every bit set.
                  dirtyFlags = 0x10L;
          }
      }
      // Runs last, after every field, the root tag and dirtyFlags have been assigned.
      e();
  }

}
